/*
 * Plays res/raw videos through one ExoPlayer, built on the first showVideoV and reused for each
 * later video until releasePlayer frees it; play and pause do nothing while no player exists.
 */
package taltelin.mstretch.classes;

import android.app.Activity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import taltelin.mstretch.R;

// silent looping exercise videos from res/raw in a PlayerView
public class VideoPlayer {
    private final PlayerView playerView;
    private final Activity activity;
    private SimpleExoPlayer player;

    public VideoPlayer(PlayerView playerView, Activity activity) {
        this.playerView = playerView;
        this.activity = activity;
    }

    public void playStartVideo() {
        showVideoV(R.raw.vdstart);
    }

    /**
     * Each call swaps the media item and prepares again, so switching exercises starts the new
     * video from its beginning.
     */
    public void showVideoV(int videoId) {
        if (player == null) {
            player = new SimpleExoPlayer.Builder(activity).build();
            player.setVolume(0f);
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            playerView.setUseController(false);
            playerView.setPlayer(player);
        }
        player.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(videoId)));
        player.prepare();
        player.play();
    }

    public void play() {
        if (player != null) player.play();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public void releasePlayer() {
        if (player == null) return;
        // The view is detached before release so it holds no released player; the null field lets
        // the next showVideoV build a new one.
        playerView.setPlayer(null);
        player.release();
        player = null;
    }
}
