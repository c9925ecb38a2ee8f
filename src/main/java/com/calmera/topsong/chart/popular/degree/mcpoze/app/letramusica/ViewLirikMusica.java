/*
 * Shows one song's lyrics, read in full from an app asset whose path arrives as an intent extra,
 * under a window title taken from a second extra, with a banner ad. The button opens
 * PozeSoundLyrics and passes the song title under the key "title".
 */
package com.calmera.topsong.chart.popular.degree.mcpoze.app.letramusica;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.calmera.topsong.chart.popular.degree.mcpoze.app.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class ViewLirikMusica extends AppCompatActivity {

    public String lyricPath;
    ImageButton buttondualipa_musica;
    TextView dualipalistview;
    private AdView adView;
    public String songTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_lyrics_musica);

        // Keys match those LyricsMusica.startIntent puts; without extras both lyricPath and
        // songTitle stay null.
        Bundle extra = this.getIntent().getExtras();
        if (extra != null) {
            songTitle = extra.getString("embunpagi");
            lyricPath = extra.getString("moona");

        }
        setTitle(songTitle);

        buttondualipa_musica = findViewById(R.id.btn_main_aja);
        dualipalistview = findViewById(R.id.tulis_tulis);

        adView = findViewById(R.id.ciew_ciew);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);

        // Sizes the buffer from available() and fills it with a single read call, then decodes the
        // bytes with the platform default charset.
        try {
            InputStream is = getAssets().open(lyricPath);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String str = new String(buffer);
            dualipalistview.setText(str);

        } catch (IOException ex) {
            // On an IOException onCreate returns before the button's click listener is attached,
            // so the button then does nothing.
            return;
        }

        buttondualipa_musica.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchIntent = new Intent(getApplicationContext(), PozeSoundLyrics.class);
                searchIntent.putExtra("title", songTitle);
                startActivity(searchIntent);
            }
        });
    }

}
