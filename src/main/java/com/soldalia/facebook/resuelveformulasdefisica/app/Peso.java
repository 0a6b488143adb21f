/*
 * Converts between mass and weight with a fixed gravity of 9.8, filling whichever of the two
 * fields is empty. onCreate sets up the custom action bar and binds both fields. calculo parses
 * the filled field through Campos.numero, writes the other one with its unit in green and resets
 * the input to black. When the first branch fills the mass, the weight is no longer empty, so the
 * second branch skips and one call writes one value.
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

public class Peso extends Activity {

    /**
     * Scratch values: a is mass, b weight and x the result.
     */
    public double a;
    public double b;
    public double x;
    public String resultado;

    EditText masa;
    EditText peso;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peso);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //Personalizacion de ActionBar
        ActionBar actionBar = getActionBar(); // Inicializamos ActioBar
        assert actionBar != null;
        // Inflated without a parent for setCustomView below; its image finishes the activity.
        View view = getLayoutInflater().inflate(R.layout.action, null); // Llamamos el layout personalizado
        ((TextView) view.findViewById(R.id.tvTituloActionBar)).setText("Peso");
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

        masa = findViewById(R.id.etMasaPeso);
        peso = findViewById(R.id.etPesoPeso);
    }

    /**
     * With both fields filled, or both empty, neither branch runs and the screen is unchanged. v
     * is not read.
     */
    public void calculo(View v){

        if (peso.getText().toString().length() > 0 & masa.getText().toString().isEmpty()){
            b = Campos.numero(peso);
            // Worked example: a weight of 98 gives 10, shown as "10 Kg".
            x = b / 9.8;
            masa.setText(new DecimalFormat("##.##").format(x) + " Kg");
            masa.setTextColor(getResources().getColor(R.color.verde));
            peso.setTextColor(getResources().getColor(R.color.negro));
        }
        if (masa.getText().toString().length()>0 & peso.getText().toString().isEmpty()){
            a = Campos.numero(masa);
            // Worked example: a mass of 5 gives 49, shown as "49 N", and 2.5 gives 24.5.
            x = a * 9.8;
            peso.setText(new DecimalFormat("##.##").format(x) + " N");
            peso.setTextColor(getResources().getColor(R.color.verde));
            masa.setTextColor(getResources().getColor(R.color.negro));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.peso, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Blanking both fields lets calculo solve again; the item still goes on to super.
        if (item.getItemId() == R.id.clear){
            masa.setText("");
            masa.setTextColor(getResources().getColor(R.color.negro));
            peso.setText("");
            peso.setTextColor(getResources().getColor(R.color.negro));
        }
        return super.onOptionsItemSelected(item);
    }
}
