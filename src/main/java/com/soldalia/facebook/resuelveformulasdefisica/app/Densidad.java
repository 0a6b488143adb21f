/*
 * Relates density, mass and volume through ρ = m / V, solving for whichever of the three fields is
 * left blank. onCreate locks the screen to portrait, sets the closable custom action bar and binds
 * the fields. calculo writes the formatted answer into the blank field in green and turns the two
 * inputs black. The menu's clear item empties all three fields so a new value can be solved.
 */
package com.soldalia.facebook.resuelveformulasdefisica.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;

public class Densidad extends Activity {

    EditText densidad;
    EditText masa;
    EditText volumen;
    public double  x; //Resultado calculado
    public  double a; //Densidad
    public  double b; //Masa
    public  double c; //Volumen
    public String resultado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_densidad);
        //Linea para que la pantalla desactive la rotacion en el dispositivo
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //Cambio del ActionBar
        ActionBar mActionBar = getActionBar();
        assert mActionBar != null;

        LayoutInflater mInflater = LayoutInflater.from(this);

        View view = mInflater.inflate(R.layout.action, null);

        TextView tituloActionBar = view.findViewById(R.id.tvTituloActionBar);
        tituloActionBar.setText("Densidad");

        ImageView ivTituloActionBar = view.findViewById(R.id.ivTituloActionBar);
        ivTituloActionBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setTitle("");
        mActionBar.setCustomView(view);
        mActionBar.setDisplayShowCustomEnabled(true);

        //Aca se instancian los EditText que nosotros vamos a usar desde el XML
        densidad = findViewById(R.id.etDensidadDensidad);
        masa = findViewById(R.id.etMasaDensidad);
        volumen = findViewById(R.id.etVolumenDensidad);
    }

    /**
     * Exactly one field must be blank, and the other two must parse as doubles or
     * NumberFormatException is thrown. Each branch fills the only blank field, so the following
     * branches see no empty field and at most one runs. With two or more blanks nothing changes.
     */
    public void calculo(View view){

        if(densidad.getText().toString().isEmpty() & masa.getText().toString().length() > 0 & volumen.getText().toString().length() > 0){
            b = Campos.numero(masa);
            c = Campos.numero(volumen);
            // Example: mass 10 and volume 4 give 10 / 4 = 2.5, shown as "2.5 g/cm³". A volume of 0
            // produces Infinity, not an exception.
            x = b/c;
            densidad.setText(new DecimalFormat("##.##").format(x) + " g/cm\u00B3");
            densidad.setTextColor(getResources().getColor(R.color.verde));
            masa.setTextColor(getResources().getColor(R.color.negro));
            volumen.setTextColor(getResources().getColor(R.color.negro));
        }
        if(masa.getText().toString().isEmpty() & densidad.getText().toString().length() > 0 & volumen.getText().toString().length() > 0){
            a = Campos.numero(densidad);
            c = Campos.numero(volumen);
            // Mass m = ρ·V. For example, density 2.5 and volume 4 give 10, shown as "10 g".
            x = c * a;
            masa.setText(new DecimalFormat("##.##").format(x) + " g");
            masa.setTextColor(getResources().getColor(R.color.verde));
            densidad.setTextColor(getResources().getColor(R.color.negro));
            volumen.setTextColor(getResources().getColor(R.color.negro));
        }
        if(volumen.getText().toString().isEmpty() & densidad.getText().toString().length() > 0 & masa.getText().toString().length() > 0){
            a = Campos.numero(densidad);
            b = Campos.numero(masa);
            // Volume V = m / ρ. For example, mass 10 and density 2.5 give 4, shown as "4 cm³".
            x = b/a;
            volumen.setText(new DecimalFormat("##.##").format(x) + " cm\u00B3");
            volumen.setTextColor(getResources().getColor(R.color.verde));
            densidad.setTextColor(getResources().getColor(R.color.negro));
            masa.setTextColor(getResources().getColor(R.color.negro));
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.densidad, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Blanks every field and resets its colour, so calculo can find an empty field again.
        // Every item still falls through to super.
        if(item.getItemId()== R.id.clear){
            densidad.setText("");
            densidad.setTextColor(getResources().getColor(R.color.negro));
            masa.setText("");
            masa.setTextColor(getResources().getColor(R.color.negro));
            volumen.setText("");
            volumen.setTextColor(getResources().getColor(R.color.negro));
        }
        return super.onOptionsItemSelected(item);
    }
}
