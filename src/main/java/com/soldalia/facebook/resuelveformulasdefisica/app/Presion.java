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

public class Presion extends Activity {
    //Creamos las variables
    //area para calcular el area: A
    EditText area;
    //fuerza para introducir F
    EditText fuerza;
    //presion para la presion: P
    EditText presion;
    //x para almacenar el valor de la operacion
    public double x;
    //resultado para el resultado final para mostrar unidades y valor
    public String resultado;

    //variables matematicas
    public double a;
    public double b;
    public double c;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presion);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //Obtenemos la actionbar y cargamos el layout correspondiente
        ActionBar actionBar = getActionBar();
        assert actionBar != null;
        LayoutInflater mInflater = getLayoutInflater();
        View mCustomView = mInflater.inflate(R.layout.action, null);

        TextView mTitleTextView = mCustomView.findViewById(R.id.tvTituloActionBar);
        mTitleTextView.setText("Presion");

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
        area = findViewById(R.id.etAreaPresion);
        fuerza = findViewById(R.id.etFuerzaPresion);
        presion = findViewById(R.id.etPresionPresion);
    }
    /**
     * Fills the one empty field among area, force and pressure. This happens only when exactly two
     * hold text. Otherwise no branch matches and the fields stay as they are.
     */
    public void calculo(View view) {
        //Se calcula el valor que falta cuando los otros dos estan llenos

        //Primera posibilidad si tenemos presion y fuerza
        if (area.getText().toString().isEmpty() & fuerza.getText().toString().length()>0 & presion.getText().toString().length()>0){
            // A previous result still ends in a unit like " Pa": the unit is stripped and a
            // decimal comma read as a point before parseDouble.
            b = Campos.numero(fuerza);
            c = Campos.numero(presion);
            // A pressure of 0 yields Infinity or NaN instead of an exception. These are formatted
            // with DecimalFormat's own symbols.
            x = b/c;
            area.setText(new DecimalFormat("##.##").format(x)+" m\u00B2");
            // The derived field is shown in green and the inputs in black, so the user can tell
            // which value was computed.
            area.setTextColor(getResources().getColor(R.color.verde));
            fuerza.setTextColor(getResources().getColor(R.color.negro));
            presion.setTextColor(getResources().getColor(R.color.negro));

        }
        //Segunda posibilidad si tenemos area y presion
        if (area.getText().toString().length()>0 & fuerza.getText().toString().isEmpty() & presion.getText().toString().length()>0){
            a = Campos.numero(area);
            c = Campos.numero(presion);
            // Force F = P·A. With area 4 and pressure 3 the result is 4*3 = 12, shown as "12 Kg".
            x = a*c;
            fuerza.setText(new DecimalFormat("##.##").format(x)+" Kg");
            fuerza.setTextColor(getResources().getColor(R.color.verde));
            area.setTextColor(getResources().getColor(R.color.negro));
            presion.setTextColor(getResources().getColor(R.color.negro));

        }
        //Tercera posibilidad si tenemos area y fuerza
        if (area.getText().toString().length()>0 & fuerza.getText().toString().length()>0 & presion.getText().toString().isEmpty()){
            a = Campos.numero(area);
            b = Campos.numero(fuerza);
            // Pressure P = F/A. With force 12 and area 4 the result is 12/4 = 3, shown as "3 Pa".
            // An area of 0 gives Infinity or NaN.
            x = b/a;
            presion.setText(new DecimalFormat("##.##").format(x)+" Pa");
            presion.setTextColor(getResources().getColor(R.color.verde));
            area.setTextColor(getResources().getColor(R.color.negro));
            fuerza.setTextColor(getResources().getColor(R.color.negro));
        }


    }//fin de calculo

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.presion, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Clearing resets text and colour of all three fields together.
        if(item.getItemId()==R.id.clear){
            //limpiamos el area
            area.setText("");
            area.setTextColor(getResources().getColor(R.color.negro));
            //limpiamos la fuerza
            fuerza.setText("");
            fuerza.setTextColor(getResources().getColor(R.color.negro));
            //limpiamos la presion
            presion.setText("");
            presion.setTextColor(getResources().getColor(R.color.negro));

        }

        return super.onOptionsItemSelected(item);
    }
}
