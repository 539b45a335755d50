/*
 * Callback that receives the bio text after BioEditDialog has saved it into the profile.
 */
package app.friend.dialog

interface BioSaveListener {
    fun onBioSaved(bio: String)
}
