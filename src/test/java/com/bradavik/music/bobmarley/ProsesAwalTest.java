/*
 * Runs the ProsesAwal splash until it finishes itself, idling the main looper while it waits. It
 * then checks that the progress bar stopped at 90 and that Omah was the activity it started.
 */
package com.bradavik.music.bobmarley;

import static org.junit.Assert.assertEquals;

import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProsesAwalTest {

    @Test
    public void splashStepsItsBarThenOpensOmahAndFinishes() throws Exception {
        ProsesAwal splash = Robolectric.buildActivity(ProsesAwal.class).setup().get();
        ProgressBar bar = splash.findViewById(R.id.splash_screen);

        Screen.waitUntil(splash::isFinishing);

        assertEquals(90, bar.getProgress());
        assertEquals(Omah.class.getName(), Screen.started(splash));
    }
}
