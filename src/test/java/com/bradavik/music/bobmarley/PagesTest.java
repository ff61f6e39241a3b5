/*
 * Checks three simple screens. The profile and lyrics screens must display text from their assets.
 * NggonPlestor must load the store URL in a JavaScript-enabled WebView, send the back key to the
 * WebView's history while there is one, and close when there is none.
 */
package com.bradavik.music.bobmarley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bradavik.music.bobmarley.cangkeman.LirikHomes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The singer profile, the lyrics and the Play Store page. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void profileShowsTheTextOfItsAsset() {
        ProfilPenyanyi profile = Robolectric.buildActivity(ProfilPenyanyi.class).setup().get();
        String text = ((TextView) profile.findViewById(R.id.text)).getText().toString();
        // Passing the text as the assertion message shows what was actually displayed when the
        // check fails.
        assertTrue(text, text.startsWith("Bob Marley (1945-1981) was a Jamaican singer"));
    }

    @Test
    public void lyricsShowTheirAssetText() {
        LirikHomes lyrics = Robolectric.buildActivity(LirikHomes.class).setup().get();
        String text = ((TextView) lyrics.findViewById(R.id.lirik)).getText().toString();
        assertTrue(text, text.contains("Morning sun come up over the hill,"));
    }

    @Test
    public void playStorePageLoadsAndBackStepsThroughItsHistory() {
        NggonPlestor store = Robolectric.buildActivity(NggonPlestor.class).setup().get();
        // The WebView is taken as the content frame's first child, so the check relies on the
        // activity using it as its whole content view.
        WebView web = (WebView) ((ViewGroup) store.findViewById(android.R.id.content)).getChildAt(0);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://play.google.com/store", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // setCanGoBack fakes a page history; with it, back must call goBack once, report the key
        // as handled and keep the activity open.
        shadow.setCanGoBack(true);
        assertTrue(store.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(store.isFinishing());

        // With no history the key must fall through to default handling, which needs a DOWN and
        // then a tracked UP before it treats back as pressed.
        shadow.setCanGoBack(false);
        store.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // FLAG_TRACKING marks this UP as ending a tracked press, and Activity.onKeyUp calls
        // onBackPressed only for such an event.
        store.onKeyUp(KeyEvent.KEYCODE_BACK,
                new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));
        // The count is still 1, so this second back press made no further goBack call.
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(store.isFinishing());
    }
}
