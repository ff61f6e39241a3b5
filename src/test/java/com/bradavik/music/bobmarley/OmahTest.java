/*
 * Exercises the Omah home screen. Each of its four buttons sits beside its label and starts its
 * own screen, and pressing back shows an exit confirmation whose negative button leaves the
 * activity running. The arrays in the first test are read in parallel, so one index gives the
 * button, its word and the class it must open.
 */
package com.bradavik.music.bobmarley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradavik.music.bobmarley.cangkeman.LirikHomes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OmahTest {

    @Test
    public void eachButtonShowsItsWordAndOpensItsActivity() {
        Omah omah = Robolectric.buildActivity(Omah.class).setup().get();
        int[] buttons = {R.id.on1, R.id.on2, R.id.on3, R.id.on4};
        String[] words = {"Videos", "Albums", "Lyrics", "Profile"};
        Class<?>[] opened = {OmahSeken.class, MenuAlbum.class, LirikHomes.class, ProfilPenyanyi.class};
        for (int i = 0; i < buttons.length; i++) {
            View button = omah.findViewById(buttons[i]);
            // The label is the parent's second child, so the check depends on each button and its
            // text sharing one group in that order.
            assertEquals(words[i], ((TextView) ((ViewGroup) button.getParent()).getChildAt(1)).getText().toString());
            button.performClick();
            // The started intent is removed right after each click, so the next pass of the loop
            // sees only its own button's launch.
            assertEquals(opened[i].getName(), Screen.started(omah));
        }
    }

    @Test
    public void backAsksToExitAndNoKeepsOmahRunning() throws Exception {
        Omah omah = Robolectric.buildActivity(Omah.class).setup().get();

        omah.onBackPressed();
        // getLatestDialog gives the last dialog shown, which here is the one onBackPressed opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title id comes from appcompat's alert layout because the dialog is the support
        // AlertDialog.
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("Do Yout Want to Exit ?", title.getText().toString());
        assertEquals("Click Yes to Exit!", message.getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dismissal goes through the main looper, so the test waits for it before checking that
        // the activity was not finished.
        Screen.waitUntil(() -> !dialog.isShowing());
        assertFalse(omah.isFinishing());
    }
}
