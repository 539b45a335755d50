/*
 * Pairs nullable lists of live events and free-class banners in one value.
 */
package app.data.model

data class EventAndBanner(val events: List<LiveEvent>?, val banners: List<BookFreeClassBanner>?)
