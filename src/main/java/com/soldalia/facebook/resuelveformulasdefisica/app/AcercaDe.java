/*
 * Shows an about screen as a preference list loaded from R.xml.xml, under the same custom action
 * bar the formula screens use, locked to portrait. Tapping the bar icon closes it.
 */
package com.soldalia.facebook.resuelveformulasdefisica.app;

import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AcercaDe extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Linea para que la pantalla desactive la rotacion en el dispositivo
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ActionBar mActionBar = getActionBar();
        assert mActionBar != null;

        LayoutInflater mInflater = LayoutInflater.from(this);

        View view = mInflater.inflate(R.layout.action, null);

        TextView tituloActionBar = view.findViewById(R.id.tvTituloActionBar);
        tituloActionBar.setText("Acerca De");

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


        // No layout is set, so the screen's content comes entirely from this preference resource,
        // added after the action bar is configured.
        addPreferencesFromResource(R.xml.xml);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Adds nothing of its own: every menu selection goes straight to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
