/*
 * Handles a tap on a feed media tile. It first logs a feed_video_tap analytics event tagged with
 * the card type, then opens the media according to its type. Videos start YoutubePlayerActivity
 * with the URL as an extra, and images go through UrlOpener. It reads analyticsManager and
 * appPreference from the fragment, so these must be set before any tap.
 */
package feed.media.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.events.AnalyticsEvent
import app.analytics.events.EventType
import app.analytics.events.UrlOpener
import app.di.ui.state.FeedViewModel
import com.app.campk12.coding.common.youtube.YoutubePlayerActivity

class MediaClickListener(
    private val url: String,
    private val fragment: MediaFeedFragment,
    private val feedType: FeedViewModel.FeedCardType,
    private val mediaType: String?
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // Only EVENT and BASIC cards are tracked; other card types log nothing.
        when (feedType) {
            FeedViewModel.FeedCardType.EVENT -> {
                val bundle = Bundle()
                bundle.putString("param", EventType.EVENT.value)
                fragment.analyticsManager.trackEvent(AnalyticsEvent("feed_video_tap", bundle))
            }

            FeedViewModel.FeedCardType.BASIC -> {
                val bundle = Bundle()
                bundle.putString("param", EventType.BASIC.value)
                fragment.analyticsManager.trackEvent(AnalyticsEvent("feed_video_tap", bundle))
            }

            else -> {}
        }

        // Any other media type, including null, only logs the event and opens nothing.
        if (mediaType == "video") {
            val intent = Intent(fragment.requireContext(), YoutubePlayerActivity::class.java)
            intent.putExtra("youtube_url", url)
            fragment.startActivity(intent)
        } else if (mediaType == "image") {
            UrlOpener.fillPlaceholders(fragment.requireContext(), url, fragment.appPreference)
        }

    }
}
