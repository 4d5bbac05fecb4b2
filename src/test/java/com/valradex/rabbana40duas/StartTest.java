/*
 * Launches the app through the launch intent its package manager reports, instead of naming an
 * activity, and checks the first page it shows. Robolectric builds that activity in the test
 * process. The check covers a single pager page showing drawable a2, eight recitation toggles with
 * no ninth, and Next and Back buttons.
 */
package com.valradex.rabbana40duas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as its launcher does: the MAIN/LAUNCHER activity of the manifest. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensPageOne() throws Exception {
        // Gives every media source a known 1000 ms length and no preparation delay, so the shadow
        // player can load whatever audio the page sets up.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch component's class name is loaded and cast to an activity class, which is why
        // the unchecked warning is suppressed.
        Class<? extends Activity> start = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume before the views are read.
        Activity page = Robolectric.buildActivity(start, launch).setup().get();

        assertTrue(page instanceof BookActivity);
        ZoomImageView pager = page.findViewById(R.id.view_pager);
        // The adapter holds exactly one page.
        assertEquals(1, pager.getAdapter().getCount());
        TouchImageView image = (TouchImageView) pager.getChildAt(0);
        assertEquals(R.drawable.a2, shadowOf(image.getDrawable()).getCreatedFromResId());
        for (int n = 0; n < 8; n++) {
            assertNotNull(page.findViewById(PagesTest.TOGGLES[n]));
        }
        // A ninth toggle id must be absent, so the first page has exactly eight recitations.
        assertNull(page.findViewById(R.id.ToggleButton09));
        assertEquals("Next", ((Button) page.findViewById(R.id.btnNext)).getText().toString());
        assertEquals("Back", ((Button) page.findViewById(R.id.btnBack)).getText().toString());
        System.out.println("Started " + start.getSimpleName() + ": page image a2, "
                + "8 recitations, Next and Back");
    }
}
