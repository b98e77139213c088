// Stand-in for Vitamio's MediaPlayer (io.vov.vitamio): a thin wrapper around the platform's
// android.media.MediaPlayer, which may be null when the platform gives none.
package io.vov.vitamio;

import android.media.PlaybackParams;

public class MediaPlayer {

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayer mp, int percent);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    private final android.media.MediaPlayer player;

    public MediaPlayer(android.media.MediaPlayer player) {
        this.player = player;
    }

    /** Sets the speed through the platform's PlaybackParams; does nothing without a player. */
    public void setPlaybackSpeed(float speed) {
        if (player == null) {
            return;
        }
        try {
            PlaybackParams params = player.getPlaybackParams();
            if (params == null) {
                params = new PlaybackParams();
            }
            player.setPlaybackParams(params.setSpeed(speed));
        } catch (IllegalStateException e) {
            // The player is not in a state that takes parameters; playback goes on at its speed.
        } catch (IllegalArgumentException e) {
            // The platform refused this speed; playback goes on at its speed.
        }
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        if (player != null) {
            player.setScreenOnWhilePlaying(screenOn);
        }
    }
}
