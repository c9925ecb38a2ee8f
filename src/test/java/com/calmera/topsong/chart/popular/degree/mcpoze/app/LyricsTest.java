/*
 * Checks the lyrics path under Robolectric. The LyricsMusica list shows one row per jd_lagu title,
 * and a tap on a row opens ViewLirikMusica with that row's as_lagu path and title. That screen
 * shows the asset's text and passes the title to PozeSoundLyrics, whose WebView loads a search URL
 * and steps back through its history. One test also checks that destroying the list during its
 * load dismisses the loading dialog.
 */
package com.calmera.topsong.chart.popular.degree.mcpoze.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.calmera.topsong.chart.popular.degree.mcpoze.app.letramusica.LyricsMusica;
import com.calmera.topsong.chart.popular.degree.mcpoze.app.letramusica.PozeSoundLyrics;
import com.calmera.topsong.chart.popular.degree.mcpoze.app.letramusica.ViewLirikMusica;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LyricsTest {

    @Test
    public void tappingTheSecondRowOpensItsLyric() throws Exception {
        Activity list = Robolectric.buildActivity(LyricsMusica.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recViewyou_terbang);
        // The list the adapter reads changes only on the main thread, when the adapter is told.
        Field shown = LyricsMusica.class.getDeclaredField("lyricList");
        shown.setAccessible(true);
        // Two seconds of sleep without idling the looper give any background load time to finish,
        // which proves that background work alone never fills lyricList.
        Thread.sleep(2000);
        assertTrue(((List<?>) shown.get(list)).isEmpty());
        // Rows appear once queued main-thread work runs, and the extra idle then flushes anything
        // that work posted.
        TrackListTest.waitFor(() -> rows.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        String[] titles = list.getResources().getStringArray(R.array.jd_lagu);
        String[] paths = list.getResources().getStringArray(R.array.as_lagu);
        // The two arrays are parallel: entry i of as_lagu is the asset path for title i, as the
        // extras checked below show.
        assertEquals(titles.length, rows.getChildCount());
        View second = rows.getChildAt(1);
        assertEquals(titles[1], ((TextView) second.findViewById(R.id.desc_nya)).getText().toString());

        // x sits 10 px inside the row's left edge and y at its vertical middle, so a row spanning
        // 100 to 200 gives y 150, and the hit test picks this row.
        float x = second.getLeft() + 10, y = (second.getTop() + second.getBottom()) / 2f;
        long down = SystemClock.uptimeMillis();
        // A down followed by an up 50 ms later, well under the long-press timeout, reads as a
        // single tap to a GestureDetector.
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));

        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewLirikMusica.class.getName(), opened.getComponent().getClassName());
        // moona carries the asset path and embunpagi carries the title.
        assertEquals(paths[1], opened.getStringExtra("moona"));
        assertEquals(titles[1], opened.getStringExtra("embunpagi"));
    }

    @Test
    public void leavingTheListWhileItLoadsDismissesTheDialog() {
        // An executor that drops every task keeps any AsyncTask the list starts from ever running,
        // so the loading dialog stays up.
        ShadowPausedAsyncTask.overrideExecutor(load -> { });
        ActivityController<LyricsMusica> list = Robolectric.buildActivity(LyricsMusica.class).setup();
        // The newest dialog is taken to be the one opened during setup.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The activity is destroyed while its load is still pending, and the dialog must not
        // outlive it.
        list.pause().stop().destroy();
        assertFalse(loading.isShowing());
    }

    @Test
    public void lyricViewShowsTheFileAndSearchesTheSong() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewLirikMusica.class)
                .putExtra("moona", "lyrics/slow_tide.txt").putExtra("embunpagi", "Slow Tide");
        Activity lyric = Robolectric.buildActivity(ViewLirikMusica.class, intent).setup().get();
        try (InputStream in = lyric.getAssets().open("lyrics/slow_tide.txt")) {
            // The \A delimiter makes the Scanner return the whole file as one token; an empty file
            // would throw NoSuchElementException here.
            String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertEquals(text, ((TextView) lyric.findViewById(R.id.tulis_tulis)).getText().toString());
        }
        // The embunpagi extra becomes the activity title.
        assertEquals("Slow Tide", lyric.getTitle().toString());

        lyric.findViewById(R.id.btn_main_aja).performClick();
        Intent search = shadowOf(lyric).getNextStartedActivity();
        assertEquals(PozeSoundLyrics.class.getName(), search.getComponent().getClassName());
        assertEquals("Slow Tide", search.getStringExtra("title"));
    }

    @Test
    public void songSearchLoadsAppTitleWithOrWithoutSongTitle() {
        // The expected URL is url_song followed by judul_applikasi. A song title adds " - " and
        // the title, with spaces encoded, so "Slow Tide" becomes "%20-%20Slow%20Tide".
        String base = RuntimeEnvironment.getApplication().getString(R.string.url_song)
                + RuntimeEnvironment.getApplication().getString(R.string.judul_applikasi);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PozeSoundLyrics.class).putExtra("title", "Slow Tide");
        Activity withTitle = Robolectric.buildActivity(PozeSoundLyrics.class, intent).setup().get();
        assertEquals(base + "%20-%20Slow%20Tide", shadowOf((WebView) withTitle.findViewById(R.id.sc_nya)).getLastLoadedUrl());

        Activity withoutTitle = Robolectric.buildActivity(PozeSoundLyrics.class).setup().get();
        // Without the extra, only the base is loaded, with no separator left dangling.
        assertEquals(base, shadowOf((WebView) withoutTitle.findViewById(R.id.sc_nya)).getLastLoadedUrl());
    }

    @Test
    public void songSearchKeepsLinksInsideAndBackStepsThroughThem() {
        Activity search = Robolectric.buildActivity(PozeSoundLyrics.class).setup().get();
        WebView web = search.findViewById(R.id.sc_nya);
        String first = shadowOf(web).getLastLoadedUrl();
        // A two-page history is built by hand here: first the search page, then the followed link.
        shadowOf(web).pushEntryToHistory(first);
        // true means the client handles the link itself, and the test expects the link loaded in
        // this same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/song"));
        assertEquals("https://example.com/song", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory("https://example.com/song");

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back steps the WebView back one page. The second, with no page behind it, must
        // not call goBack again, so the count stays at one.
        search.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(first, web.getUrl());
        search.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }
}
