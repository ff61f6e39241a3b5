/*
 * Reads the whole lirik.txt asset into the lyrics TextView when the screen is created. If the
 * asset cannot be opened or read, the view is left as the layout inflated it.
 */
package com.bradavik.music.bobmarley.cangkeman;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bradavik.music.bobmarley.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows the lyrics text that ships in the asset lirik.txt.
 */
public class LirikHomes extends Activity {
    TextView myLirik;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lirik_homes);
        myLirik = findViewById(R.id.lirik);
        try (InputStream inputStream = getAssets().open("lirik.txt")) {
            // The \A delimiter matches only the start of input, so next() returns the entire
            // stream as one token. An empty asset gives no token, and next() then throws
            // NoSuchElementException, which is not an IOException.
            myLirik.setText(new Scanner(inputStream, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException ignored) {
        }
    }
}
