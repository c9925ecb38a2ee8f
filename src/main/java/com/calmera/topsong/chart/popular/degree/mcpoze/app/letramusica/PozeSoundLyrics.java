/*
 * Opens a web page in a WebView, at a URL formed from a string resource followed by the app title
 * and, when an intent extra "title" is present, the encoded song title. MyWebViewClient keeps
 * every link the page opens inside the same WebView. The back key walks the WebView history before
 * leaving the activity, and the window title reads "Loading..." until page progress reaches 100.
 */
package com.calmera.topsong.chart.popular.degree.mcpoze.app.letramusica;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calmera.topsong.chart.popular.degree.mcpoze.app.R;

public class PozeSoundLyrics extends AppCompatActivity {

    String appTitle, songTitle;
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poze_sound_lyrics);

        // With no extras, songTitle stays null and the else branch loads the URL with the app
        // title alone.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            songTitle = extra.getString("title");
        }

        // appTitle is appended to the URL as it stands, without encoding.
        appTitle = getString(R.string.judul_applikasi);

        webView = findViewById(R.id.sc_nya);
        if (songTitle != null) {
            // "%20-%20" is an encoded " - " between app title and song title; the song title is
            // encoded too, so characters such as & or # stay part of the query.
            webView.loadUrl(getString(R.string.url_song) + appTitle + "%20-%20" + Uri.encode(songTitle));
        } else webView.loadUrl(getString(R.string.url_song) + appTitle);
        webView.setWebViewClient(new MyWebViewClient());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);

        webView.setWebChromeClient(new WebChromeClient() {
            // Called repeatedly as the page loads; each call sets "Loading...", so the app title
            // returns only on the call where progress is 100.
            public void onProgressChanged(WebView view, int progress) {

                setTitle("Loading...");

                if (progress == 100) {
                    setTitle(R.string.judul_applikasi);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true to consume the key only when there is history to go back to; otherwise the
        // activity handles back as usual.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation in this WebView instead of
            // handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
