/*
 * Sealed track menu event type whose single case carries a track id.
 */
package fm.awa.room.edit.event

sealed class TrackMenuEvent {
    data class TrackMenu(val trackId: String) : TrackMenuEvent()
}
