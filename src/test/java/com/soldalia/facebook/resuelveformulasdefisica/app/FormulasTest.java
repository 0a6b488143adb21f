/*
 * Robolectric tests that drive each formula screen the way a user would: they type text into its
 * fields, tap the first Button in the layout, then check what every field shows and in which
 * color. resuelve runs all of a formula's cases on one activity, so each case starts from the text
 * the previous one left behind, and it ends by clearing through the options menu. The static
 * helpers calcular, menu, texto and color work on any Activity, and MenuDeFormulasTest reuses
 * menu. The remaining tests cover the clear item, every screen's title icon and the CaidaLibre
 * screen.
 */
package com.soldalia.facebook.resuelveformulasdefisica.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class FormulasTest {

    /** Taps the layout's Calcular button, which calls the activity's calculo through android:onClick. */
    static void calcular(Activity pantalla) {
        // The search starts at the content root, so whichever Button comes first in the view tree
        // is taken to be Calcular; a layout with another Button ahead of it would have that one
        // tapped instead.
        buscarBoton(pantalla.findViewById(android.R.id.content)).performClick();
    }

    /**
     * Depth-first, pre-order search. It returns null when the tree has no Button, and calcular
     * then fails with a NullPointerException.
     */
    private static Button buscarBoton(View vista) {
        if (vista instanceof Button) {
            return (Button) vista;
        }
        // The instanceof test is part of the loop condition, so a leaf view that is not a Button
        // skips the loop and returns null.
        for (int i = 0; vista instanceof ViewGroup && i < ((ViewGroup) vista).getChildCount(); i++) {
            Button boton = buscarBoton(((ViewGroup) vista).getChildAt(i));
            if (boton != null) {
                return boton;
            }
        }
        return null;
    }

    /** Picks an item of the options menu that the activity's onCreateOptionsMenu fills. */
    static void menu(Activity pantalla, int item) {
        // The PopupMenu is never shown. It only supplies an empty Menu tied to this activity's
        // context, which onCreateOptionsMenu can then inflate into.
        Menu menu = new PopupMenu(pantalla, pantalla.findViewById(android.R.id.content)).getMenu();
        // Both asserts fail the test if the screen declines its menu or if the item is missing
        // from it. That is why the bare call to menu in caidaLibre still counts as a check.
        assertTrue(pantalla.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(item));
        // Selecting through FEATURE_OPTIONS_PANEL sends the item to onOptionsItemSelected, as a
        // tap on the options panel would.
        pantalla.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(item));
    }

    static String texto(Activity pantalla, int id) {
        return ((TextView) pantalla.findViewById(id)).getText().toString();
    }

    static int color(Activity pantalla, int id) {
        return ((TextView) pantalla.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Each case lists the text of every field, "" for the blank one, then the text the blank one
     * must show. Every case is solved on the same screen, and a later case reads back what an
     * earlier one showed, unit and all, as when the user blanks another field and taps Calcular
     * again. Last, after the menu's clear, a screen with two blanks must stay as it is.
     */
    private static void resuelve(Class<? extends Activity> clase, int[] campos, String[]... casos) {
        // setup() takes the activity through create, start and resume, so its layout and menu are
        // ready before any field is filled.
        Activity pantalla = Robolectric.buildActivity(clase).setup().get();
        // The colors are resolved from the app's resources so they can be compared directly with
        // getCurrentTextColor.
        int verde = pantalla.getColor(R.color.verde);
        int negro = pantalla.getColor(R.color.negro);
        for (String[] caso : casos) {
            // Every field is written, blanks included as "", so nothing from the previous case
            // survives unless the case repeats it. Each case needs campos.length + 1 entries.
            for (int i = 0; i < campos.length; i++) {
                ((EditText) pantalla.findViewById(campos[i])).setText(caso[i]);
            }
            calcular(pantalla);
            for (int i = 0; i < campos.length; i++) {
                boolean blanco = caso[i].isEmpty();
                // Typed fields must keep their exact text and turn black. A field that showed a
                // green result in one case and is an input in the next, such as "2 m/s²" in
                // aceleracion, has to be black again.
                assertEquals(blanco ? caso[campos.length] : caso[i], texto(pantalla, campos[i]));
                assertEquals(blanco ? verde : negro, color(pantalla, campos[i]));
            }
        }
        menu(pantalla, R.id.clear);
        // The result always has at least two blanks. With three or more fields only the first gets
        // "5"; Peso has two fields, so both stay empty.
        String primero = campos.length > 2 ? "5" : "";
        ((EditText) pantalla.findViewById(campos[0])).setText(primero);
        calcular(pantalla);
        for (int i = 0; i < campos.length; i++) {
            // Nothing may be filled in: field 0 keeps what was typed and the others stay empty.
            assertEquals(i == 0 ? primero : "", texto(pantalla, campos[i]));
        }
    }

    @Test
    public void aceleracion() {
        // The values fit v_f = v_i + a·t: a = (20 − 10) / 5 = 2, t = (20 − 10) / 2 = 5, v_i = 20 −
        // 2·5 = 10 and v_f = 10 + 2·5 = 20.
        resuelve(Aceleracion.class, new int[] {R.id.etVelFinAce, R.id.etvelIniAce, R.id.etTiempoAce, R.id.etAceleracionAce},
                new String[] {"20", "10", "5", "", "2 m/s\u00B2"},
                new String[] {"20", "10", "", "2 m/s\u00B2", "5 s"},
                new String[] {"20", "", "5 s", "2 m/s\u00B2", "10 m/s"},
                new String[] {"", "10 m/s", "5 s", "2 m/s\u00B2", "20 m/s"});
    }

    @Test
    public void densidad() {
        // 10 / 4 = 2.5, 2.5 · 4 = 10 and 10 / 2.5 = 4.
        resuelve(Densidad.class, new int[] {R.id.etDensidadDensidad, R.id.etMasaDensidad, R.id.etVolumenDensidad},
                new String[] {"", "10", "4", "2.5 g/cm\u00B3"},
                new String[] {"2.5 g/cm\u00B3", "", "4", "10 g"},
                new String[] {"2.5 g/cm\u00B3", "10 g", "", "4 cm\u00B3"});
    }

    @Test
    public void energiaCinetica() {
        // E = ½·2·3² = 9, m = 2·9 / 3² = 2 and v = √(2·9 / 2) = 3.
        resuelve(EnergiaCinetica.class,
                new int[] {R.id.etEnergiaEnergiaCinetica, R.id.etMasaEnergiaCinetica, R.id.etVelocidadEnergiaCinetica},
                new String[] {"", "2", "3", "9 J"},
                new String[] {"9 J", "", "3", "2 Kg"},
                new String[] {"9 J", "2 Kg", "", "3 m/s"});
    }

    /** In Spanish the results are written with a decimal comma, and they read back as well. */
    @Test
    @Config(qualifiers = "es")
    public void friccion() {
        // 10 / 20 = 0.5 is shown as "0,5" with no unit, and so is the friction force "10". Only
        // the normal force carries "N", and the fourth case reads that "20 N" back in.
        resuelve(Friccion.class, new int[] {R.id.etCoheficienteFriccion, R.id.etFuerzaFriccion, R.id.etFuerzaNormalFriccion},
                new String[] {"", "10", "20", "0,5"},
                new String[] {"0,5", "", "20", "10"},
                new String[] {"0,5", "10", "", "20 N"},
                new String[] {"", "10", "20 N", "0,5"});
    }

    @Test
    public void fuerza() {
        // a = 20 / 4 = 5, F = 5·4 = 20 and m = 20 / 5 = 4.
        resuelve(Fuerza.class, new int[] {R.id.etAceleracionFuerza, R.id.etFuerzaFuerza, R.id.etMasaFuerza},
                new String[] {"", "20", "4", "5 m/s\u00B2"},
                new String[] {"5 m/s\u00B2", "", "4", "20 N"},
                new String[] {"5 m/s\u00B2", "20 N", "", "4 Kg"});
    }

    @Test
    public void intensidadDeCorriente() {
        // Q = 2·3 = 6, I = 6 / 3 = 2 and t = 6 / 2 = 3.
        resuelve(IntensidadDeCorriente.class,
                new int[] {R.id.etCargaIntensidad, R.id.etIntensidadIntensidad, R.id.etTiempoIntensidad},
                new String[] {"", "2", "3", "6 C"},
                new String[] {"6 C", "", "3", "2 A"},
                new String[] {"6 C", "2 A", "", "3 s"});
    }

    @Test
    public void peso() {
        // The numbers imply a factor of 9.8 between the two fields: 98 / 9.8 = 10 and 10 · 9.8 =
        // 98.
        resuelve(Peso.class, new int[] {R.id.etMasaPeso, R.id.etPesoPeso},
                new String[] {"", "98", "10 Kg"},
                new String[] {"10 Kg", "", "98 N"});
    }

    @Test
    public void potencia() {
        // 100 / 8 = 12.5, 100 / 12.5 = 8 and 12.5 · 8 = 100.
        resuelve(Potencia.class, new int[] {R.id.etPotenciaPotencia, R.id.etTiempoPotencia, R.id.etTrabajoPotencia},
                new String[] {"", "8", "100", "12.5 HP"},
                new String[] {"12.5 HP", "", "100", "8 s"},
                new String[] {"12.5 HP", "8 s", "", "100 J"});
    }

    /** Force and pressure come from the same F = P·A as the area, so each result gives back the others. */
    @Test
    public void presion() {
        // 12 / 3 = 4, 4 · 3 = 12 and 12 / 4 = 3.
        resuelve(Presion.class, new int[] {R.id.etAreaPresion, R.id.etFuerzaPresion, R.id.etPresionPresion},
                new String[] {"", "12", "3", "4 m\u00B2"},
                new String[] {"4 m\u00B2", "", "3", "12 Kg"},
                new String[] {"4 m\u00B2", "12 Kg", "", "3 Pa"});
    }

    @Test
    public void velocidad() {
        // Rounding carries forward. 10 / 3 is shown as 3.33, then 10 / 3.33 ≈ 3.003 is shown as "3
        // s", and the distance comes back as 3 · 3.33 = 9.99 rather than 10.
        resuelve(Velocidad.class, new int[] {R.id.etDistanciaVel, R.id.etTiempoVel, R.id.etVelocidadVel},
                new String[] {"10", "3", "", "3.33 m/s"},
                new String[] {"10", "", "3.33 m/s", "3 s"},
                new String[] {"", "3 s", "3.33 m/s", "9.99 m"});
    }

    @Test
    public void limpiarVaciaLosCamposYLosPoneEnNegro() {
        // With the distance blank, tapping Calcular fills it as a green result. The clear must
        // therefore empty a computed field as well as typed ones and turn it back to black.
        Activity pantalla = Robolectric.buildActivity(Velocidad.class).setup().get();
        ((EditText) pantalla.findViewById(R.id.etTiempoVel)).setText("4");
        ((EditText) pantalla.findViewById(R.id.etVelocidadVel)).setText("2.5");
        calcular(pantalla);
        menu(pantalla, R.id.clear);
        for (int id : new int[] {R.id.etDistanciaVel, R.id.etTiempoVel, R.id.etVelocidadVel}) {
            assertEquals("", texto(pantalla, id));
            assertEquals(pantalla.getColor(R.color.negro), color(pantalla, id));
        }
    }

    /** Every screen opens with its layout, its menu and its action-bar title, and the title's icon closes it. */
    @Test
    public void cadaPantallaAbreYSuIconoLaCierra() {
        // These are all twelve screens, including the two that the launcher list does not show.
        Class<?>[] clases = {Aceleracion.class, CaidaLibre.class, Densidad.class, EnergiaCinetica.class,
                EnergiaPotencial.class, Friccion.class, Fuerza.class, IntensidadDeCorriente.class, Peso.class,
                Potencia.class, Presion.class, Velocidad.class};
        for (Class<?> clase : clases) {
            Activity pantalla = Robolectric.buildActivity(clase.asSubclass(Activity.class)).setup().get();
            View barra = pantalla.getActionBar().getCustomView();
            assertTrue(((TextView) barra.findViewById(R.id.tvTituloActionBar)).getText().length() > 0);
            // CaidaLibre and EnergiaPotencial declare action_settings rather than clear. menu()
            // asserts that the chosen item exists.
            menu(pantalla, clase == CaidaLibre.class || clase == EnergiaPotencial.class ? R.id.action_settings : R.id.clear);
            // The title icon's click must call finish(), and isFinishing reports that. The class
            // name labels any failure.
            barra.findViewById(R.id.ivTituloActionBar).performClick();
            assertTrue(clase.getSimpleName(), pantalla.isFinishing());
        }
    }

    /** CaidaLibre writes its fixed 0 into the height once height and time are given, also when Calcular is tapped again, and its settings item is consumed. */
    @Test
    public void caidaLibre() {
        Activity pantalla = Robolectric.buildActivity(CaidaLibre.class).setup().get();
        ((EditText) pantalla.findViewById(R.id.etAlturaCaida)).setText("10");
        ((EditText) pantalla.findViewById(R.id.etTiempoCaida)).setText("2");
        calcular(pantalla);
        // Only height and time are given, yet the height field is overwritten with "0.0m", with no
        // space before the unit.
        assertEquals("0.0m", texto(pantalla, R.id.etAlturaCaida));
        // A second tap reads "0.0m" back as the height and must leave the same text, now colored
        // green.
        calcular(pantalla);
        assertEquals("0.0m", texto(pantalla, R.id.etAlturaCaida));
        assertEquals(pantalla.getColor(R.color.verde), color(pantalla, R.id.etAlturaCaida));
        menu(pantalla, R.id.action_settings);
    }
}
