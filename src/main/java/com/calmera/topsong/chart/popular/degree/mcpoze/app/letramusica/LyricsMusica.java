package com.calmera.topsong.chart.popular.degree.mcpoze.app.letramusica;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.calmera.topsong.chart.popular.degree.mcpoze.app.R;
import com.calmera.topsong.chart.popular.degree.mcpoze.app.moduler.LyricModule;
import com.calmera.topsong.chart.popular.degree.mcpoze.app.musicadapter.PozeLirikAdapter;
import com.calmera.topsong.chart.popular.degree.mcpoze.app.musicadapter.PozeTouchListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that lists lyric titles from two parallel string arrays and opens the chosen lyric in
 * ViewLirikMusica.
 */
public class LyricsMusica extends AppCompatActivity {

    /**
     * Read by the adapter on the main thread; filled there too, in onPostExecute, where the adapter
     * is told of the change.
     */
    List<Object> gigih = new ArrayList<>();
    RecyclerView namayeocoza;
    RecyclerView.Adapter harus;
    String[] folder, posrel;
    ProgressDialog progresstyle;
    RelativeLayout sisaperjuangan;
    AdView solomakAdvert;
    String url;
    String fromable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyrics_musica);

        namayeocoza = (RecyclerView) findViewById(R.id.recViewyou_terbang);
        // folder holds the lyric paths and posrel the titles; entries pair by index.
        folder = getResources().getStringArray(R.array.as_lagu);
        posrel = getResources().getStringArray(R.array.jd_lagu);

        sisaperjuangan = (RelativeLayout) findViewById(R.id.ikl_ban);
        solomakAdvert = new AdView(this);
        solomakAdvert.setAdUnitId(getString(R.string.id_banner));
        solomakAdvert.setAdSize(AdSize.SMART_BANNER);
        AdRequest getAdRequest = new AdRequest.Builder().build();
        sisaperjuangan.addView(solomakAdvert);
        solomakAdvert.loadAd(getAdRequest);

        // Set Layout
        namayeocoza.setHasFixedSize(true);
        namayeocoza.setLayoutManager(new LinearLayoutManager(LyricsMusica.this));
        namayeocoza.setItemAnimator(new DefaultItemAnimator());

        // Set Adapter
        harus = new PozeLirikAdapter(LyricsMusica.this, gigih);
        namayeocoza.setAdapter(harus);


        // Positions index straight into gigih, so this list must stay the one the adapter was
        // built with.
        namayeocoza.addOnItemTouchListener(new PozeTouchListener(LyricsMusica.this, namayeocoza, new PozeTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                LyricModule singers = (LyricModule) gigih.get(position);
                url = singers.getLyricurl();
                fromable = singers.getTitle();
                startIntent();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Loading starts only after the adapter is attached, so the first layout shows an empty
        // list.
        new ViewLyricList().execute();

    }

    /**
     * Builds the title/path pairs off the main thread behind a progress dialog.
     */
    private class ViewLyricList extends AsyncTask<Void, Void, List<Object>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progresstyle = new ProgressDialog(LyricsMusica.this);
            progresstyle.setIndeterminate(false);
            progresstyle.setMessage("Loading lyrics ...");
            progresstyle.show();
        }

        @Override
        protected List<Object> doInBackground(Void... arg0) {
            List<Object> rows = new ArrayList<>();


            try {
                // Fixed delay of 1.5 seconds before the list is built, so the dialog shows for at
                // least that long.
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Titles drive the loop; a title with no matching path is dropped. With 5 titles and 3
            // paths, only 3 rows appear.
            for (int i = 0; i < posrel.length; i++) {
                if (folder.length > i) {
                    LyricModule derecsh = new LyricModule(
                            posrel[i],
                            folder[i]);
                    rows.add(derecsh);
                }
            }
            return rows;
        }

        @Override
        protected void onPostExecute(List<Object> result) {
            super.onPostExecute(result);
            gigih.addAll(result);
            // Must run after doInBackground so the RecyclerView sees the added rows.
            harus.notifyDataSetChanged();
            progresstyle.dismiss();
        }
    }

    /**
     * Passes the chosen path as "moona" and the title as "embunpagi"; ViewLirikMusica reads both
     * keys.
     */
    void startIntent() {
        Intent calmera = new Intent(getApplicationContext(), ViewLirikMusica.class);
        calmera.putExtra("moona", url);
        calmera.putExtra("embunpagi", fromable);
        startActivity(calmera);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A load still running would otherwise leave its dialog on a window that is gone.
        progresstyle.dismiss();
    }
}
