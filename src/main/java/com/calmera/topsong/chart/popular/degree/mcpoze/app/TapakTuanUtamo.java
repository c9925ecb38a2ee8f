/*
 * Main menu screen that loads a banner ad, links three buttons to the privacy page, the lyrics
 * screen and the track list, applies typefaces loaded from assets and plays entry animations.
 * Everything happens in onCreate, and the screen keeps no state beyond its view and animation
 * references.
 */
package com.calmera.topsong.chart.popular.degree.mcpoze.app;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmera.topsong.chart.popular.degree.mcpoze.app.letramusica.LyricsMusica;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TapakTuanUtamo extends AppCompatActivity {


    TextView moduleTitleOne;
    TextView moduleTitleTwo;
    TextView moduleSubTitleOne;
    TextView moduleSubTitleTwo;
    TextView dualipatext;

    LinearLayout itemOne, itemTwo;
    Button privacyButton;
    Button lyricsButton;
    Button tracksButton;

    Animation smallToBig;
    Animation smallToBig2;
    ImageView ivIllustration;

    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tapak_tuan_utamo);

        //ADMOB LOADING
        adView = findViewById(R.id.bertony);
        String testDeviceId = "644FA3D387819D9605D9C928CB13ABE9";
        // The request marks one device as a test device, so that device receives test ads instead
        // of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(testDeviceId)
                .build();
        adView.loadAd(adRequest);


        smallToBig = AnimationUtils.loadAnimation(this,R.anim.smalltobig);
        smallToBig2 =AnimationUtils.loadAnimation(this, R.anim.stb2);

        //Menu Icon
        dualipatext = findViewById(R.id.textView2);

        moduleTitleOne = findViewById(R.id.ivOneTitle);
        moduleSubTitleOne = findViewById(R.id.ivOneSubTitle);

        moduleTitleTwo = findViewById(R.id.ivTwoTitle);
        moduleSubTitleTwo = findViewById(R.id.ivTwoSubTitle);

        itemOne = findViewById(R.id.ivItemOne);
        itemTwo = findViewById(R.id.ivItemTwo);

        privacyButton = findViewById(R.id.btnsiji);
        lyricsButton = findViewById(R.id.btnloro);
        tracksButton = findViewById(R.id.btnvideoo);

        //Kepencet Btnsatu
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent polpri = new Intent(TapakTuanUtamo.this, MCPozePrivacy.class);
                startActivity(polpri);
            }
        });
        //Kepencet BtnLoro
        lyricsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent l = new Intent(TapakTuanUtamo.this, LyricsMusica.class);
                startActivity(l);
            }
        });
        //Kepencet BtnButton
        tracksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent t = new Intent(TapakTuanUtamo.this, TapakMusica.class);
                startActivity(t);
            }
        });

        ivIllustration = findViewById(R.id.ivIlls);




        //==============================
        //Init Font
        Typeface montserratLight = Typeface.createFromAsset(getAssets(), "fonts/MontserratLight.ttf");
        Typeface montserratMedium = Typeface.createFromAsset(getAssets(), "fonts/MontserratMedium.ttf");
        Typeface montserratRegular = Typeface.createFromAsset(getAssets(), "fonts/MontserratRegular.ttf");

        //Apply Font
        dualipatext.setTypeface(montserratLight);

        // Only the heading, the module titles and subtitles and the privacy button get these
        // typefaces. The lyrics and tracks buttons keep the typeface from the layout.
        moduleTitleOne.setTypeface(montserratRegular);
        moduleTitleTwo.setTypeface(montserratRegular);
        moduleSubTitleOne.setTypeface(montserratLight);
        moduleSubTitleTwo.setTypeface(montserratLight);
        privacyButton.setTypeface(montserratMedium);


        //==================================

        //Animation
        dualipatext.setTranslationY(400);
        privacyButton.setTranslationY(400);

        itemOne.setTranslationX(800);
        itemTwo.setTranslationX(800);

        privacyButton.setAlpha(0);
        dualipatext.setAlpha(0);
        itemOne.setAlpha(0);
        itemTwo.setAlpha(0);

        // Staggered start delays set the order: item one at 200 ms, item two at 400 ms, then the
        // heading and privacy button together at 500 ms. Item one finishes at 200 + 800 = 1000 ms
        // and the last views at 500 + 800 = 1300 ms.
        privacyButton.animate().translationY(0).alpha(1).setDuration(800).setStartDelay(500).start();
        dualipatext.animate().translationY(0).alpha(1).setDuration(800).setStartDelay(500).start();

        itemOne.animate().translationX(0).alpha(1).setDuration(800).setStartDelay(200).start();
        itemTwo.animate().translationX(0).alpha(1).setDuration(800).setStartDelay(400).start();

        //Animasi Image View Code
        ivIllustration.startAnimation(smallToBig2);




    }


}
