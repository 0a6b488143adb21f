/*
 * Solves Newton's second law, force equals mass times acceleration, for whichever of the three
 * fields is empty, and writes that value with its unit. onCreate installs a custom action bar
 * whose image closes the activity, and binds the three EditText fields that calculo reads and
 * writes. A filled result leaves no empty field for the later branches, so one call writes at most
 * one value. The result turns green and the inputs black until the clear item empties every field
 * and restores black.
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

public class Fuerza extends Activity {

    /**
     * Per-call scratch values: a is acceleration, b force, c mass and x the last computed result.
     */
    public double a;
    public double b;
    public double c;
    public double x;
    public String resultado;

    EditText aceleracion;
    EditText fuerza;
    EditText masa;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuerza);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //Personalizacion de ActionBar
        ActionBar actionBar = getActionBar(); // Inicializamos ActioBar
        assert actionBar != null;
        // Inflated with no parent so the action bar can lay it out once setCustomView runs.
        View view = getLayoutInflater().inflate(R.layout.action, null); // Llamamos el layout personalizado
        ((TextView) view.findViewById(R.id.tvTituloActionBar)).setText("Fuerza");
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

        // Must follow setContentView; every later method dereferences these fields.
        aceleracion = findViewById(R.id.etAceleracionFuerza);
        fuerza = findViewById(R.id.etFuerzaFuerza);
        masa = findViewById(R.id.etMasaFuerza);
    }

    /**
     * The branches run in sequence against the current field text. A unit suffix written by one
     * branch is stripped, and a decimal comma read as a point, when that field is parsed again.
     */
    public void calculo(View v){

        if (masa.getText().toString().length() > 0 & aceleracion.getText().toString().isEmpty() & fuerza.getText().toString().length() > 0){
            b = Campos.numero(fuerza);
            c = Campos.numero(masa);
            // Worked example: force 20 and mass 4 give 5, shown as "5 m/s²". A zero mass yields
            // Infinity or NaN.
            x = b / c;
            // DecimalFormat("##.##") keeps at most two fraction digits and drops trailing zeros,
            // so 7 divided by 3 shows as "2.33". Its separator follows the default locale.
            aceleracion.setText(new DecimalFormat("##.##").format(x) + " m/s\u00B2");
            aceleracion.setTextColor(getResources().getColor(R.color.verde));
            fuerza.setTextColor(getResources().getColor(R.color.negro));
            masa.setTextColor(getResources().getColor(R.color.negro));
        }
        // Needs acceleration and mass filled and force empty.
        if (masa.getText().toString().length() > 0 & aceleracion.getText().toString().length() > 0 & fuerza.getText().toString().isEmpty()){

            a = Campos.numero(aceleracion);
            c = Campos.numero(masa);
            // Worked example: mass 3 and acceleration 4 give 12, shown as "12 N".
            x = c * a  ;
            fuerza.setText(new DecimalFormat("##.##").format(x) + " N");

            fuerza.setTextColor(getResources().getColor(R.color.verde));
            aceleracion.setTextColor(getResources().getColor(R.color.negro));
            masa.setTextColor(getResources().getColor(R.color.negro));

        }
        // Runs only with acceleration and force filled and mass empty. Worked example: force 10
        // and acceleration 4 give 2.5, shown as "2.5 Kg". A zero acceleration yields Infinity or
        // NaN rather than an exception.
        if (aceleracion.getText().toString().length() > 0 & fuerza.getText().toString().length() > 0 & masa.getText().toString().isEmpty()){

            a = Campos.numero(aceleracion);
            b = Campos.numero(fuerza);
            x = b / a;
            masa.setText(new DecimalFormat("##.##").format(x) + " Kg");

            masa.setTextColor(getResources().getColor(R.color.verde));
            aceleracion.setTextColor(getResources().getColor(R.color.negro));
            fuerza.setTextColor(getResources().getColor(R.color.negro));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.fuerza, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the clear item is handled here. Every item, clear included, is then passed to super
        // and its result returned.
        if (item.getItemId() == R.id.clear){
            aceleracion.setText("");
            aceleracion.setTextColor(getResources().getColor(R.color.negro));
            fuerza.setText("");
            fuerza.setTextColor(getResources().getColor(R.color.negro));
            masa.setText("");
            masa.setTextColor(getResources().getColor(R.color.negro));
        }
        return super.onOptionsItemSelected(item);
    }

}
