/*
 * Contract for storing a GameUpdate, reading it back as nullable LiveData, and resetting it.
 */
package app.duel.state

import androidx.lifecycle.LiveData
import app.socket.events.payload.GameUpdate

interface ProgressHolder {
    fun setResult(value: GameUpdate)
    fun getResult(): LiveData<GameUpdate?>
    fun reset()
}
