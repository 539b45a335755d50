// Stand-in for the YouTube Android Player API's YouTubePlayerView (the API is served by no
// registry): an empty FrameLayout whose initialize() checks the developer key and hands the
// listener a player that keeps the cued video and its play state. Nothing is streamed or drawn.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null || developerKey.isEmpty()) {
            throw new IllegalArgumentException("Developer key cannot be null or empty");
        }
        listener.onInitializationSuccess(this, new Player(), false);
    }

    static final class Player implements YouTubePlayer {
        String videoId;
        int startMillis;
        boolean playing;
        boolean fullscreenButton = true;

        @Override
        public void setShowFullscreenButton(boolean show) {
            fullscreenButton = show;
        }

        @Override
        public void cueVideo(String videoId, int timeMillis) {
            this.videoId = videoId;
            this.startMillis = timeMillis;
            playing = false;
        }

        @Override
        public void play() {
            playing = videoId != null;
        }
    }
}
