/*
 * Contract for storing a NewQuestion, reading it back as nullable LiveData, and clearing it.
 */
package app.duel.state

import androidx.lifecycle.LiveData
import app.socket.events.payload.NewQuestion

interface ChoiceHolder {
    fun setChoice(value: NewQuestion)
    fun getChoice(): LiveData<NewQuestion?>
    fun clear()
}
