/*
 * Every screen is built by open, which resolves the activity class from the intent's component and
 * runs the activity through setup. It then walks the window's view tree depth first and prints the
 * text of each visible TextView. The splash is opened from the launch intent, and once it has
 * finished, the screen it started is taken from its recorded launches.
 */
package com.bradavik.music.bobmarley;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import youtubedata.DataApiServer;

/**
 * The app's start in its host here, Robolectric (see README): not one of the tests. It starts
 * the YouTube Data API replacement, launches the launcher activity that the manifest declares,
 * waits out the splash and opens what it starts, printing what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // The data server starts before any activity, so a screen that fetches while it is created
        // finds the server up.
        DataApiServer.start();
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER activity in the manifest; it
        // returns null if none is declared, and open then throws NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        Activity splash = open(launch);
        Screen.waitUntil(splash::isFinishing);
        open(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException at once if the component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is passed on, so the activity sees the same extras it was launched with.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StringBuilder shown = new StringBuilder();
        words(activity.getWindow().getDecorView(), shown);
        System.out.println("Started " + type.getSimpleName() + ", showing:" + shown);
        return activity;
    }

    private static void words(View view, StringBuilder shown) {
        // isShown is false when this view or any ancestor is not VISIBLE, so hidden text is left
        // out.
        if (view instanceof TextView && view.isShown()) {
            shown.append(" [").append(((TextView) view).getText()).append(']');
        }
        // The instanceof test in the loop condition ends the recursion at leaves. Children are
        // visited in index order, so a screen with two labels prints " [Videos] [Albums]".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words(((ViewGroup) view).getChildAt(i), shown);
        }
    }
}
