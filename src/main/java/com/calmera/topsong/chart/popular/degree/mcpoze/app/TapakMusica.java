/*
 * Lists tracks fetched from a remote service in a RecyclerView and plays a tapped track through
 * one MediaPlayer. The now-playing bar shows the track's cover image, a scrolling title and a
 * play/pause button. onCreate builds the list, a banner ad and the player, then starts LoadData,
 * whose Retrofit callback refills trackList through loadTracks. The item click handler, the
 * prepared and completion listeners and playpausebutton all share the player's state, and the
 * prepared flag decides when start may be called. onDestroy stops and releases the player.
 */
package com.calmera.topsong.chart.popular.degree.mcpoze.app;

import android.app.ProgressDialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.calmera.topsong.chart.popular.degree.mcpoze.app.moduler.CloudMusica;
import com.calmera.topsong.chart.popular.degree.mcpoze.app.moduler.TrackModule;
import com.calmera.topsong.chart.popular.degree.mcpoze.app.musicadapter.PozePengadap;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TapakMusica extends AppCompatActivity {

    //Now Playing Bar
    public ImageView dualipaviewimagine;
    public TextView dualupatext;
    /**
     * One player is reused for every track. It is reset between tracks rather than recreated, and
     * onDestroy releases it and sets it to null.
     */
    public MediaPlayer dualipaplayermedia;
    public ImageView playButton;
    // True from onPrepared until the player is reset, the only time start is allowed.
    boolean prepared;
    RelativeLayout nowPlayingBar;
    RelativeLayout adLayout;

    AdView adView;

    RecyclerView recyclerView;
    /**
     * loadTracks clears and refills this list in place rather than replacing it, so the reference
     * passed to PozePengadap at construction still holds the current tracks.
     */
    List<TrackModule> trackList;
    PozePengadap trackAdapter;

    /**
     * Created in LoadData.onPreExecute. onDestroy dismisses it, so LoadData must have been started
     * before the activity can be destroyed.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tapak_musica);

        recyclerView = findViewById(R.id.recView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        trackList = new ArrayList<>();
        trackAdapter = new PozePengadap(this, trackList);

        //Iklan
        adLayout = findViewById(R.id.ro);
        // The banner is built in code and added to the container view. Its request names no test
        // device.
        adView = new AdView(TapakMusica.this);
        adView.setAdUnitId(getString(R.string.id_banner));
        adView.setAdSize(AdSize.SMART_BANNER);

        //Live Ads
        AdRequest adRequest = new AdRequest.Builder().build();

        //dapetin layout utamanya

        adLayout.addView(adView);
        adView.loadAd(adRequest);

        //view next layout
        nowPlayingBar = findViewById(R.id.ji);
        dualipaviewimagine = findViewById(R.id.teng);
        dualupatext = findViewById(R.id.cok);
        playButton = findViewById(R.id.jos);

        //Now Playing Bar
        nowPlayingBar.setVisibility(View.VISIBLE);
        dualipaplayermedia = new MediaPlayer();
        dualipaplayermedia.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Preparation is asynchronous through prepareAsync in the click handler, so playback
        // starts here. Setting prepared first lets playpausebutton start the track and switch the
        // icon to pause.
        dualipaplayermedia.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                prepared = true;
                playpausebutton();
            }
        });
        // When a track ends, the icon goes back to play and the player is reset to idle so the
        // next tap can set a new data source. prepared is cleared because a reset player cannot be
        // started.
        dualipaplayermedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                playButton.setImageResource(R.drawable.ic_play_circle);
                prepared = false;
                dualipaplayermedia.reset();
            }
        });

        // The title must be selected for the marquee to scroll, and single-line keeps it to one
        // scrolling row.
        dualupatext.setSelected(true);
        dualupatext.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        dualupatext.setSingleLine(true);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playpausebutton();

            }
        });

        // Position i indexes trackList, the same list the adapter shows, so both must stay the
        // same list object.
        trackAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TrackModule trackModule = trackList.get(i);
                dualupatext.setText(trackModule.getTitle());
                Glide.with(getApplicationContext())
                        .load(trackModule.getAvatarURL())
                        .error(R.drawable.playernya)
                        .into(dualipaviewimagine);
                // Cleared before switching tracks, so a tap on the play button while the new track
                // is preparing does nothing until onPrepared fires.
                prepared = false;
                // stop and reset return the player to idle, which setDataSource requires. The last
                // condition holds whenever the player exists, so this branch runs on each tap.
                if(dualipaplayermedia.isPlaying()|| dualipaplayermedia.isLooping()||dualipaplayermedia!=null) {
                    dualipaplayermedia.stop();
                    dualipaplayermedia.reset();

                }
                try {
                    // The stream address is the track's stream URL with a client_id query
                    // parameter appended. If setDataSource throws IOException, the error is shown
                    // as a toast and prepareAsync is skipped.
                    dualipaplayermedia.setDataSource(trackModule.getStreamURL() + "?client_id=YOUR_CLIENT_ID");
                    dualipaplayermedia.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    showMessage("Error: " + e.getMessage());
                }
            }
        });

        // The adapter is attached while trackList is still empty, so the screen shows no rows
        // until the request succeeds.
        recyclerView.setAdapter(trackAdapter);

        new TapakMusica.LoadData().execute();
    }

    /**
     * Called from the Retrofit success callback. It swaps the list contents and tells the adapter
     * to redraw every row.
     */
    private void loadTracks(List<TrackModule> tracks) {
        trackList.clear();
        trackList.addAll(tracks);
        trackAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a progress dialog, waits half a second off the main thread, then queues the track
     * request. enqueue returns at once, so onPostExecute dismisses the dialog as soon as the
     * request is queued, not when its response arrives. The rows appear later through loadTracks.
     */
    private class LoadData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(TapakMusica.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setMessage("Loading adapternya list ...");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The query string is the app title string resource. On Android, Retrofit runs these
            // callbacks on the main thread, so loadTracks can touch the adapter directly. A
            // non-2xx code or a network failure is shown as a long toast with the code or the
            // message.
            CloudMusica.getService().getListTrack(getString(R.string.judul_applikasi)).enqueue(new Callback<List<TrackModule>>() {
                @Override
                public void onResponse(Call<List<TrackModule>> call, Response<List<TrackModule>> response) {
                    if (response.isSuccessful()) {
                        List<TrackModule> tracks = response.body();
                        loadTracks(tracks);
                    } else {
                        showMessage("Error code " + response.code());
                    }
                }

                @Override
                public void onFailure(Call<List<TrackModule>> call, Throwable t) {
                    showMessage("Network Error: " + t.getMessage());
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            trackAdapter.notifyDataSetChanged();
            progressDialog.dismiss();
        }

    }
    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Toggles between pause and start, starting only a prepared track, and sets the button icon to
     * match the new state.
     */
    public void playpausebutton() {
        if (dualipaplayermedia.isPlaying()) {
            dualipaplayermedia.pause();
            playButton.setImageResource(R.drawable.ic_play_circle);
        } else if (prepared) {
            dualipaplayermedia.start();
            playButton.setImageResource(R.drawable.ic_pause_circle);
        }
    }






    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps its window from outliving the activity if the screen
        // closes while loading.
        progressDialog.dismiss();
        if (dualipaplayermedia != null) {
            if (dualipaplayermedia.isPlaying()) {
                dualipaplayermedia.stop();
            }
            // release frees the player's native resources. Setting the field to null afterwards
            // means the null check above skips a second release.
            dualipaplayermedia.release();
            dualipaplayermedia = null;
        }
    }

}
