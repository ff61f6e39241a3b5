/*
 * Helpers shared by the screen tests. waitUntil polls a condition while running Robolectric's
 * paused main looper. tapRow makes a tap from a DOWN and an UP event sent to the list. started
 * takes one recorded launch from an activity.
 */
package com.bradavik.music.bobmarley;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.util.function.BooleanSupplier;

/** What the tests do on the screen as a person would: wait for it, tap a row, see what opened. */
public final class Screen {

    private Screen() {
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked first, so one that already holds causes no sleep at all. On
        // each failed check the loop asserts the ten seconds are not used up, runs all due
        // main-looper work, then sleeps 20 ms so background threads can progress.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle after the condition holds runs any work queued by the step that made it
        // true, before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the row into view and taps its middle. */
    public static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Scrolling only requests a layout; idling the looper performs it, so the row's holder
        // exists. A position that still has no holder makes the next line throw
        // NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The coordinates are in the list's own frame, as findChildViewUnder expects; a row at
        // left 0, width 480, top 10 and height 200 is tapped at (240, 110).
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP is stamped 50 ms after the DOWN, well short of the long-press timeout, so a
        // GestureDetector sees a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The class name of the activity that the given one started last. */
    public static String started(Activity activity) {
        // If the activity started nothing, getNextStartedActivity gives null and this line throws
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
