// Stand-in for the YouTube Android Player API's YouTubePlayer (the API is served by no registry):
// only the calls the app makes (cue a video, play, hide the full-screen button) and the
// initialisation callbacks. No video is decoded or shown.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void setShowFullscreenButton(boolean show);

    void cueVideo(String videoId, int timeMillis);

    void play();

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
