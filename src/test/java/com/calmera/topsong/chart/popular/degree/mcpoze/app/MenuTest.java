/*
 * Checks the menu screens under Robolectric: the intro starts TapakTuanUtamo after 3.5 s of looper
 * time, each menu button opens its own screen, and the privacy WebView loads a page that exists
 * among the app's assets.
 */
package com.calmera.topsong.chart.popular.degree.mcpoze.app;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.calmera.topsong.chart.popular.degree.mcpoze.app.letramusica.LyricsMusica;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void introOpensMainMenuAfterThreeAndAHalfSeconds() {
        Activity intro = Robolectric.buildActivity(TapakTuanIntro.class).setup().get();
        // Nothing has started at 3.4 s, and 100 ms more must start the menu, which pins the delay
        // between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400));
        assertNull(shadowOf(intro).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(TapakTuanUtamo.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        Activity menu = Robolectric.buildActivity(TapakTuanUtamo.class).setup().get();
        int[] buttons = {R.id.btnsiji, R.id.btnloro, R.id.btnvideoo};
        Class<?>[] screens = {MCPozePrivacy.class, LyricsMusica.class, TapakMusica.class};
        // Each click's intent is taken before the next click, so button i must open screen i.
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void privacyPageShowsTheShippedPage() throws Exception {
        Activity privacy = Robolectric.buildActivity(MCPozePrivacy.class).setup().get();
        String url = shadowOf((WebView) privacy.findViewById(R.id.corsapleton)).getLastLoadedUrl();
        String assets = "file:///android_asset/";
        assertTrue(url, url.startsWith(assets));
        privacy.getAssets().open(url.substring(assets.length())).close();
    }
}
