/*
 * Abstract data-binding base for a layout that contains a YouTube player view, which it stores in
 * the playerView field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;

public abstract class YouTubePlayerBinding extends ViewDataBinding {
    public final YouTubePlayerView playerView;
    public YouTubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, YouTubePlayerView youtubePlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = youtubePlayer;
    }
}
