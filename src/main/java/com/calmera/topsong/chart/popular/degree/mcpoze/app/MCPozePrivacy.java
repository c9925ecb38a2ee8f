/*
 * Shows a screen with a banner ad above a WebView that loads a page whose address comes from a
 * string resource. All the work happens in onCreate. It inflates the layout, requests a banner ad
 * that flags one device as a test device, then configures the WebView and loads the page.
 */
package com.calmera.topsong.chart.popular.degree.mcpoze.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MCPozePrivacy extends AppCompatActivity {

    WebView mcpozeprivacy;
    AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mcpoze_police);

        final String deviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
        adView = findViewById(R.id.bajindul);

        AdRequest adRequest = new AdRequest
                .Builder()
                .addTestDevice(deviceId)
                .build();

        adView.loadAd(adRequest);

        mcpozeprivacy = findViewById(R.id.corsapleton);
        // JavaScript, plugins and multiple windows are turned on and zoom is turned off before
        // loadUrl, so the page uses these settings from its first load.
        mcpozeprivacy.getSettings().setJavaScriptEnabled(true);
        mcpozeprivacy.getSettings().setPluginState(WebSettings.PluginState.ON);
        mcpozeprivacy.getSettings().setSupportZoom(false);
        mcpozeprivacy.getSettings().setBuiltInZoomControls(false);
        mcpozeprivacy.getSettings().setSupportMultipleWindows(true);

        // With a plain WebViewClient set, links the page follows load inside this WebView instead
        // of being handed to another app.
        mcpozeprivacy.setWebViewClient(new WebViewClient() {

        });
        mcpozeprivacy.loadUrl(getString(R.string.doradolpriv));





    }








}
