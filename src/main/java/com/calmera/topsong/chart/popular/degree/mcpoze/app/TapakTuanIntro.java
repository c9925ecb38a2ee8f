/*
 * Splash screen that starts loading an interstitial ad and, after a fixed delay, opens the main
 * menu, finishes itself and shows the interstitial. The delayed task is posted on a Handler.
 * onDestroy removes every pending callback on that Handler, so the jump cannot fire after the
 * splash is destroyed.
 */
package com.calmera.topsong.chart.popular.degree.mcpoze.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class TapakTuanIntro extends AppCompatActivity {



    /**
     * Delay in milliseconds before leaving the splash: 3500 ms, or 3.5 seconds.
     */
    private static int INTRO_TIMEOUT = 3500;
    InterstitialAd interstitialAd;
    Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tapaktuan_intro);

        interstitialAd = new InterstitialAd(TapakTuanIntro.this);

        //Iklan Otomatorul
        String emulatorDeviceId = "DEVICE_ID_EMULATOR";

        AdRequest adRequest = new AdRequest.Builder()

                // Check logcat output for your hashed device ID to
                // get test ads on a physical device.
                .addTestDevice(emulatorDeviceId)
                .build();


        interstitialAd.setAdUnitId(getString(R.string.id_inters));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start your app main activity

                Intent i = new Intent(TapakTuanIntro.this, TapakTuanUtamo.class);
                // The menu is started first, then the splash is finished so Back does not return
                // to it, and only then is the interstitial shown.
                startActivity(i);
                finish();
                interstitialAd.show();

            }
        }, INTRO_TIMEOUT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes all callbacks and messages, including the pending jump. So if the
        // user leaves during the 3.5 s, for example with Back, the menu is not started.
        handler.removeCallbacksAndMessages(null);
    }





}
