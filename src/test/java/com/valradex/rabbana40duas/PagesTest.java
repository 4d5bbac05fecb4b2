/*
 * Runs every page in RING under Robolectric and checks its toggles, its navigation and its
 * players' lifecycle against the expected clips and neighbours. Each test opens pages fresh
 * through open, reaches the players by reflection on the fields mP1, mP2 and so on, and reads
 * their state through ShadowMediaPlayer. play clicks a toggle and advances the main looper's
 * clock, so the chosen clip's position moves past 0.
 */
package com.valradex.rabbana40duas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ToggleButton;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Every page of the ring: one recitation at a time, Next and Back, and the back key. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * The nine toggle ids in order, where index n-1 belongs to toggle n. A page with fewer clips
     * must lack the id that follows its last toggle.
     */
    static final int[] TOGGLES = {R.id.ToggleButton01, R.id.ToggleButton02, R.id.ToggleButton03,
            R.id.ToggleButton04, R.id.ToggleButton05, R.id.ToggleButton06, R.id.ToggleButton07,
            R.id.ToggleButton08, R.id.ToggleButton09};

    /** Each page, its clips in toggle order, the page its Next opens and the page its Back opens. */
    private static final Object[][] RING = {
            {BookActivity.class, "a b c d e f g h", SecondBookActivity.class, SixthBookActivity.class},
            {SecondBookActivity.class, "a1 a2 a3 a4 a5 a6 a7 a8 a9", ThirdBookActivity.class, BookActivity.class},
            {ThirdBookActivity.class, "b1 b2 b3 b4 b5 b6 b7 b8", FourthBookActivity.class, SecondBookActivity.class},
            {FourthBookActivity.class, "c1 c2 c3 c4 c5 c6 c7 c8 c9", SixthBookActivity.class, ThirdBookActivity.class},
            {SixthBookActivity.class, "e1 e2 e3 e4 e5 e6", BookActivity.class, FourthBookActivity.class},
    };

    @Before
    public void media() {
        // Every data source gets a 1000 ms duration and no preparation delay, so the players
        // created in onCreate are prepared at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Object page) {
        // setup takes the activity through create, start and resume, so its listeners are in
        // place.
        return Robolectric.buildActivity((Class<? extends Activity>) page).setup().get();
    }

    private static String[] clips(Object[] page) {
        return ((String) page[1]).split(" ");
    }

    private static MediaPlayer player(Activity page, int n) throws Exception {
        // Reads the field named mP<n>, so renaming the players breaks these tests. The field is
        // reachable because the test shares the page's package.
        return (MediaPlayer) page.getClass().getDeclaredField("mP" + n).get(page);
    }

    private static ToggleButton toggle(Activity page, int n) {
        // n counts from 1, matching the toggle numbering.
        return page.findViewById(TOGGLES[n - 1]);
    }

    private static void assertAllStopped(Activity page, int count) throws Exception {
        for (int n = 1; n <= count; n++) {
            assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player(page, n)).getState());
        }
    }

    private static void play(Activity page, int n) {
        toggle(page, n).performClick();
        // 200 ms of simulated time lets the started clip play, so its position is above 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void eachToggleRecitesItsOwnClipOneAtATime() throws Exception {
        for (Object[] row : RING) {
            Activity page = open(row[0]);
            String[] clips = clips(row);
            // Example: SixthBookActivity has 6 clips, so TOGGLES[6], ToggleButton07, must not be
            // in its layout.
            if (clips.length < TOGGLES.length) {
                assertNull(page.findViewById(TOGGLES[clips.length]));
            }
            for (int n = 1; n <= clips.length; n++) {
                // Resolves a clip name such as e3 to its raw id. The player's data source must be
                // that id's android.resource URI.
                int clip = page.getResources().getIdentifier(clips[n - 1], "raw", page.getPackageName());
                assertEquals(DataSource.toDataSource("android.resource://" + page.getPackageName() + "/" + clip),
                        shadowOf(player(page, n)).getDataSource());
                play(page, n);
                for (int k = 1; k <= clips.length; k++) {
                    MediaPlayer other = player(page, k);
                    // Only player n may be playing, and only toggle n may be checked with psbtn.
                    // Every other clip must sit rewound at 0.
                    assertEquals(page + " toggle " + n + ", clip " + k, k == n, other.isPlaying());
                    assertEquals(k == n, toggle(page, k).isChecked());
                    assertEquals(k == n ? R.drawable.psbtn : R.drawable.plbtn,
                            shadowOf(toggle(page, k).getBackground()).getCreatedFromResId());
                    if (k != n) {
                        assertEquals(page + " toggle " + n + ", clip " + k, 0, other.getCurrentPosition());
                    }
                }
            }
            // Unchecking the playing toggle pauses and rewinds its clip.
            MediaPlayer last = player(page, clips.length);
            // The last clip has played for 200 ms, so a rewind to 0 can be seen.
            assertTrue(last.getCurrentPosition() > 0);
            toggle(page, clips.length).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(last.isPlaying());
            assertEquals(0, last.getCurrentPosition());
            assertEquals(R.drawable.plbtn, shadowOf(toggle(page, clips.length).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void nextAndBackTurnTheRing() throws Exception {
        for (Object[] row : RING) {
            for (int button : new int[]{R.id.btnNext, R.id.btnBack}) {
                Activity page = open(row[0]);
                play(page, 1);
                page.findViewById(button).performClick();
                // Column 2 holds Next's target and column 3 Back's.
                Object neighbour = row[button == R.id.btnNext ? 2 : 3];
                assertEquals(((Class<?>) neighbour).getName(),
                        shadowOf(page).getNextStartedActivity().getComponent().getClassName());
                assertTrue(page.isFinishing());
                // Every player must be STOPPED, including those never started, because Next and
                // Back stop each one.
                assertAllStopped(page, clips(row).length);
            }
        }
    }

    @Test
    public void backKeyStopsEveryClipAndClosesThePage() throws Exception {
        for (Object[] row : RING) {
            Activity page = open(row[0]);
            play(page, 2);
            // Both halves of the key press are sent, so the default back handling completes after
            // the page has stopped its clips.
            page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertAllStopped(page, clips(row).length);
            assertTrue(page.isFinishing());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rotatingThePageReleasesEveryClip() throws Exception {
        for (Object[] row : RING) {
            ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity((Class<? extends Activity>) row[0]).setup();
            Activity page = screen.get();
            play(page, 1);
            // recreate destroys this instance and builds a new one, so page still points at the
            // old activity, whose players onDestroy released into the END state.
            screen.recreate();
            for (int n = 1; n <= clips(row).length; n++) {
                assertEquals(page + " clip " + n, ShadowMediaPlayer.State.END, shadowOf(player(page, n)).getState());
            }
        }
    }
}
