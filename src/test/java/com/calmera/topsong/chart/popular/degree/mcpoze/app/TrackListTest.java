/*
 * Runs the TapakMusica track list against TrackServer on a loopback port. One test serves the
 * tracks file and checks the three rows, a tap on a row, the now-playing title, the MediaPlayer
 * source and the play/pause icon. The other test starts no server and expects a network-error
 * toast. The port is fixed once per class, before any activity exists.
 */
package com.calmera.topsong.chart.popular.degree.mcpoze.app;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import soundcloud.TrackServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrackListTest {

    /**
     * Each test that wants answers must start its own server on this port.
     */
    private static int port;

    /** CloudMusica reads the address once, so every test here shares this free loopback port. */
    @BeforeClass
    public static void pointTheApiAtLoopback() throws Exception {
        // Binding to port 0 and closing again borrows a port the system reports free.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("cloudmusica.api", "http://127.0.0.1:" + port);
    }

    /** Idles the main looper until done holds, while background threads and the server work. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times, 50 ms apart, about 10 s in all, and then the assertion fails if
        // done still does not hold.
        for (int wait = 0; wait < 200 && !done.getAsBoolean(); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static int icon(ImageButton button) {
        // Icons are compared by the drawable resource id they were created from.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsMatchingTracksAndPlaysAndPausesTheTappedOne() throws Exception {
        HttpServer server = TrackServer.start(port, Paths.get("stubs/server/soundcloud/tracks.json"));
        try {
            String stream = "http://localhost/tracks/102/stream?client_id=YOUR_CLIENT_ID";
            // ShadowMediaPlayer needs media info registered for a data source before it takes that
            // source, so this stream URL is registered first.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo());
            TapakMusica tracks = Robolectric.buildActivity(TapakMusica.class).setup().get();
            RecyclerView list = tracks.findViewById(R.id.recView);
            waitFor(() -> list.getChildCount() > 0);
            String[] titles = {"Top Song Chart - Paper Lanterns", "Slow Tide (Top Song Chart edit)", "Night Bus Home"};
            assertEquals(titles.length, list.getChildCount());
            ImageButton playPause = tracks.findViewById(R.id.jos);
            // Pressing play/pause before any track is chosen must leave the player stopped and the
            // play icon shown.
            playPause.performClick();
            assertFalse(tracks.dualipaplayermedia.isPlaying());
            assertEquals(R.drawable.ic_play_circle, icon(playPause));
            for (int i = 0; i < titles.length; i++) {
                assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.desc_nya)).getText().toString());
            }

            // performClick calls the row view's own click listener, and no touch is simulated
            // here.
            list.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[1], ((TextView) tracks.findViewById(R.id.cok)).getText().toString());
            assertEquals(DataSource.toDataSource(stream), shadowOf(tracks.dualipaplayermedia).getDataSource());
            assertTrue(tracks.dualipaplayermedia.isPlaying());
            assertEquals(R.drawable.ic_pause_circle, icon(playPause));

            playPause.performClick();
            assertFalse(tracks.dualipaplayermedia.isPlaying());
            assertEquals(R.drawable.ic_play_circle, icon(playPause));
        } finally {
            // The server is stopped with no grace delay, whether or not the assertions passed.
            server.stop(0);
        }
    }

    @Test
    public void noAnswerFromTheApiToastsNetworkError() throws Exception {
        Robolectric.buildActivity(TapakMusica.class).setup();
        // No server listens on the port, so the request fails and the app should show a toast.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Network Error: "));
    }
}
