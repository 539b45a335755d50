/*
 * Shows a full-screen, title-less screen that plays one YouTube video named by the "youtube_url"
 * intent extra. onCreate only stores the extra. onStart then initializes the player view with a
 * listener that cues the video and plays it. Without the extra, or with an empty one, the view is
 * never initialized.
 */
package com.app.campk12.coding.common.youtube

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.ui.binding.YouTubePlayerBinding
import com.app.campk12.coding.R
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

class YoutubePlayerActivity : YouTubeBaseActivity() {

    lateinit var binding: YouTubePlayerBinding
    var youtubeUrl: String = ""
    var playerListener: YouTubePlayer.OnInitializedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this runs ahead of the
        // binding setup.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_youtube_player
        )

        if (intent.hasExtra("youtube_url")) {
            youtubeUrl = intent.getStringExtra("youtube_url") ?: ""
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to the activity initializes the player again.
        if(youtubeUrl.isNotEmpty()) {
            val listener = object : YouTubePlayer.OnInitializedListener {
                override fun onInitializationFailure(
                    provider: YouTubePlayer.Provider,
                    youTubeInitializationResult: YouTubeInitializationResult
                ) {
                    // Initialization failures are ignored.
                }

                override fun onInitializationSuccess(
                    provider: YouTubePlayer.Provider,
                    youTubePlayer: YouTubePlayer,
                    wasRestored: Boolean
                ) {
                    youTubePlayer.setShowFullscreenButton(false)
                    // The stored value goes to cueVideo as the video id, starting at 0 ms.
                    youTubePlayer.cueVideo(youtubeUrl, 0)
                    youTubePlayer.play()
                }

            }
            playerListener = listener
            val playerView = binding.playerView
            playerView.initialize("YOUR_YOUTUBE_API_KEY", listener)
        }

    }
}
