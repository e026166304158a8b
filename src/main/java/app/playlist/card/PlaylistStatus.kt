/*
 * Lists three playlist states: deleted, blocked and blocking.
 */
package app.playlist.card

enum class PlaylistStatus {
    DELETED,

    BLOCKED,

    BLOCKING
}
