/*
 * Shows a web page full screen in a WebView with JavaScript enabled, and lets the back key walk
 * back through the page history before leaving.
 */
package com.bradavik.music.bobmarley;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebView;

public class NggonPlestor extends AppCompatActivity {
     private WebView view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            view = new WebView(this);
            setContentView(view);
            view.getSettings().setJavaScriptEnabled(true);
            view.loadUrl("https://play.google.com/store");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // The key is consumed only when the WebView has history to go back to; otherwise the
        // default handling closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && view.canGoBack()){
            view.goBack();
        return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
