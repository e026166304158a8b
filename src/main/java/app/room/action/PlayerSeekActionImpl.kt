/*
 * Turns a seek into syncMediaTracksAroundId, passing the track ID and position through unchanged.
 * No range check is applied to the position here.
 */
package app.room.action

import app.session.RoomPlayerCommands
import io.reactivex.rxjava3.core.Completable

class PlayerSeekActionImpl(
    private val roomPlayerControllerCommand: RoomPlayerCommands
) : PlayerSeekAction {
    override fun seekPlayer(mediaTrackId: String, position: Int): Completable {
        return roomPlayerControllerCommand.syncMediaTracksAroundId(mediaTrackId, position)
    }
}
