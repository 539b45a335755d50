/*
 * Contract for storing a PlayerJoined selection, reading it back as nullable LiveData, and
 * clearing it.
 */
package app.duel.state

import androidx.lifecycle.LiveData
import app.socket.events.payload.PlayerJoined

interface SelectionHolder {
    fun setSelection(value: PlayerJoined)
    fun getSelection(): LiveData<PlayerJoined?>
    fun clear()
}
