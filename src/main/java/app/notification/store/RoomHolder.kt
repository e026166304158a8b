/*
 * Declares a holder that stores and returns one LocalMessageState value.
 */
package app.notification.store

import app.localmessage.state.LocalMessageState

interface RoomHolder {
    fun setRoom(localMessageState: LocalMessageState)
    fun get(): LocalMessageState
}
