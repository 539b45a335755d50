// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (the API is served by no
// registry): a plain Activity that hosts YouTubePlayerView. Written from the app's calls only.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
