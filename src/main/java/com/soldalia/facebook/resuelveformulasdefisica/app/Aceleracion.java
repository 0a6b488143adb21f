/*
 * Solves a = (v − v0) / t for whichever of the four fields the user leaves blank. onCreate locks
 * the screen to portrait, installs a custom action bar whose icon closes the screen, and binds the
 * four EditTexts. calculo reads the fields, writes the formatted result into the empty one in
 * green and turns the other three black. The menu's clear item blanks every field so another value
 * can be solved.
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

public class Aceleracion extends Activity {

    EditText vel_fin;
    EditText vel_inc;
    EditText tiempo;
    EditText aceleracion;
    public double x; //Resultado calculado
    public double a; //Velocidad final
    public double b; //Velocidad inicial
    public double c; //Tiempo
    public double d; //Aceleracion
    public String resultado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aceleracion);
        //Linea para que la pantalla desactive la rotacion en el dispositivo
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //Cambio del ActionBar
        ActionBar mActionBar = getActionBar();
        assert mActionBar != null;

        LayoutInflater mInflater = LayoutInflater.from(this);

        // Inflated with no parent because the ActionBar takes it below as its custom view, not as
        // part of the screen layout.
        View view = mInflater.inflate(R.layout.action, null);

        TextView tituloActionBar = view.findViewById(R.id.tvTituloActionBar);
        tituloActionBar.setText("Aceleracion");

        ImageView ivTituloActionBar = view.findViewById(R.id.ivTituloActionBar);
        // Tapping the title icon finishes the activity. It acts as the back control, since the
        // standard home and up affordances are switched off below.
        ivTituloActionBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Hiding the home icon, the up arrow and the default title leaves only the custom view.
        // setDisplayShowCustomEnabled(true) is what makes that view appear at all.
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setTitle("");
        mActionBar.setCustomView(view);
        mActionBar.setDisplayShowCustomEnabled(true);

        //Aca se instancian los EditText que nosotros vamos a usar desde el XML
        vel_fin = findViewById(R.id.etVelFinAce);
        vel_inc = findViewById(R.id.etvelIniAce);
        tiempo = findViewById(R.id.etTiempoAce);
        aceleracion = findViewById(R.id.etAceleracionAce);

    }

    /**
     * Exactly one field must be empty, and the other three must hold text Double.parseDouble
     * accepts, or it throws NumberFormatException. Each branch fills the only empty field, so the
     * later branches then find no blank and at most one branch runs per call. With two or more
     * blanks nothing changes. The View argument is never read.
     */
    public void calculo(View view){

        // The non-short-circuit & evaluates every test, but each test only reads text, so the
        // outcome matches &&.
        if(vel_fin.getText().toString().length() > 0  & vel_inc.getText().toString().length() > 0  & tiempo.getText().toString().length() > 0  & aceleracion.getText().toString().isEmpty()){
            a = Campos.numero(vel_fin);
            b = Campos.numero(vel_inc);
            c = Campos.numero(tiempo);
            // Example: v = 20, v0 = 10 and t = 5 give (20 − 10) / 5 = 2. A time of 0 yields
            // Infinity or NaN rather than an exception.
            x = (a - b) / c;
            // The "##.##" pattern keeps at most two decimals and drops trailing zeros, so 2 prints
            // as "2" and 10/3 prints as "3.33".
            aceleracion.setText(new DecimalFormat("##.##").format(x) + " m/s\u00B2");
            aceleracion.setTextColor(getResources().getColor(R.color.verde));
            vel_fin.setTextColor(getResources().getColor(R.color.negro));
            vel_inc.setTextColor(getResources().getColor(R.color.negro));
            tiempo.setTextColor(getResources().getColor(R.color.negro));
        }
        if(aceleracion.getText().toString().length() > 0  & vel_fin.getText().toString().length() > 0  & vel_inc.getText().toString().length() > 0  & tiempo.getText().toString().isEmpty()){
            a = Campos.numero(vel_fin);
            b = Campos.numero(vel_inc);
            d = Campos.numero(aceleracion);
            // Rearranged for time, t = (v − v0) / a. For example, v = 20, v0 = 10 and a = 2 give
            // 5, shown with " s".
            x = (a-b)/d;
            tiempo.setText(new DecimalFormat("##.##").format(x) + " s");
            tiempo.setTextColor(getResources().getColor(R.color.verde));
            aceleracion.setTextColor(getResources().getColor(R.color.negro));
            vel_fin.setTextColor(getResources().getColor(R.color.negro));
            vel_inc.setTextColor(getResources().getColor(R.color.negro));
        }
        if (aceleracion.getText().toString().length() > 0  & vel_fin.getText().toString().length() > 0  & tiempo.getText().toString().length() > 0  & vel_inc.getText().toString().isEmpty()){
            a = Campos.numero(vel_fin);
            c = Campos.numero(tiempo);
            d = Campos.numero(aceleracion);
            // Initial velocity v0 = v − a·t. For example, v = 20, a = 2 and t = 5 give 20 − 10 =
            // 10.
            x = a - d * c;
            vel_inc.setText(new DecimalFormat("##.##").format(x) + " m/s");
            vel_inc.setTextColor(getResources().getColor(R.color.verde));
            tiempo.setTextColor(getResources().getColor(R.color.negro));
            aceleracion.setTextColor(getResources().getColor(R.color.negro));
            vel_fin.setTextColor(getResources().getColor(R.color.negro));
        }
        if (vel_inc.getText().toString().length() > 0  & aceleracion.getText().toString().length() > 0  & tiempo.getText().toString().length() > 0  & vel_fin.getText().toString().isEmpty()){
            b = Campos.numero(vel_inc);
            c = Campos.numero(tiempo);
            d = Campos.numero(aceleracion);
            // Final velocity v = a·t + v0. For example, t = 5, a = 2 and v0 = 10 give 20.
            x = c * d + b;
            vel_fin.setText(new DecimalFormat("##.##").format(x) + " m/s");
            vel_fin.setTextColor(getResources().getColor(R.color.verde));
            tiempo.setTextColor(getResources().getColor(R.color.negro));
            aceleracion.setTextColor(getResources().getColor(R.color.negro));
            vel_inc.setTextColor(getResources().getColor(R.color.negro));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.aceleracion, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Emptying every field and returning it to black lets calculo find a blank field again
        // after a result has been written.
        if(item.getItemId()== R.id.clear){
            aceleracion.setText("");
            aceleracion.setTextColor(getResources().getColor(R.color.negro));
            tiempo.setText("");
            tiempo.setTextColor(getResources().getColor(R.color.negro));
            vel_fin.setText("");
            vel_fin.setTextColor(getResources().getColor(R.color.negro));
            vel_inc.setText("");
            vel_inc.setTextColor(getResources().getColor(R.color.negro));
        }
        // Reached for every item, including clear, so the returned value always comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }
}
