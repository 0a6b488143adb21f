/*
 * Robolectric tests for the launcher list MenuDeFormulas: a header row followed by ten formula
 * rows, its options menu (share, about, collaborate), the shadow shown while scrolling, and the
 * activity lifecycle. Intents the menu starts are not launched;
 * shadowOf(activity).getNextStartedActivity hands each one back for inspection. The options menu
 * is driven through FormulasTest.menu. Each test builds a fresh activity, and package-manager
 * entries added in one test are absent from the others.
 */
package com.soldalia.facebook.resuelveformulasdefisica.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuDeFormulasTest {

    /** Starts the launcher from the manifest's MAIN/LAUNCHER entry, as the device would, and prints what it shows. */
    @Test
    public void arrancaConSusDiezFormulas() throws Exception {
        // setPackage limits resolution to this app, so the launcher class comes from the manifest
        // instead of being named in the test.
        Intent lanzador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // With flags 0, a manifest lacking a MAIN/LAUNCHER entry yields null, and the next line
        // fails.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(lanzador, 0);
        Class<? extends Activity> clase = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(clase, lanzador).setup().get();
        // Printed for inspection only; no assertion checks the subtitle.
        System.out.println(menu.getActionBar().getSubtitle());

        // Child 0 of the laid-out ListView is the header row. The 1-pixel tolerance absorbs
        // rounding of dp to pixels.
        ListView lista = (ListView) menu.findViewById(R.id.listView);
        // The header row, laid out, is as tall as its 120dp banner.
        assertEquals(120 * menu.getResources().getDisplayMetrics().density, lista.getChildAt(0).getHeight(), 1);
        ListAdapter filas = lista.getAdapter();
        String[] esperadas = {"A Aceleracion", "D Densidad", "E Energia Cinetica", "F Friccion", "F Fuerza",
                "I Intensidad De Corriente", "P Peso", "P Potencia", "P Presion", "V Velocidad"};
        // Ten formula rows plus the header, which is why rows below are read at i + 1.
        assertEquals(esperadas.length + 1, filas.getCount());
        for (int i = 0; i < esperadas.length; i++) {
            // Passing null as convertView and parent makes the adapter inflate a new row each
            // time. The row is never attached to the ListView.
            View fila = filas.getView(i + 1, null, null);
            // The index letter and the name are joined with a space, so "F Friccion" and "F
            // Fuerza" share a letter.
            String texto = ((TextView) fila.findViewById(R.id.tvIndice)).getText() + " "
                    + ((TextView) fila.findViewById(R.id.textItem)).getText();
            System.out.println(texto);
            assertEquals(esperadas[i], texto);
        }
    }

    private static Activity abrirMenu() {
        return Robolectric.buildActivity(MenuDeFormulas.class).setup().get();
    }

    @Test
    public void cadaFilaAbreSuFormulaYLaCabeceraNinguna() {
        Activity menu = abrirMenu();
        ListAdapter filas = ((ListView) menu.findViewById(R.id.listView)).getAdapter();
        Class<?>[] pantallas = {Aceleracion.class, Densidad.class, EnergiaCinetica.class, Friccion.class, Fuerza.class,
                IntensidadDeCorriente.class, Peso.class, Potencia.class, Presion.class, Velocidad.class};
        // These row views are detached from the ListView, so performClick reaches only a listener
        // set on the row itself, never an OnItemClickListener. The header must start nothing.
        filas.getView(0, null, null).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        for (int i = 0; i < pantallas.length; i++) {
            filas.getView(i + 1, null, null).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the activity started by its own row.
            assertEquals(pantallas[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void compartirOfreceElTextoDeDescarga() {
        Activity menu = abrirMenu();
        FormulasTest.menu(menu, R.id.share);
        Intent selector = shadowOf(menu).getNextStartedActivity();
        // The share intent is wrapped in a chooser, and the actual ACTION_SEND intent travels in
        // EXTRA_INTENT.
        Intent envio = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        assertEquals(menu.getString(R.string.Compartir), selector.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("text/plain", envio.getType());
        assertEquals(menu.getString(R.string.descarga_gratis), envio.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void acercaDeMuestraSusFilasYSuIconoLoCierra() {
        Activity menu = abrirMenu();
        FormulasTest.menu(menu, R.id.acerca_de);
        // AcercaDe is built with the intent the menu started, so whatever that intent carries
        // reaches the screen.
        PreferenceActivity acerca = Robolectric.buildActivity(AcercaDe.class, shadowOf(menu).getNextStartedActivity())
                .setup().get();
        // The second preference, at index 1, shows the contact mail address as its summary.
        assertEquals("contacto@example.com", acerca.getPreferenceScreen().getPreference(1).getSummary().toString());
        View barra = acerca.getActionBar().getCustomView();
        assertEquals("Acerca De", ((TextView) barra.findViewById(R.id.tvTituloActionBar)).getText().toString());
        barra.findViewById(R.id.ivTituloActionBar).performClick();
        assertTrue(acerca.isFinishing());
    }

    /** Opens the collaborate dialog from the menu, checks it and taps its enviar button. */
    private static void colaborarYEnviar(Activity menu) {
        FormulasTest.menu(menu, R.id.colaborar);
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(menu.getString(R.string.dialogo_colaborar), shadowOf(dialogo).getMessage().toString());
        assertEquals(menu.getString(R.string.enviar), dialogo.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the button click posted, such as starting the
        // chooser or showing a toast, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A mail app that takes message/rfc822 is installed, so the chooser opens on the mail. */
    @Test
    public void colaborarEscribeAlContacto() throws Exception {
        Activity menu = abrirMenu();
        ComponentName app = new ComponentName("correo", "correo.Enviar");
        // CATEGORY_DEFAULT is needed because implicit startActivity resolution only matches
        // filters in that category.
        IntentFilter filtro = new IntentFilter(Intent.ACTION_SEND, "message/rfc822");
        filtro.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity is registered first so the filter can be attached to it.
        shadowOf(menu.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(menu.getPackageManager()).addIntentFilterForActivity(app, filtro);
        colaborarYEnviar(menu);
        Intent selector = shadowOf(menu).getNextStartedActivity();
        Intent correo = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(menu.getString(R.string.kikapps), selector.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        assertEquals(Intent.ACTION_SEND, correo.getAction());
        // EXTRA_EMAIL holds an array of addresses, here exactly one.
        assertArrayEquals(new String[] {"contacto@example.com"}, correo.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(menu.getString(R.string.colanorar_con), correo.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void colaborarSinAppDeCorreoAvisa() {
        Activity menu = abrirMenu();
        // No mail app is registered in this test, so the send has no target.
        colaborarYEnviar(menu);
        assertNull(shadowOf(menu).getNextStartedActivity());
        // Instead of starting anything, the screen shows the sin_cliente toast.
        assertEquals(menu.getString(R.string.sin_cliente), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void laSombraApareceCuandoLaCabeceraSale() {
        Activity menu = abrirMenu();
        ListView lista = (ListView) menu.findViewById(R.id.listView);
        View sombra = menu.findViewById(R.id.ivShadow);
        // At the top of the list the header is visible and the shadow is hidden.
        assertEquals(View.INVISIBLE, sombra.getVisibility());
        // Selecting position 4 puts that row at the top, which scrolls the header out of view.
        // Idling lets the scroll callback update the shadow.
        lista.setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, sombra.getVisibility());
        // Returning to position 0 brings the header back and must hide the shadow again.
        lista.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, sombra.getVisibility());
    }

    /** The stand-ins never load an ad, so the banner leaves no room under the list, and the lifecycle runs through them. */
    @Test
    public void losAnunciosNoCarganYElCicloDeVidaSigue() {
        ActivityController<MenuDeFormulas> controlador = Robolectric.buildActivity(MenuDeFormulas.class).setup();
        // The banner never loads here, so the layout adds no bottom padding for it.
        assertEquals(0, controlador.get().findViewById(R.id.rlMenu).getPaddingBottom());
        // The lifecycle calls must run through the banner and ad handling without throwing, ending
        // in a destroyed activity.
        controlador.pause().resume().pause().stop().destroy();
        assertTrue(controlador.get().isDestroyed());
    }
}
