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

/**
 * Main menu with three buttons that open the privacy page, the lyrics screen and the track list,
 * plus entry animations.
 */
public class TapakTuanUtamo extends AppCompatActivity {


    TextView moduleTitleone;
    TextView moduleTitleLoro;
    TextView moduleSubTitleOne;
    TextView moduleSubTitleLoro;
    TextView dualipatext;

    LinearLayout gilingilin, panokok;
    Button buttonsiji;
    Button buttonloro;
    Button buttontelu;

    Animation smalltoBigs;
    Animation stayalone;
    ImageView ivBeloter;

    AdView solomakAdvert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tapak_tuan_utamo);

        //ADMOB LOADING
        solomakAdvert =(AdView) findViewById(R.id.bertony);
        // This hashed ID makes the matching device get test ads from this banner.
        String testDeviceId = "64339C23AFFA9FFCF2D2A7F744CD59E5";
        AdRequest requestin = new AdRequest.Builder()
                .addTestDevice(testDeviceId)
                .build();
        solomakAdvert.loadAd(requestin);


        smalltoBigs = AnimationUtils.loadAnimation(this,R.anim.smalltobig);
        stayalone =AnimationUtils.loadAnimation(this, R.anim.stb2);

        //Menu Icon
        dualipatext = (TextView)findViewById(R.id.textView2);

        moduleTitleone = (TextView) findViewById(R.id.ivOneTitle);
        moduleSubTitleOne = (TextView) findViewById(R.id.ivOneSubTitle);

        moduleTitleLoro = (TextView) findViewById(R.id.ivTwoTitle);
        moduleSubTitleLoro = (TextView) findViewById(R.id.ivTwoSubTitle);

        gilingilin = (LinearLayout) findViewById(R.id.ivItemOne);
        panokok = (LinearLayout) findViewById(R.id.ivItemTwo);

        buttonsiji = (Button) findViewById(R.id.btnsiji);
        buttonloro = (Button) findViewById(R.id.btnloro);
        buttontelu = (Button) findViewById(R.id.btnvideoo);

        //Kepencet Btnsatu
        buttonsiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent polpri = new Intent(TapakTuanUtamo.this, MCPozePrivacy.class);
                startActivity(polpri);
            }
        });
        //Kepencet BtnLoro
        buttonloro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent l = new Intent(TapakTuanUtamo.this, LyricsMusica.class);
                startActivity(l);
            }
        });
        //Kepencet BtnButton
        buttontelu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent t = new Intent(TapakTuanUtamo.this, TapakMusica.class);
                startActivity(t);
            }
        });

        ivBeloter = (ImageView)findViewById(R.id.ivIlls);




        //==============================
        //Init Font
        Typeface ubuntiRef = Typeface.createFromAsset(getAssets(), "fonts/MontserratLight.ttf");
        Typeface sanspro = Typeface.createFromAsset(getAssets(), "fonts/MontserratMedium.ttf");
        Typeface sanslite = Typeface.createFromAsset(getAssets(), "fonts/MontserratRegular.ttf");

        //Apply Font
        dualipatext.setTypeface(ubuntiRef);

        moduleTitleone.setTypeface(sanslite);
        moduleTitleLoro.setTypeface(sanslite);
        moduleSubTitleOne.setTypeface(ubuntiRef);
        // This repeats the line above it, so moduleSubTitleOne ends up with the same typeface
        // either way.
        moduleSubTitleOne.setTypeface(ubuntiRef);
        moduleSubTitleLoro.setTypeface(ubuntiRef);
        buttonsiji.setTypeface(sanspro);


        //==================================

        //Animation
        dualipatext.setTranslationY(400);
        buttonsiji.setTranslationY(400);

        gilingilin.setTranslationX(800);
        panokok.setTranslationX(800);

        buttonsiji.setAlpha(0);
        dualipatext.setAlpha(0);
        gilingilin.setAlpha(0);
        panokok.setAlpha(0);

        // These start delays stagger the entrance: item one at 200 ms, item two at 400 ms, then
        // the button and text at 500 ms, each lasting 800 ms.
        buttonsiji.animate().translationY(0).alpha(1).setDuration(800).setStartDelay(500).start();
        dualipatext.animate().translationY(0).alpha(1).setDuration(800).setStartDelay(500).start();

        gilingilin.animate().translationX(0).alpha(1).setDuration(800).setStartDelay(200).start();
        panokok.animate().translationX(0).alpha(1).setDuration(800).setStartDelay(400).start();

        //Animasi Image View Code
        ivBeloter.startAnimation(stayalone);




    }


}
