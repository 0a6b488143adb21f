/*
 * Shows a list of formula titles under a header view, with a Tappx banner at the bottom and an
 * interstitial that is shown as soon as it loads. onCreate wires the ads, the action bar subtitle,
 * the list adapter and a scroll listener that toggles a shadow image. The banner is paused,
 * resumed and destroyed in step with the activity's lifecycle. The options menu can share a text,
 * open AcercaDe, or open a dialog that composes a mail through a chooser.
 */
package com.soldalia.facebook.resuelveformulasdefisica.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.tappx.TAPPXAdBanner;

public class MenuDeFormulas extends Activity {

    /**
     * Passed to TAPPXAdBanner.ConfigureAndShow in onCreate as the banner key.
     */
    private final String TAPPX_KEY = "YOUR_TAPPX_KEY";

    /**
     * Starts null and is replaced by the banner that ConfigureAndShow returns; the lifecycle
     * methods pass it back to TAPPXAdBanner.
     */
    private PublisherAdView adBanner = null;

    InterstitialAd interstitial;
    ListView list;

    /**
     * Parallel to titulo. Each entry is the first letter of the title at the same index, and both
     * arrays hold ten entries that CustomAdapter receives together, so a new formula must go into
     * both at the same index.
     */
    String[] indice={"A","D","E","F","F","I","P","P","P","V"};

    /**
     * The trailing comma is legal in an array initializer and adds no element.
     */
    String[] titulo ={"Aceleracion","Densidad","Energia Cinetica","Friccion","Fuerza","Intensidad De Corriente","Peso","Potencia","Presion","Velocidad",};

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_de_formulas);
        // Once the banner loads, rlMenu gets 75 of bottom padding, counted in pixels because
        // setPadding takes pixels.
        adBanner = TAPPXAdBanner.ConfigureAndShow(this, adBanner, TAPPX_KEY, TAPPXAdBanner.AdPosition.POSITION_BOTTOM, false,
                new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        findViewById(R.id.rlMenu).setPadding(0,0,0,75);
                    }
                    @Override
                    public void onAdOpened() {
                    }
                    @Override
                    public void onAdClosed() {
                    }
                    @Override
                    public void onAdFailedToLoad(int i) {
                    }
                    @Override
                    public void onAdLeftApplication() {
                    }
                });

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // The listener shows the interstitial the moment it loads, with no user action needed.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitial.show();
            }
        });
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //Personalizacion de ActionBar
        ActionBar actionBar = getActionBar(); // Inicializamos ActioBar
        assert actionBar != null;
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        // The subtitle is parsed from HTML so its font colour applies.
        actionBar.setSubtitle(Html.fromHtml("<font color='#FFFFFF'>FisicaSoft</font>"));

        list=findViewById(R.id.listView);

        View view = getLayoutInflater().inflate(R.layout.header,null);
        // The header is added before setAdapter, which older ListView versions require. It takes
        // position 0, so list positions run one ahead of the array indices.
        list.addHeaderView(view);


        list.setAdapter(new CustomAdapter(this, indice,titulo));

        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem stays 0 while any part of the header is on screen, so the
                // shadow appears only once the header has scrolled fully away.
                if (firstVisibleItem==0){
                    findViewById(R.id.ivShadow).setVisibility(View.INVISIBLE);
                }else{
                    findViewById(R.id.ivShadow).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume.
        TAPPXAdBanner.Pause(adBanner);
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        TAPPXAdBanner.Resume(adBanner);
    }
    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, while the activity is still intact.
        TAPPXAdBanner.Destroy(adBanner);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_de_formulas, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //Compartir
        if (id == R.id.share){
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            // A plain-text share of the descarga_gratis string, offered through a chooser titled
            // with the Compartir string.
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.descarga_gratis));
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.Compartir)));
        }

        //Acerca de
        if (id == R.id.acerca_de) {
            startActivity(new Intent(this, AcercaDe.class));
        }

        //Colaborar
        if (id == R.id.colaborar) {
            AlertDialog dialogo = new AlertDialog.Builder(this).create();
            dialogo.setMessage(getString(R.string.dialogo_colaborar));
            dialogo.setCancelable(true);
            // The mail is built only when this button is tapped; because the dialog is cancelable,
            // dismissing it sends nothing.
            dialogo.setButton(getString(R.string.enviar), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    // The mail type narrows the chooser to mail apps. The chooser opens even when
                    // none takes it, so that case is sent to the catch, which shows a toast.
                    i.setType("message/rfc822");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[] {"contacto@example.com"});
                    i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.colanorar_con));
                    try {
                        if (i.resolveActivity(getPackageManager()) == null) {
                            throw new ActivityNotFoundException();
                        }
                        startActivity(Intent.createChooser(i, getString(R.string.kikapps)));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(MenuDeFormulas.this, getString(R.string.sin_cliente), Toast.LENGTH_SHORT).show();
                    }
                }

            });
            dialogo.show();
        }
        // The ifs above are not chained with else, so handled items also reach this switch, and
        // every item except home returns super's result.
        switch (item.getItemId()) {
            case android.R.id.home:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
