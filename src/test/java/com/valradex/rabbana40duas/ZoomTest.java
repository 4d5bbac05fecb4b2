/*
 * Drives zoom and pan on the first page's image by sending synthetic finger events to the pager,
 * so the pager's own touch handling runs before the image sees them. The touch helper builds one
 * multi-pointer event. The pinch and drag helpers compose full gestures from it, each ending with
 * a one-second gap. The image's matrix scale and translation are read after each gesture and
 * compared with the fitted scale computed from the drawable and view sizes.
 */
package com.valradex.rabbana40duas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Pinch and drag sent as touches to the pager of a page, as a user's fingers would. */
@RunWith(RobolectricTestRunner.class)
public class ZoomTest {

    private ZoomImageView pager;
    /**
     * Event clock: each event is 20 ms after the last and each gesture ends 1000 ms later, so
     * times only increase.
     */
    private long time = 1000;

    /** Sends one touch event with a pointer at each x, all at height y. */
    private void touch(int action, float y, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal their indexes, so the second finger always has id 1.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = y;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        time += 20;
        // Down time, meta and button state, device, edge flags, source and flags are 0, and both
        // precisions are 1.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Two fingers about the centre, moving from the first half-span to the second. */
    private void pinch(float from, float to) {
        float x = pager.getWidth() / 2f, y = pager.getHeight() / 2f;
        // Pointer-down carrying pointer index 1 in its index bits, meaning the second finger
        // lands.
        int second = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touch(MotionEvent.ACTION_DOWN, y, x - from);
        touch(second, y, x - from, x + from);
        for (int step = 1; step <= 10; step++) {
            // Half-span moves linearly in ten steps; for pinch(60, 150) step 5 gives 60 + 90·5/10
            // = 105.
            float half = from + (to - from) * step / 10;
            touch(MotionEvent.ACTION_MOVE, y, x - half, x + half);
        }
        // The second finger lifts first, then the first finger ends the gesture.
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), y, x - to, x + to);
        touch(MotionEvent.ACTION_UP, y, x - to);
        time += 1000;
    }

    private void drag(int from, int to) {
        float y = pager.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, y, from);
        // Moves go in 10-pixel steps; drag(100, 160) sends moves at 110 through 160.
        for (int x = from + 10; x <= to; x += 10) {
            touch(MotionEvent.ACTION_MOVE, y, x);
        }
        touch(MotionEvent.ACTION_UP, y, to);
        time += 1000;
    }

    /**
     * Reads one entry of the image's 3×3 matrix, such as MSCALE_X or MTRANS_X.
     */
    private static float value(TouchImageView image, int index) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values[index];
    }

    @Test
    public void pinchZoomsFromFittedAndDragPansTheZoomedImage() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BookActivity page = Robolectric.buildActivity(BookActivity.class).setup().get();
        pager = page.findViewById(R.id.view_pager);
        TouchImageView image = (TouchImageView) pager.getChildAt(0);
        int width = image.getDrawable().getIntrinsicWidth(), height = image.getDrawable().getIntrinsicHeight();
        // The fitted scale is the smaller ratio, so the whole drawable fits in the view.
        float fitted = Math.min((float) image.getWidth() / width, (float) image.getHeight() / height);
        assertEquals(fitted, value(image, Matrix.MSCALE_X), 0.001f);

        pinch(60, 150);
        float zoomed = value(image, Matrix.MSCALE_X);
        // Span 120 grows to 300, a factor of 2.5, so more than 1.5 times fitted is expected.
        assertTrue("zoomed " + zoomed + " from " + fitted, zoomed > fitted * 1.5f);
        pinch(60, 150);
        pinch(60, 150);
        // Three pinches would give 2.5³ ≈ 15.6 times, so the expected exact 4 times shows the
        // scale is capped there.
        assertEquals(fitted * 4, value(image, Matrix.MSCALE_X), 0.001f);

        // Longer than the pager's touch slop: the pager must leave it to the zoomed image.
        float left = value(image, Matrix.MTRANS_X);
        drag(100, 160);
        assertEquals(left + 60, value(image, Matrix.MTRANS_X), 0.5f);
        // Dragged past its left edge, the image stops there.
        drag(40, 300);
        assertEquals(0, value(image, Matrix.MTRANS_X), 0.5f);

        for (int i = 0; i < 4; i++) {
            // Each reverse pinch scales by 0.4; four give 4·0.4⁴ ≈ 0.1 times fitted, so ending at
            // fitted shows a floor.
            pinch(150, 60);
        }
        assertEquals(fitted, value(image, Matrix.MSCALE_X), 0.001f);
        // At the fitted scale the image is centred horizontally, with half the spare width on its
        // left.
        assertEquals((image.getWidth() - width * fitted) / 2, value(image, Matrix.MTRANS_X), 0.5f);
    }
}
