/*
 * A page of room track requests with the last id; findRequest returns the first request whose id
 * matches, or null.
 */
package app.room.model

import fm.awa.data.room.dto.RoomRequestTrack

data class RoomRequestQueue(
        val lastId: String = "",
        val requestTracks: List<RoomRequestTrack> = listOf()) {

    fun findRequest(requestId: String) = requestTracks.firstOrNull { it.id == requestId }

    override fun toString(): String {
        return "RoomRequestQueue(lastId=$lastId, requestTracks=$requestTracks)"
    }
}
