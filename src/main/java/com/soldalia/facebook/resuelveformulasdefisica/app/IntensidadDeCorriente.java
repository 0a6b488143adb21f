/*
 * Solves the charge relation, charge equals current times time, for the one field among charge,
 * current and time that is left empty. onCreate sets up the custom action bar and binds the
 * fields. calculo parses the two filled ones through Campos.numero, writes the third with its unit
 * in green and resets the inputs to black. Filling a field removes the empty slot the later
 * branches test for, so a call produces at most one value. The clear menu item blanks all three
 * fields so a new pair can be entered.
 */
package com.soldalia.facebook.resuelveformulasdefisica.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;

public class IntensidadDeCorriente extends Activity {

    /**
     * Scratch values for calculo: a is charge, b current, c time and x the latest result.
     */
    public double a;
    public double b;
    public double c;
    public double x;
    public String resultado;

    EditText carga;
    EditText intensidad;
    EditText tiempo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intensidad_de_corriente);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //Personalizacion de ActionBar
        ActionBar actionBar = getActionBar(); // Inicializamos ActioBar
        assert actionBar != null;
        // Built before setCustomView attaches it; its image closes the activity.
        View view = getLayoutInflater().inflate(R.layout.action, null); // Llamamos el layout personalizado
        ((TextView) view.findViewById(R.id.tvTituloActionBar)).setText("Intensidad De Corriente");
        ImageView imageView = view.findViewById(R.id.ivTituloActionBar);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(); //salir de esta Activity
            }
        });
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setTitle("");
        actionBar.setCustomView(view);
        actionBar.setDisplayShowCustomEnabled(true);

        // Bound after setContentView so calculo and the clear item find this layout's views.
        carga = findViewById(R.id.etCargaIntensidad);
        intensidad = findViewById(R.id.etIntensidadIntensidad);
        tiempo = findViewById(R.id.etTiempoIntensidad);
    }

    /**
     * Each branch reads field text as it stands after the earlier branches. A unit such as " C"
     * is stripped, and a decimal comma read as a point, when that field is parsed again.
     */
    public void calculo(View v){

        // The non-short-circuit & reads every field. Worked example: current 2 and time 3 give 6,
        // shown as "6 C".
        if (tiempo.getText().toString().length() > 0 & carga.getText().toString().isEmpty() & intensidad.getText().toString().length() > 0){
            b = Campos.numero(intensidad);
            c = Campos.numero(tiempo);
            x = b * c;
            carga.setText(new DecimalFormat("##.##").format(x) + " C");
            carga.setTextColor(getResources().getColor(R.color.verde));
            intensidad.setTextColor(getResources().getColor(R.color.negro));
            tiempo.setTextColor(getResources().getColor(R.color.negro));
        }
        // Needs charge and time filled and intensity empty.
        if (tiempo.getText().toString().length() > 0 & carga.getText().toString().length() > 0 & intensidad.getText().toString().isEmpty()){

            a = Campos.numero(carga);
            c = Campos.numero(tiempo);
            // Worked example: charge 9 and time 2 give 4.5, shown as "4.5 A". A zero time yields
            // Infinity or NaN.
            x = a / c;
            intensidad.setText(new DecimalFormat("##.##").format(x) + " A");

            intensidad.setTextColor(getResources().getColor(R.color.verde));
            carga.setTextColor(getResources().getColor(R.color.negro));
            tiempo.setTextColor(getResources().getColor(R.color.negro));

        }
        // Worked example: charge 10 and current 4 give 2.5, shown as "2.5 s". A zero current
        // yields Infinity or NaN.
        if (carga.getText().toString().length() > 0 & intensidad.getText().toString().length() > 0 & tiempo.getText().toString().isEmpty()){
            a = Campos.numero(carga);
            b = Campos.numero(intensidad);
            x = a / b;
            tiempo.setText(new DecimalFormat("##.##").format(x) + " s");

            tiempo.setTextColor(getResources().getColor(R.color.verde));
            carga.setTextColor(getResources().getColor(R.color.negro));
            intensidad.setTextColor(getResources().getColor(R.color.negro));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.densidad, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Clearing leaves the scratch doubles as they were, and the item is still passed to super,
        // whose result is returned.
        if (item.getItemId() == R.id.clear){
            carga.setText("");
            carga.setTextColor(getResources().getColor(R.color.negro));
            intensidad.setText("");
            intensidad.setTextColor(getResources().getColor(R.color.negro));
            tiempo.setText("");
            tiempo.setTextColor(getResources().getColor(R.color.negro));
        }
        return super.onOptionsItemSelected(item);
    }
}
