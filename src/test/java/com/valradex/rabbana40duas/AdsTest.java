/*
 * Checks the ad calls the third page makes as it opens, receives a volume-up key and is left
 * through Next. Each call is read back from log lines whose tag starts with StartApp.
 */
package com.valradex.rabbana40duas;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The third page's ads, through the StartApp stand-in in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static List<String> adCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.startsWith("StartApp")) {
                // The first word of each message is the call name, such as init, showAd: or
                // loadAd:, kept in logged order.
                calls.add(item.msg.split(" ")[0]);
            }
        }
        return calls;
    }

    @Test
    public void thirdPageInitsAdsAndShowsThemOnKeysAndNext() {
        // Every data source gets a 1000 ms clip with no preparation delay, so the page's shadow
        // players can be created.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ThirdBookActivity page = Robolectric.buildActivity(ThirdBookActivity.class).setup().get();
        assertEquals(List.of("init"), adCalls());

        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // Volume-up is expected to show an ad and then load the next one.
        assertEquals(List.of("init", "showAd:", "loadAd:"), adCalls());

        page.findViewById(R.id.btnNext).performClick();
        // Next is expected to show the loaded ad without loading another.
        assertEquals(List.of("init", "showAd:", "loadAd:", "showAd:"), adCalls());
    }
}
