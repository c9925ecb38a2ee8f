/*
 * Shows a scrollable list of lyric titles built from two string-array resources, with a banner ad
 * loaded into adLayout. Loading runs in an AsyncTask. onPreExecute shows a progress dialog,
 * doInBackground waits 1.5 seconds and pairs titles with asset paths, and onPostExecute appends
 * the rows to the list the adapter already holds and notifies it. Tapping a row stores that row's
 * path and title in url and songTitle, then startIntent passes both to ViewLirikMusica, so the
 * fields must be set before that call.
 */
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

public class LyricsMusica extends AppCompatActivity {

    /**
     * Read by the adapter on the main thread; filled there too, in onPostExecute, where the adapter
     * is told of the change.
     */
    List<Object> lyricList = new ArrayList<>();
    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    String[] lyricPaths, lyricTitles;
    ProgressDialog progressDialog;
    RelativeLayout adLayout;
    AdView adView;
    String url;
    String songTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyrics_musica);

        recyclerView = findViewById(R.id.recViewyou_terbang);
        // lyricPaths and lyricTitles pair by index.
        lyricPaths = getResources().getStringArray(R.array.as_lagu);
        lyricTitles = getResources().getStringArray(R.array.jd_lagu);

        adLayout = findViewById(R.id.ikl_ban);
        // The banner is built in code and added to adLayout before loadAd, so the loaded ad has a
        // parent to appear in.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.id_banner));
        adView.setAdSize(AdSize.SMART_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adLayout.addView(adView);
        adView.loadAd(adRequest);

        // Set Layout
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(LyricsMusica.this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Set Adapter
        adapter = new PozeLirikAdapter(LyricsMusica.this, lyricList);
        recyclerView.setAdapter(adapter);


        // Positions index straight into lyricList, so this list must stay the one the adapter was
        // built with.
        recyclerView.addOnItemTouchListener(new PozeTouchListener(LyricsMusica.this, recyclerView, new PozeTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The cast holds because doInBackground adds only LyricModule objects.
                LyricModule lyric = (LyricModule) lyricList.get(position);
                url = lyric.getLyricurl();
                songTitle = lyric.getTitle();
                startIntent();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Started only after the adapter and touch listener are attached, so the result lands in a
        // list that is already on screen.
        new ViewLyricList().execute();

    }

    private class ViewLyricList extends AsyncTask<Void, Void, List<Object>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(LyricsMusica.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setMessage("Loading lyrics ...");
            progressDialog.show();
        }

        @Override
        protected List<Object> doInBackground(Void... arg0) {
            // Rows go into a fresh local list off the main thread; lyricList itself is changed
            // only on the main thread in onPostExecute.
            List<Object> rows = new ArrayList<>();


            try {
                // Delays the result by 1.5 seconds while the dialog shows; an interruption is only
                // printed and loading carries on.
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Runs over the titles and skips any title with no path at the same index. Example: 5
            // titles and 4 paths give 4 rows, and the fifth title is dropped; paths beyond the
            // last title are ignored.
            for (int i = 0; i < lyricTitles.length; i++) {
                if (lyricPaths.length > i) {
                    LyricModule lyric = new LyricModule(
                            lyricTitles[i],
                            lyricPaths[i]);
                    rows.add(lyric);
                }
            }
            return rows;
        }

        @Override
        protected void onPostExecute(List<Object> result) {
            super.onPostExecute(result);
            lyricList.addAll(result);
            adapter.notifyDataSetChanged();
            progressDialog.dismiss();
        }
    }

    /**
     * Reads url and songTitle as onClick left them; the extra keys must match the ones
     * ViewLirikMusica reads.
     */
    void startIntent() {
        Intent calmera = new Intent(getApplicationContext(), ViewLirikMusica.class);
        calmera.putExtra("moona", url);
        calmera.putExtra("embunpagi", songTitle);
        startActivity(calmera);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A load still running would otherwise leave its dialog on a window that is gone.
        progressDialog.dismiss();
    }
}
