/*
 * Plays an intro clip and then a live stream in Vitamio's VideoView. The screen also carries two
 * banner ads and a non-cancelable dialog that shows an image ad and buffering text. onCreate
 * checks the Vitamio libraries, loads both banners, registers the player listeners, sets the intro
 * path, builds and shows the dialog, and starts a repeating task. When the intro completes, the
 * completion listener switches to the live stream and shows the dialog again. The task polls every
 * five seconds and dismisses the dialog whenever the player is playing.
 */
package com.app.livestreaming;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.app.constants.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import veritas.app.kashish.R;

public class LiveStreamingActivity extends Activity {
    private TextView txt;
    private int progressBarStatus = 0;
    private Handler progressBarHandler = new Handler();
    boolean flag = true;
    private long fileSize = 5;
    private String pathToFileOrUrl = "";

    Button btnStartProgress;
    ProgressBar progressBar;

    String id;

    String name;
    int code;
    static int seconds = 0;
    /**
     * Static, so every instance shares this Timer and its one background thread; onDestroy cancels
     * only this instance's task.
     */
    static Timer timer = new Timer();
    TimerTask ts;
    static Timer adstimer = new Timer();

    Dialog dialog;
    InputStream is = null;
    String result = null;
    String line = null;
    int adCount = 0;
    boolean flagad = true;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mVideoView.clearAnimation();
    }

    @Override
    protected void onPause() {
        super.onPause();

        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ts.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this call starts the intro clip whose path
        // onCreate set.
        mVideoView.start();

    }

    private VideoView mVideoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().hide();
        // If the Vitamio libraries are not ready, onCreate returns here before any view, listener,
        // dialog or timer is created.
        if (!LibsChecker.checkVitamioLibs(this))
            return;
        setContentView(R.layout.activity_video_stream);

        final AdView ad = (AdView) findViewById(R.id.adView);
        ad.loadAd(new AdRequest.Builder().build());

        final AdView ad2 = (AdView) findViewById(R.id.adView2);
        ad2.loadAd(new AdRequest.Builder().build());

        mVideoView = (VideoView) findViewById(R.id.surface);
        MediaController mc = new MediaController(getApplicationContext());
        mVideoView.setMediaController(mc);
        mVideoView.requestFocus();
        // A playback error on either the intro or the live stream shows a toast and finishes the
        // activity.
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(getApplicationContext(), "Server Not Responding", Toast.LENGTH_SHORT).show();
                finish();
                return false;
            }
        });
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setPlaybackSpeed(1.0f);
                mediaPlayer.setScreenOnWhilePlaying(true);
            }
        });
        mVideoView.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                // txt is assigned at the end of onCreate from the dialog layout, before any
                // buffering callback can arrive.
                txt.setText("Buffering "+percent);
            }
        });


        mVideoView.setVideoPath("http://video.example/video/intro.mp4");
        // After the intro clip ends, switch to the live stream
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Setting the new path makes the player prepare the live stream. Showing the
                // dialog covers the screen again until the polling task sees playback and
                // dismisses it.
                mVideoView.setVideoPath(Constants.rtmp);
                dialog.show();
            }
        });
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setPlaybackSpeed(1.0f);
                mediaPlayer.setScreenOnWhilePlaying(true);
            }
        });
        dialog = new Dialog(LiveStreamingActivity.this);
        dialog.setTitle("Advertisment");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.middleads);
        // Not cancelable, so the user cannot close the dialog; it goes away only through the timer
        // task's dismiss.
        dialog.setCancelable(false);
        ImageView i = (ImageView) dialog.findViewById(R.id.middle);
        // A tap opens the store listing through the market scheme. If no app handles that scheme,
        // ActivityNotFoundException is caught and the web store page is opened instead.
        i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=veritas.app.ktnnews")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=veritas.app.ktnnews")));
                }
            }
        });
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Any exception from show() is printed and onCreate carries on, so the timer still starts.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        MyTimer();
        // Taken from the dialog's layout, not the activity's, so the buffering text appears inside
        // the ad dialog.
        txt = (TextView) dialog.findViewById(R.id.loadingdata);
    }

    // Checks every five seconds and hides the ad dialog once playback has started
    public void MyTimer() {
        ts = new TimerTask() {

            @Override
            public void run() {
                if (mVideoView.isPlaying()) {
                    dialog.dismiss();
                }

            }
        };
        // The first check is at once, then every 5000 ms, so the dialog can stay up to five
        // seconds after playback begins. onDestroy cancels the task; the static timer is shared.
        timer.schedule(ts, 0, 5000);
    }

    ImageView top;
    ImageView bottom;
    Thread thread;
    boolean flagthread = false;
    Bitmap bmp;

    /**
     * Changes an ImageView, so it has to run on the UI thread, and top and bmp must be set first.
     */
    public void ad() {
        top.setImageBitmap(bmp);
    }




}
