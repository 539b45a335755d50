package code.app.shared.core.auth.otp

/**
 * Allows at most otpLimit OTP requests within intervalSeconds, counted on this device.
 */
object OtpRequestRateLimiter {
    const val LIMIT_MESSAGE = "Too many OTP requests. Please try again after some time."

    private var otpLimit = 3
    private var intervalSeconds = 75
    private val requestTimes = ArrayDeque<Long>()

    fun setOtpLimit(limit: Int) { otpLimit = limit }

    fun setIntervalSeconds(seconds: Int) { intervalSeconds = seconds }

    /** Records a request and returns true while the limit is not reached. */
    @Synchronized
    fun tryAcquire(now: Long = System.currentTimeMillis()): Boolean {
        while (requestTimes.isNotEmpty() && now - requestTimes.first() >= intervalSeconds * 1000L) requestTimes.removeFirst()
        if (requestTimes.size >= otpLimit) return false
        requestTimes.addLast(now)
        return true
    }
}
