/*
 * A BioSaveListener that ignores the saved bio, for callers that need no reaction.
 */
package app.profile.friends.actions

import app.friend.dialog.BioSaveListener

class EmptyBioListener: BioSaveListener {
    override fun onBioSaved(bio: String) {
        // No-op.
    }
}
