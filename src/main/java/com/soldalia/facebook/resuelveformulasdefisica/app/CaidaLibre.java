/*
 * Free-fall screen with height, time and speed fields, bound in onCreate beneath the same closable
 * custom action bar. calculo acts only when height and time are filled and speed is blank; it then
 * writes a fixed result of 0 back into the height field. The menu handler consumes the settings
 * item, finishes on the home id and defers everything else.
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

public class CaidaLibre extends Activity {

    EditText altura;
    EditText tiempo;
    EditText velocidad;
    public double x; //Resultado calculado
    public double b; //Tiempo
    public double a; //Altura
    public double c;
    public double y;
    public String resultado;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caida_libre);
        //Linea para que la pantalla desactive la rotacion en el dispositivo
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //Cambio del ActionBar
        ActionBar mActionBar = getActionBar();
        assert mActionBar != null;

        LayoutInflater mInflater = LayoutInflater.from(this);

        View view = mInflater.inflate(R.layout.action, null);

        TextView tituloActionBar = view.findViewById(R.id.tvTituloActionBar);
        tituloActionBar.setText("Caida Libre");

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
        altura = findViewById(R.id.etAlturaCaida);
        tiempo = findViewById(R.id.etTiempoCaida);
        velocidad = findViewById(R.id.etVelCaida);
    }

    /**
     * Runs only in the case where height and time are filled and speed is blank. Any other
     * combination leaves the screen unchanged. Both inputs must parse as doubles, or
     * Double.parseDouble throws.
     */
    public void calculo(View view) {

        if (altura.getText().toString().length() > 0 & tiempo.getText().toString().length() > 0 & velocidad.getText().toString().isEmpty()) {
            a = Campos.numero(altura);
            b = Campos.numero(tiempo);
            // x is fixed at 0, so Double.toString yields "0.0" and the height field is rewritten
            // as "0.0m" in green, whatever was entered.
            x = 0;
            resultado = Double.toString(x);
            altura.setText(resultado + "m");
            altura.setTextColor(getResources().getColor(R.color.verde));
            tiempo.setTextColor(getResources().getColor(R.color.negro));
            velocidad.setTextColor(getResources().getColor(R.color.negro));
        }


    }

        @Override
        public boolean onCreateOptionsMenu (Menu menu){
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.caida_libre, menu);
            return true;
        }

        @Override
        public boolean onOptionsItemSelected (MenuItem item){
            // action_settings is consumed with no effect by returning true before the switch.
            int id = item.getItemId();

            //noinspection SimplifiableIfStatement
            if (id == R.id.action_settings) {
                return true;
            }

            switch (item.getItemId()) {
                // The home id closes this screen, and only that path reaches the final return
                // true. Other ids go to the superclass.
                case android.R.id.home:
                    finish();
                    break;
                default:
                    return super.onOptionsItemSelected(item);
            }

            return true;
        }
    }
