/*
 * Home screen. It loads a banner ad and turns four image buttons into launchers for the video
 * list, the album menu, the lyrics screen and the profile screen. A ViewFlipper fades between its
 * children every five seconds. The back key does not just close the screen: it asks for
 * confirmation and, on Yes, ends the whole app process.
 */
package com.bradavik.music.bobmarley;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bradavik.music.bobmarley.cangkeman.LirikHomes;

@SuppressLint("WrongViewCast")
public class Omah extends Activity {
    ImageButton mbol1, mbol2, mbol3, mbol4;
    private AdView Adviewiklan;
    private ViewFlipper LihatFlipper;
    private Animation fadeMlebet,FadeMetu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_omah);
        Adviewiklan = findViewById(R.id.iklan_mabur);
        // The request lists one device as a test device, so that device receives test ads when the
        // request is built and loaded.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("644FA3D387819D9605D9C928CB13ABE9").build();
        Adviewiklan.loadAd(adRequest);
        mbol1 = findViewById(R.id.on1);
        mbol2 = findViewById(R.id.on2);
        mbol3 = findViewById(R.id.on3);
        mbol4 = findViewById(R.id.on4);


        mbol1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Omah.this,OmahSeken.class);
                startActivity(intent);
            }
        });
        mbol2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Omah.this,MenuAlbum.class);
                startActivity(intent);
            }
        });
        mbol3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Omah.this,LirikHomes.class);
                startActivity(intent);
            }
        });
        mbol4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Omah.this,ProfilPenyanyi.class);
                startActivity(intent);
            }
        });


        LihatFlipper = findViewById(R.id.viewFlipper);
        fadeMlebet = AnimationUtils.loadAnimation(this, R.anim.fade_mlebet);
        FadeMetu = AnimationUtils.loadAnimation(this,R.anim.fade_kleho);
        LihatFlipper.setInAnimation(fadeMlebet);
        LihatFlipper.setOutAnimation(FadeMetu);
        // setAutoStart makes the flipper start on its own whenever it is attached to a window, and
        // startFlipping starts it right away. 5000 ms gives one change every five seconds, each
        // using the fade-in and fade-out animations set above.
        LihatFlipper.setAutoStart(true);
        LihatFlipper.setFlipInterval(5000);
        LihatFlipper.startFlipping();

    }
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Do Yout Want to Exit ?");
        // setCancelable(false) keeps the dialog open on the back key or a tap outside it, so the
        // user has to pick Yes or No.
        builder.setMessage("Click Yes to Exit!")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // First sends the task to the background, then kills this app's own
                        // process. This removes every activity in the process, not only this one.
                        Omah.this.moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // No only closes the dialog and leaves the home screen as it was.
                        dialog.cancel();
                    }
                });

        final AlertDialog alert = builder.create();
        alert.show();
    }
}
