/*
 * Solves the friction relation, friction force equals coefficient times normal force, for
 * whichever of the three EditText fields is left empty. onCreate builds a custom action bar and
 * binds the fields. calculo parses the two filled fields through Campos.numero, writes the third
 * in green and turns the inputs black. A filled result leaves no empty field for the later
 * branches, so one call writes at most one value until the clear item blanks every field again.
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

public class Friccion extends Activity {

    /**
     * Scratch values for calculo: a holds the coefficient, b the friction force, c the normal
     * force and x the result, each overwritten by the branch that uses it.
     */
    public double a;
    public double b;
    public double c;
    public double x;
    public String resultado;

    EditText coheficiente;
    EditText fuerza_friccion;
    EditText fuerza_normal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friccion);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //Personalizacion de ActionBar
        ActionBar actionBar = getActionBar(); // Inicializamos ActioBar
        assert actionBar != null;
        // Inflated without a parent and handed to the action bar by setCustomView below; tapping
        // its image finishes the activity.
        View view = getLayoutInflater().inflate(R.layout.action,null); // Llamamos el layout personalizado
        ((TextView)view.findViewById(R.id.tvTituloActionBar)).setText("Friccion");
        ImageView imageView = view.findViewById(R.id.ivTituloActionBar);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setTitle("");
        actionBar.setCustomView(view);
        actionBar.setDisplayShowCustomEnabled(true);

        // Must follow setContentView so the views exist; calculo and the clear item both
        // dereference these fields.
        coheficiente = findViewById(R.id.etCoheficienteFriccion);
        fuerza_friccion = findViewById(R.id.etFuerzaFriccion);
        fuerza_normal = findViewById(R.id.etFuerzaNormalFriccion);

    }


    /**
     * Has the public void(View) form that a layout onClick attribute needs, and v is not read.
     * With all three fields filled, or two empty, no branch matches and nothing changes.
     */
    public void calculo(View v){

        // The single & evaluates every check. Worked example: friction 15 and normal force 10 give
        // 1.5. A zero normal force makes the double division yield Infinity or NaN rather than
        // throw.
        if (fuerza_normal.getText().toString().length() > 0 & coheficiente.getText().toString().isEmpty() & fuerza_friccion.getText().toString().length() > 0){

            b = Campos.numero(fuerza_friccion);
            c = Campos.numero(fuerza_normal);
            x = b / c;
            // The coefficient is written with no unit suffix.
            coheficiente.setText(new DecimalFormat("##.##").format(x));

            coheficiente.setTextColor(getResources().getColor(R.color.verde));
            fuerza_friccion.setTextColor(getResources().getColor(R.color.negro));
            fuerza_normal.setTextColor(getResources().getColor(R.color.negro));

        }
        // Worked example: coefficient 0.4 and normal force 50 give 20, shown as "20".
        if (fuerza_normal.getText().toString().length() > 0 & coheficiente.getText().toString().length() > 0 & fuerza_friccion.getText().toString().isEmpty()){

            a = Campos.numero(coheficiente);
            c = Campos.numero(fuerza_normal);
            x = c * a ;
            fuerza_friccion.setText(new DecimalFormat("##.##").format(x));

            fuerza_friccion.setTextColor(getResources().getColor(R.color.verde));
            coheficiente.setTextColor(getResources().getColor(R.color.negro));
            fuerza_normal.setTextColor(getResources().getColor(R.color.negro));

        }
        if (coheficiente.getText().toString().length()>0 & fuerza_friccion.getText().toString().length()>0 & fuerza_normal.getText().toString().isEmpty()){
            a = Campos.numero(coheficiente);
            b = Campos.numero(fuerza_friccion);
            // Worked example: friction 10 and coefficient 0.5 give 20, written as "20 N".
            x = b / a;
            // The " N" suffix is stripped when this field is parsed again.
            fuerza_normal.setText(new DecimalFormat("##.##").format(x) + " N");

            fuerza_normal.setTextColor(getResources().getColor(R.color.verde));
            coheficiente.setTextColor(getResources().getColor(R.color.negro));
            fuerza_friccion.setTextColor(getResources().getColor(R.color.negro));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.friccion, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The scratch doubles keep their last values; the item still goes on to super, whose
        // result is returned.
        if (item.getItemId() == R.id.clear){
            coheficiente.setText("");
            coheficiente.setTextColor(getResources().getColor(R.color.negro));
            fuerza_normal.setText("");
            fuerza_normal.setTextColor(getResources().getColor(R.color.negro));
            fuerza_friccion.setText("");
            fuerza_friccion.setTextColor(getResources().getColor(R.color.negro));
        }
        return super.onOptionsItemSelected(item);
    }

}
