/*
 * Plays a live stream through Vitamio's VideoView while a non-cancelable dialog covers the screen
 * and shows buffering progress. onCreate first checks the Vitamio libraries. It then loads an
 * interstitial that shows itself once loaded and hides two banner views until their ads load. It
 * wires the error, prepared and buffering listeners, sets the stream path and starts a repeating
 * timer task. That task polls the player every second and dismisses the dialog once playback is
 * running. onPause pauses playback, onResume starts it again, and onDestroy cancels the polling
 * task.
 */
package com.app.livestreaming;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.app.constants.Constants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import veritas.app.kashish.R;

public class LiveAudioStreamingActivity extends Activity {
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
     * Static, so every instance of this activity shares one Timer and its single background
     * thread. Cancelling a task in onDestroy stops that task's polling but leaves the timer usable
     * by the next instance.
     */
    static Timer timer = new Timer();
    TimerTask ts;
    Dialog dialog;
    InputStream is = null;
    String result = null;
    String line = null;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mVideoView.clearAnimation();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with start() in onResume, so playback halts while the activity is hidden and
        // resumes when it returns.
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ts is assigned only in MyTimer, which onCreate calls as its last step.
        ts.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this call is what starts playing the path set there.
        mVideoView.start();

    }

    private VideoView mVideoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActionBar().hide();

        // When the Vitamio libraries are not ready, checkVitamioLibs returns false and onCreate
        // stops here. No layout, listener, dialog or timer is set up in that case.
        if (!LibsChecker.checkVitamioLibs(this))
            return;
        setContentView(R.layout.activity_audio_stream);
        final InterstitialAd end_ad = new InterstitialAd(this);
        end_ad.setAdUnitId(getResources().getString(R.string.ad_id));
        AdRequest end_adRequest = new AdRequest.Builder().build();
        // Shows the interstitial the moment it finishes loading, on top of the loading dialog and
        // the stream.
        end_ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (end_ad.isLoaded()) {
                    end_ad.show();
                }
            }
        });
        end_ad.loadAd(end_adRequest);
        dialog = new Dialog(LiveAudioStreamingActivity.this);
        mVideoView = (VideoView) findViewById(R.id.surface_view);
        MediaController mc = new MediaController(getApplicationContext());
        mVideoView.setMediaController(mc);
        mVideoView.requestFocus();
        dialog.setTitle("Advertisment");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ads);
        // Because the dialog cannot be cancelled, back presses and outside touches cannot close
        // it. Only the timer task's dismiss removes it.
        dialog.setCancelable(false);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        ImageView i = (ImageView) findViewById(R.id.audioad);
        txt = (TextView) dialog.findViewById(R.id.loadingdata);


        // Any playback error shows a toast and finishes the activity. Returning false tells the
        // player the error was not handled here.
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(getApplicationContext(), "Server Not Responding", Toast.LENGTH_SHORT).show();
                finish();
                return false;
            }
        });

        final AdView ad = (AdView) findViewById(R.id.adView);
        // Each banner starts GONE and becomes VISIBLE only in its own onAdLoaded, so no empty ad
        // space shows when an ad does not arrive.
        ad.setVisibility(AdView.GONE);
        ad.loadAd(new AdRequest.Builder().build());
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                ad.setVisibility(AdView.VISIBLE);
            }
        });
        ad.loadAd(new AdRequest.Builder().build());

        final AdView ad2 = (AdView) findViewById(R.id.adView1);
        ad2.setVisibility(AdView.GONE);
        ad.loadAd(new AdRequest.Builder().build());
        ad2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                ad2.setVisibility(AdView.VISIBLE);
            }
        });

        ad2.loadAd(new AdRequest.Builder().build());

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
                // percent is on a 0–100 scale. For example, 42 is stored in progressBarStatus and
                // shown as "Buffering 42" in the dialog's text view.
                if (percent <= 100) {
                    progressBarStatus = percent;
                    txt.setText("Buffering " + percent);
                }
            }
        });
        mVideoView.setVideoPath(Constants.rtsp);
        // Polling starts last, after the dialog and the video path exist, because the task reads
        // both mVideoView and dialog.
        MyTimer();


    }

    // Checks every second and hides the ad dialog once playback has started
    public void MyTimer() {
        ts = new TimerTask() {


            @Override
            public void run() {
                System.out.println("Seconds = " + seconds);
                if (mVideoView.isPlaying()) {
                    dialog.dismiss();
                }
            }
        };
        // The first check runs immediately, then every 1000 ms, so the dialog closes within about
        // a second of playback starting. timer is static, so all instances share it; onDestroy
        // cancels this instance's task.
        timer.schedule(ts, 0, 1000);
    }

    private class Downloadfeeds extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... arg0) {

            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);


        }
    }

}
