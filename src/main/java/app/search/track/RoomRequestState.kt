/*
 * Defines a closed set of three unavailable states: one tied to a user id, one tied to a playlist
 * id with its PlaylistStatus, and one shared object for the unknown case. The two classes write
 * their own equals, hashCode and toString, so instances with equal fields compare and hash alike.
 * The object needs none of these because only one instance exists.
 */
package app.search.track

import app.playlist.card.PlaylistStatus

sealed class RoomRequestState {
    class NotAvailableUser(val userId: String) : RoomRequestState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotAvailableUser) return false

            if (userId != other.userId) return false

            return true
        }

        override fun hashCode(): Int {
            return userId.hashCode()
        }

        override fun toString(): String {
            return "NotAvailableUser(userId=$userId)"
        }
    }

    class NotAvailablePlaylist(val playlistId: String, val type: PlaylistStatus) : RoomRequestState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotAvailablePlaylist) return false

            if (playlistId != other.playlistId) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            // Starts from the id hash and folds in the status with the multiplier 31, so equal id
            // and status always give equal hashes, as equals requires.
            var result = playlistId.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "NotAvailablePlaylist(playlistId=$playlistId, type=$type)"
        }
    }

    object NotAvailableUnknown : RoomRequestState() {

    }
}
