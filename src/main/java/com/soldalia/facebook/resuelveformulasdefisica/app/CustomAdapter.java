/*
 * Feeds a list in MenuDeFormulas from two parallel string arrays, one holding index labels and one
 * holding titles, and opens a formula screen when a row is tapped. getView inflates a fresh
 * text_center row for every position and fills both TextViews. It then attaches a click listener
 * that maps the row position to an activity started from the stored context.
 */
package com.soldalia.facebook.resuelveformulasdefisica.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class CustomAdapter extends BaseAdapter {
    String[] indice;
    String[] titulo;
    Context context;
    /**
     * The field is static, so every adapter instance shares it, and each constructor overwrites it
     * with an inflater from its own context.
     */
    private static LayoutInflater inflater=null;
    public CustomAdapter(MenuDeFormulas mainActivity, String[] values, String[] titulo) {
        context=mainActivity;
        indice = values;
        this.titulo = titulo;
        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        // The row count follows indice alone, so titulo must be at least as long, or getView
        // throws ArrayIndexOutOfBoundsException.
        return indice.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than an array element.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    public class Holder {
        TextView tv1;
        TextView tv2;
    }

    @Override
    @SuppressLint({"ViewHolder", "InflateParams"})
    public android.view.View getView(final int position, View view, ViewGroup viewGroup) {
        // The Holder lives only for this call and convertView is ignored, so a new row is inflated
        // every time. The lint suppressions above silence the warnings for exactly this.
        final Holder holder = new Holder();
        View rowView;
        rowView = inflater.inflate(R.layout.text_center, null);
        holder.tv1 = rowView.findViewById(R.id.tvIndice);
        holder.tv2 = rowView.findViewById(R.id.textItem);
        holder.tv1.setText(indice[position]);
        holder.tv2.setText(titulo[position]);
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions 0 to 9 map to fixed screens in this order, and a tap on any position
                // from 10 up does nothing. Reordering the arrays means reordering these checks to
                // match.
                if (position == 0) {
                    Intent i = new Intent(context, Aceleracion.class);
                    context.startActivity(i);
                }
                if (position == 1) {
                    Intent i = new Intent(context, Densidad.class);
                    context.startActivity(i);
                }
                if (position == 2) {
                    Intent i = new Intent(context, EnergiaCinetica.class);
                    context.startActivity(i);
                }
                if (position == 3) {
                    Intent i = new Intent(context, Friccion.class);
                    context.startActivity(i);
                }
                if (position == 4) {
                    Intent i = new Intent(context, Fuerza.class);
                    context.startActivity(i);
                }
                if (position == 5) {
                    Intent i = new Intent(context, IntensidadDeCorriente.class);
                    context.startActivity(i);
                }
                if (position == 6) {
                    Intent i = new Intent(context, Peso.class);
                    context.startActivity(i);
                }
                if (position == 7) {
                    Intent i = new Intent(context, Potencia.class);
                    context.startActivity(i);
                }
                if (position == 8) {
                    Intent i = new Intent(context, Presion.class);
                    context.startActivity(i);
                }
                if (position == 9) {
                    Intent i = new Intent(context, Velocidad.class);
                    context.startActivity(i);
                }
            }
        });
        return rowView;
    }
}
