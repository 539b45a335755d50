package app.analytics.events

/** What the cache file filters ask of the cache: the time before which a file has expired. */
interface CacheExpiry {
    val expiredCutoffMillis: Long
}

fun getExpiredCutoffMillis(policy: CacheExpiry) = policy.expiredCutoffMillis
