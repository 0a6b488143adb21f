/*
 * Solves kinetic energy E = m·v² / 2 for whichever of energy, mass or speed is left blank.
 * onCreate locks the screen to portrait, installs the closable custom action bar and binds the
 * three fields. calculo parses the two filled fields, writes the rounded result into the blank one
 * in green and turns the inputs black. The clear menu item wipes all fields and colours.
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

public class EnergiaCinetica extends Activity {

    EditText energia_cinenica; //Energia Cinetica
    EditText masa;
    EditText velocidad;
    public double x; //Resultado calculado
    public double a; //Energia cinetica
    public double b; //Masa
    public double c; //Velocidad
    public String resultado;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_energia_cinetica);
        //Linea para que la pantalla desactive la rotacion en el dispositivo
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //Cambio del ActionBar
        ActionBar mActionBar = getActionBar();
        assert mActionBar != null;

        LayoutInflater mInflater = LayoutInflater.from(this);

        View view = mInflater.inflate(R.layout.action, null);

        TextView tituloActionBar = view.findViewById(R.id.tvTituloActionBar);
        tituloActionBar.setText("Energia Cinetica");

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
        energia_cinenica = findViewById(R.id.etEnergiaEnergiaCinetica);
        masa = findViewById(R.id.etMasaEnergiaCinetica);
        velocidad = findViewById(R.id.etVelocidadEnergiaCinetica);
    }

    /**
     * Requires exactly one blank field and two numbers that Double.parseDouble accepts. Each
     * branch fills the blank, so at most one branch runs per call, and two blanks change nothing.
     */
    public void calculo(View view){

        if(energia_cinenica.getText().toString().isEmpty() & masa.getText().toString().length() > 0 & velocidad.getText().toString().length() > 0){
            b = Campos.numero(masa);
            c = Campos.numero(velocidad);
            // Example: mass 2 and speed 3 give 2·9 / 2 = 9, shown as "9 J".
            x = b*(c * c)/2;
            energia_cinenica.setText(new DecimalFormat("##.##").format(x) + " J");
            energia_cinenica.setTextColor(getResources().getColor(R.color.verde));
            masa.setTextColor(getResources().getColor(R.color.negro));
            velocidad.setTextColor(getResources().getColor(R.color.negro));

        }
        if(masa.getText().toString().isEmpty() & energia_cinenica.getText().toString().length() > 0 & velocidad.getText().toString().length() > 0){
            a = Campos.numero(energia_cinenica);
            c = Campos.numero(velocidad);
            // Mass m = 2E / v². For example, energy 9 and speed 3 give 18 / 9 = 2. A speed of 0
            // divides by zero and yields Infinity or NaN.
            x = a * 2 / (c*c);
            masa.setText(new DecimalFormat("##.##").format(x) + " Kg");
            masa.setTextColor(getResources().getColor(R.color.verde));
            energia_cinenica.setTextColor(getResources().getColor(R.color.negro));
            velocidad.setTextColor(getResources().getColor(R.color.negro));

        }
        if(velocidad.getText().toString().isEmpty() & energia_cinenica.getText().toString().length() > 0 & masa.getText().toString().length() > 0){
            a = Campos.numero(energia_cinenica);
            b = Campos.numero(masa);
            // Speed v = √(2E / m). For example, energy 9 and mass 2 give √9 = 3. A negative ratio
            // makes Math.sqrt return NaN, which DecimalFormat prints as its NaN symbol instead of
            // throwing.
            x = Math.sqrt(a * 2/b);
            velocidad.setText(new DecimalFormat("##.##").format(x) + " m/s");
            velocidad.setTextColor(getResources().getColor(R.color.verde));
            masa.setTextColor(getResources().getColor(R.color.negro));
            energia_cinenica.setTextColor(getResources().getColor(R.color.negro));

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the densidad menu resource, so its clear item carries the same R.id.clear handled
        // below.
        getMenuInflater().inflate(R.menu.densidad, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Empties all three fields and turns them black so calculo can solve again. super still
        // receives every item.
        if(item.getItemId() == R.id.clear){
            energia_cinenica.setText("");
            energia_cinenica.setTextColor(getResources().getColor(R.color.negro));
            masa.setText("");
            masa.setTextColor(getResources().getColor(R.color.negro));
            velocidad.setText("");
            velocidad.setTextColor(getResources().getColor(R.color.negro));
        }
        return super.onOptionsItemSelected(item);
    }

}
