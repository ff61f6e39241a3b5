package com.bradavik.music.bobmarley;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Splash screen. It loads an interstitial ad, steps a progress bar for about 4 s, then opens Omah
 * and shows the ad if it is ready.
 */
public class ProsesAwal extends Activity{

    private ProgressBar mProgressBar;
    private InterstitialAd mInterstitialAdalah;
    @Override//untuk menjalankan/tombol yang di jalankan jika program pertama kali di buka
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proses_awal);//title untuk menjalankan xml

        mInterstitialAdalah = new InterstitialAd(this);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
       mInterstitialAdalah.setAdUnitId(getString(R.string.Iklaninte));
       mInterstitialAdalah.loadAd(adRequest);
       mInterstitialAdalah.setAdListener(new AdListener(){
           @Override
           public void onAdLoaded() {
           }
        });
        mProgressBar = findViewById(R.id.splash_screen);
        // The work runs off the main thread so the 400 ms sleeps don't freeze the UI.
        new Thread(new Runnable() {
            @Override
            public void run() {
                doWork();//baris ini digunakan untuk menjalankan dowork
                startApp();
                // Finishing removes the splash from the back stack, so Back in Omah does not
                // return here.
                finish();
            }
        }).start();
    }

    private  void doWork(){
        // Ten steps of 400 ms each, setting progress to 0, 10, … 90. That is about 4 s in total,
        // and the bar never reaches 100.
        for (int progress=0;progress<100;progress+=10){
           try {
              Thread.sleep(400);//ini waktu durasi tampilan proses iklan
              mProgressBar.setProgress(progress);
          } catch (Exception e) {
            e.printStackTrace();
            }
        }
    }
    private void startApp(){//fungsinya untuk memanggil menu utama
        Intent intent = new Intent(ProsesAwal.this, Omah.class);
        startActivity(intent);

        // This method runs on the worker thread, so show() is posted to the UI thread. An ad that
        // isn't loaded yet is skipped, not shown later.
        runOnUiThread(new Runnable() {//merubah tampilan UI berjalanan

            @Override
            public void run() {
                if(mInterstitialAdalah.isLoaded()){//iklan Intertition panuh
                    mInterstitialAdalah.show();//fungsi ini agar iklan tpil pada saat aplikasi berjalan
                }

            }
        });
    }
}
