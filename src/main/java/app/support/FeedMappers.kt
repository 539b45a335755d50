package app.support

import app.feed.model.FeedMediaItem
import app.feed.model.FeedUserItem
import com.app.campk12.coding.feed.domain.FeedUser
import com.app.campk12.coding.feed.domain.Media

/** The feed card's user; missing strings become empty and missing counts 0. */
fun FeedUserItem?.toFeedUser(): FeedUser? = this?.let {
    FeedUser(id ?: "", username ?: "", name ?: "", gender ?: "", originalProfilePic ?: "", skills ?: 0, coins ?: 0)
}

/** A post's media list in the card's form. */
fun toFeedMedia(media: List<FeedMediaItem>): List<Media> = media.map { Media(it.thumbnail, it.url, it.type) }
