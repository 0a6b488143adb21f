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

public class Velocidad extends Activity {
    //Creamos las variables
    //velocidad para la velocidad: v
    EditText velocidad;
    //tiempo para el tiempo de aplicacion: t
    EditText tiempo;
    //distancia para la distancia: d
    EditText distancia;
    //x para almacenar el valor de la operacion
    public double x;
    //resultado para el resultado final para mostrar unidades y valor
    public String resultado;

    //variables matematicas
    public double c;
    public double a;
    public double b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_velocidad);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //Obtenemos la actionbar y cargamos el layout correspondiente
        ActionBar actionBar = getActionBar();
        assert actionBar != null;
        LayoutInflater mInflater = getLayoutInflater();
        View mCustomView = mInflater.inflate(R.layout.action, null);

        TextView mTitleTextView = mCustomView.findViewById(R.id.tvTituloActionBar);
        mTitleTextView.setText("Velocidad");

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
        distancia = findViewById(R.id.etDistanciaVel);
        tiempo = findViewById(R.id.etTiempoVel);
        velocidad = findViewById(R.id.etVelocidadVel);
    }
    /**
     * Solves distance, time or speed from the other two. It acts only when exactly one field is
     * empty and the other two hold text. Otherwise nothing happens on the click.
     */
    public void calculo(View view) {
        //Se calcula el valor que falta cuando los otros dos estan llenos

        //Primera posibilidad si tenemos tiempo y velocidad
        if (distancia.getText().toString().isEmpty() & tiempo.getText().toString().length()>0 & velocidad.getText().toString().length()>0){
            // An earlier result ends in " m", " s" or " m/s": the unit is stripped and a decimal
            // comma read as a point before parseDouble.
            b = Campos.numero(tiempo);
            c = Campos.numero(velocidad);
            // Time 4 and speed 2.5 give 2.5*4 = 10, shown as "10 m".
            x = c * b;
            distancia.setText(new DecimalFormat("##.##").format(x)+" m");
            // The solved field is green and the two inputs are reset to black, so a colour left
            // from an earlier solve does not linger.
            distancia.setTextColor(getResources().getColor(R.color.verde));
            tiempo.setTextColor(getResources().getColor(R.color.negro));
            velocidad.setTextColor(getResources().getColor(R.color.negro));

        }
        //Segunda posibilidad si tenemos distancia y velocidad
        if (distancia.getText().toString().length()>0 & tiempo.getText().toString().isEmpty() & velocidad.getText().toString().length()>0){
            a = Campos.numero(distancia);
            c = Campos.numero(velocidad);
            // A speed of 0 gives Infinity, or NaN when the distance is also 0, with no exception.
            // Distance 10 and speed 4 give 2.5, shown as "2.5 s".
            x = a/c;
            tiempo.setText(new DecimalFormat("##.##").format(x)+" s");
            tiempo.setTextColor(getResources().getColor(R.color.verde));
            distancia.setTextColor(getResources().getColor(R.color.negro));
            velocidad.setTextColor(getResources().getColor(R.color.negro));

        }
        //Tercera posibilidad si tenemos distancia y tiempo
        if (distancia.getText().toString().length()>0 & tiempo.getText().toString().length()>0 & velocidad.getText().toString().isEmpty()){
            a = Campos.numero(distancia);
            b = Campos.numero(tiempo);
            // Distance 10 and time 3 give 3.333…, which "##.##" cuts to two decimals, "3.33 m/s".
            // A time of 0 gives Infinity or NaN.
            x = a/b;
            velocidad.setText(new DecimalFormat("##.##").format(x)+" m/s");
            velocidad.setTextColor(getResources().getColor(R.color.verde));
            distancia.setTextColor(getResources().getColor(R.color.negro));
            tiempo.setTextColor(getResources().getColor(R.color.negro));

        }


    }//fin de calculo

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.velocidad, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Empties the three fields and sets them back to black, so the next calculation reads only
        // numbers typed by the user.
        if(item.getItemId()==R.id.clear){
            //limpiamos la distancia
            distancia.setText("");
            distancia.setTextColor(getResources().getColor(R.color.negro));
            //limpiamos el tiempo
            tiempo.setText("");
            tiempo.setTextColor(getResources().getColor(R.color.negro));
            //limpiamos la velocidad
            velocidad.setText("");
            velocidad.setTextColor(getResources().getColor(R.color.negro));

        }

        return super.onOptionsItemSelected(item);
    }
}
