/*
 * Contract for storing a RoundStart status, reading it back as nullable LiveData, and resetting
 * it.
 */
package app.duel.state

import androidx.lifecycle.LiveData
import app.socket.events.payload.RoundStart

interface TimerHolder {
    fun setStatus(value: RoundStart)
    fun getStatus(): LiveData<RoundStart?>
    fun reset()
}
