package com.app.campk12.coding.common.youtube

import android.os.Bundle
import android.os.RemoteException
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.ui.binding.YouTubePlayerBinding
import com.app.campk12.coding.R
import com.google.android.youtube.player.internal.q
import e.e.z.p
import e.g.a.g.a.b
import e.g.a.g.a.c
import e.g.a.g.a.d
import e.g.a.g.a.g.k

class YoutubePlayerActivity : b() {

    lateinit var binding: YouTubePlayerBinding
    var youtubeUrl: String = ""
    var playerListener: d.a? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_youtube_player
        )

        // Without the extra, youtubeUrl stays empty and onStart skips player setup.
        if (intent.hasExtra("youtube_url")) {
            youtubeUrl = intent.getStringExtra("youtube_url") ?: ""
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so coming back to the activity initializes again and
        // replaces playerListener.
        if(youtubeUrl.isNotEmpty()) {
            val listener = object : d.a {
                override fun a(
                    provider: d.b,
                    youTubeInitializationResult: c
                ) {
                    // Initialization failures are ignored.
                }

                override fun b(
                    provider: d.b,
                    youTubePlayer: d,
                    wasRestored: Boolean
                ) {
                    // Casts the player to k. Each remote call rethrows a RemoteException wrapped
                    // in q, so a failure stops the calls after it.
                    val player = youTubePlayer as k
                    try {
                        player.b.W(false)
                    } catch (e: RemoteException) {
                        throw q(e)
                    }
                    try {
                        player.b.K(youtubeUrl, 0)
                    } catch (e: RemoteException) {
                        throw q(e)
                    }
                    try {
                        player.b.c()
                    } catch (e: RemoteException) {
                        throw q(e)
                    }
                }

            }
            playerListener = listener
            val playerView = binding.playerView
            p.a.b("YOUR_YOUTUBE_API_KEY", "Developer key cannot be null or empty")
            playerView.h.b(playerView, "YOUR_YOUTUBE_API_KEY", listener)
        }

    }
}
