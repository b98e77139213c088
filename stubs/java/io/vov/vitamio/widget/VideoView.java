// Stand-in for Vitamio's VideoView (io.vov.vitamio.widget): the platform's
// android.widget.VideoView, whose platform callbacks are handed on to Vitamio-style listeners
// with the platform player wrapped in io.vov.vitamio.MediaPlayer.
package io.vov.vitamio.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import java.util.Map;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends android.widget.VideoView {

    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnBufferingUpdateListener bufferingListener;
    private android.media.MediaPlayer preparedPlayer;
    private int bufferPercentage;

    /**
     * The one platform prepared listener this view registers: it hooks buffering updates on the
     * prepared player, then calls the app's latest prepared listener.
     */
    private final android.media.MediaPlayer.OnPreparedListener platformPrepared =
            new android.media.MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(android.media.MediaPlayer mp) {
                    preparedPlayer = mp;
                    bufferPercentage = 0;
                    if (mp != null) {
                        mp.setOnBufferingUpdateListener(platformBuffering);
                    }
                    MediaPlayer.OnPreparedListener listener = preparedListener;
                    if (listener != null) {
                        listener.onPrepared(new MediaPlayer(mp));
                    }
                }
            };

    /** Set on each prepared platform player; the platform VideoView has no buffering listener. */
    private final android.media.MediaPlayer.OnBufferingUpdateListener platformBuffering =
            new android.media.MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(android.media.MediaPlayer mp, int percent) {
                    bufferPercentage = percent;
                    MediaPlayer.OnBufferingUpdateListener listener = bufferingListener;
                    if (listener != null) {
                        listener.onBufferingUpdate(new MediaPlayer(mp), percent);
                    }
                }
            };

    public VideoView(Context context) {
        super(context);
        super.setOnPreparedListener(platformPrepared);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPreparedListener(platformPrepared);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
        super.setOnPreparedListener(platformPrepared);
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        bufferingListener = listener;
        super.setOnPreparedListener(platformPrepared);
    }

    public void setOnErrorListener(final MediaPlayer.OnErrorListener listener) {
        if (listener == null) {
            super.setOnErrorListener((android.media.MediaPlayer.OnErrorListener) null);
            return;
        }
        super.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
                return listener.onError(new MediaPlayer(mp), what, extra);
            }
        });
    }

    public void setOnCompletionListener(final MediaPlayer.OnCompletionListener listener) {
        if (listener == null) {
            super.setOnCompletionListener((android.media.MediaPlayer.OnCompletionListener) null);
            return;
        }
        super.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(android.media.MediaPlayer mp) {
                listener.onCompletion(new MediaPlayer(mp));
            }
        });
    }

    /** A new source gets a new platform player, which has buffered nothing yet. */
    @Override
    public void setVideoURI(Uri uri, Map<String, String> headers) {
        preparedPlayer = null;
        bufferPercentage = 0;
        super.setVideoURI(uri, headers);
    }

    /**
     * The platform VideoView counts buffering with its own player listener, which the hook above
     * replaces, so the percentage is kept here for the media controller's progress bar.
     */
    @Override
    public int getBufferPercentage() {
        return preparedPlayer != null ? bufferPercentage : 0;
    }
}
