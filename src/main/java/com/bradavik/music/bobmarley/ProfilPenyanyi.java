/*
 * Profile screen. It loads a banner ad, fills a TextView with the contents of the bundled asset
 * text.txt, and runs a ViewFlipper that fades between its children every five seconds.
 */
package com.bradavik.music.bobmarley;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class ProfilPenyanyi extends Activity{
    TextView myTexts;
    private ViewFlipper LihatFlipper;
    private Animation fadeMlebet,fadeMetu;
    private AdView Adviewiklan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profil_penyanyi);

        Adviewiklan = findViewById(R.id.iklan_mabur2);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("644FA3D387819D9605D9C928CB13ABE9").build();
        Adviewiklan.loadAd(adRequest);

        myTexts = findViewById(R.id.text);
        loadDataFromAsset();

        LihatFlipper = findViewById(R.id.viewFlipper);
        fadeMlebet = AnimationUtils.loadAnimation(this, R.anim.fade_mlebet);
        fadeMetu = AnimationUtils.loadAnimation(this,R.anim.fade_kleho);
        LihatFlipper.setInAnimation(fadeMlebet);
        LihatFlipper.setOutAnimation(fadeMetu);
        LihatFlipper.setAutoStart(true);
        LihatFlipper.setFlipInterval(5000);
        LihatFlipper.startFlipping();
    }
    /**
     * Sizes the buffer with available(), makes a single read into it, closes the stream, and
     * decodes the bytes with the default charset, which is UTF-8 on Android. Any IOException is
     * ignored, so on failure the TextView keeps the text from its layout.
     */
    public void loadDataFromAsset(){
        try {
            InputStream inputStream = getAssets().open("text.txt");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            myTexts.setText(new String(buffer));
        }catch (IOException ignored){
        }
    }
}
