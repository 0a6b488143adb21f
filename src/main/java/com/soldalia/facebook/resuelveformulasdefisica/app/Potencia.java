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

public class Potencia extends Activity {
    //Creamos las variables
    //potencia para la potencia: P
    EditText potencia;
    //tiempo para el tiempo de aplicacion: T
    EditText tiempo;
    //trabajo para el trabajo realizado: W
    EditText trabajo;
    //x para almacenar el valor de la operacion
    public double x;
    //resultado para el resultado final para mostrar unidades y valor
    public String resultado;

    //variables matematicas
    public double a;
    public double c;
    public double b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_potencia);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //Obtenemos la actionbar y cargamos el layout correspondiente
        ActionBar actionBar = getActionBar();
        assert actionBar != null;
        LayoutInflater mInflater = getLayoutInflater();
        View mCustomView = mInflater.inflate(R.layout.action, null);

        TextView mTitleTextView = mCustomView.findViewById(R.id.tvTituloActionBar);
        mTitleTextView.setText("Potencia");

        ImageView imageView = mCustomView.findViewById(R.id.ivTituloActionBar);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setTitle("");
        actionBar.setCustomView(mCustomView);
        actionBar.setDisplayShowCustomEnabled(true);

        //Asignamos los elementos que ya tenemos gráficamente al apartado de código
        potencia = findViewById(R.id.etPotenciaPotencia);
        tiempo = findViewById(R.id.etTiempoPotencia);
        trabajo = findViewById(R.id.etTrabajoPotencia);
    }
    /**
     * Runs on the button click and fills whichever one of the three fields is empty. It computes
     * only when exactly two fields hold text. With all three empty, all three filled, or only one
     * filled, no branch matches and nothing changes.
     */
    public void calculo(View view) {
        //Se calcula el valor que falta cuando los otros dos estan llenos

        //Primera posibilidad si tenemos tiempo y trabajo
        if (potencia.getText().toString().isEmpty() & tiempo.getText().toString().length()>0 & trabajo.getText().toString().length()>0){
            // A value left from an earlier result ends in a unit such as " HP", and may use a
            // decimal comma: the unit is stripped and the comma read as a point before parsing.
            b = Campos.numero(tiempo);
            c = Campos.numero(trabajo);
            // A zero time gives Infinity, or NaN when the work is also zero, rather than an
            // exception. DecimalFormat then prints its infinity or NaN symbol.
            x = c/b;
            // "##.##" keeps every integer digit and at most two decimals, dropping trailing zeros,
            // and the separator follows the device locale. For example 100/8 = 12.5 shows as
            // "12.5".
            potencia.setText(new DecimalFormat("##.##").format(x)+" HP");
            // The computed field turns green and the two inputs go back to black, so only the
            // latest result is highlighted.
            potencia.setTextColor(getResources().getColor(R.color.verde));
            trabajo.setTextColor(getResources().getColor(R.color.negro));
            tiempo.setTextColor(getResources().getColor(R.color.negro));

        }
        //Segunda posibilidad si tenemos potencia y trabajo
        if (potencia.getText().toString().length()>0 & tiempo.getText().toString().isEmpty() & trabajo.getText().toString().length()>0){
            a = Campos.numero(potencia);
            c = Campos.numero(trabajo);
            // With work 100 and power 8, the time is 100/8 = 12.5, shown as "12.5 s".
            x = c/a;
            tiempo.setText(new DecimalFormat("##.##").format(x)+" s");
            tiempo.setTextColor(getResources().getColor(R.color.verde));
            potencia.setTextColor(getResources().getColor(R.color.negro));
            trabajo.setTextColor(getResources().getColor(R.color.negro));

        }
        //Tercera posibilidad si tenemos potencia y tiempo
        if (potencia.getText().toString().length()>0 & tiempo.getText().toString().length()>0 & trabajo.getText().toString().isEmpty()){
            a = Campos.numero(potencia);
            b = Campos.numero(tiempo);
            // With power 8 and time 12.5, the work is 8*12.5 = 100, shown as "100 J".
            x = a * b;
            trabajo.setText(new DecimalFormat("##.##").format(x)+" J");
            trabajo.setTextColor(getResources().getColor(R.color.verde));
            tiempo.setTextColor(getResources().getColor(R.color.negro));
            potencia.setTextColor(getResources().getColor(R.color.negro));

        }


    }//fin de calculo

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.potencia, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Clear empties all three fields and resets their colour to black, so the next click
        // starts from a state where no field carries a unit suffix.
        if(item.getItemId()==R.id.clear){
            //limpiamos la potencia
            potencia.setText("");
            potencia.setTextColor(getResources().getColor(R.color.negro));
            //limpiamos el tiempo
            tiempo.setText("");
            tiempo.setTextColor(getResources().getColor(R.color.negro));
            //limpiamos el trabajo
            trabajo.setText("");
            trabajo.setTextColor(getResources().getColor(R.color.negro));

        }

        // The result of the super call is returned even for clear, so other items still get the
        // default handling.
        return super.onOptionsItemSelected(item);
    }
}
