// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (the API is served by
// no registry). The stand-in player never fails to initialise, so no result is ever handed out;
// the type exists for the app's failure callback.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
