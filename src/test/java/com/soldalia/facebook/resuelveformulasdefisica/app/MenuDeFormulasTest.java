package com.soldalia.facebook.resuelveformulasdefisica.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuDeFormulasTest {

    /** Starts the launcher from the manifest's MAIN/LAUNCHER entry, as the device would, and prints what it shows. */
    @Test
    public void arrancaConSusDiezFormulas() throws Exception {
        Intent lanzador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(lanzador, 0);
        Class<? extends Activity> clase = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(clase, lanzador).setup().get();
        System.out.println(menu.getActionBar().getSubtitle());

        ListAdapter filas = ((ListView) menu.findViewById(R.id.listView)).getAdapter();
        String[] esperadas = {"A Aceleracion", "D Densidad", "E Energia Cinetica", "F Friccion", "F Fuerza",
                "I Intensidad De Corriente", "P Peso", "P Potencia", "P Presion", "V Velocidad"};
        assertEquals(esperadas.length + 1, filas.getCount());
        for (int i = 0; i < esperadas.length; i++) {
            View fila = filas.getView(i + 1, null, null);
            String texto = ((TextView) fila.findViewById(R.id.tvIndice)).getText() + " "
                    + ((TextView) fila.findViewById(R.id.textItem)).getText();
            System.out.println(texto);
            assertEquals(esperadas[i], texto);
        }
    }
}
