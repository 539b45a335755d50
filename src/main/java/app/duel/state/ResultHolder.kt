/*
 * Contract for storing a GameOver, reading it back as nullable LiveData, and resetting it.
 */
package app.duel.state

import androidx.lifecycle.LiveData
import app.socket.events.payload.GameOver

interface ResultHolder {
    fun setResult(value: GameOver)
    fun getResult(): LiveData<GameOver?>
    fun reset()
}
