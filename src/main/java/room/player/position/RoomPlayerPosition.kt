/*
 * Immutable value that wraps a room player playback position as a Long.
 */
package room.player.position

data class RoomPlayerPosition(private val position: Long) {

    fun getPosition(): Long {
        return position
    }

}
