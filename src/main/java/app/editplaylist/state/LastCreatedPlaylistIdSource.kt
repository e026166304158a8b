/*
 * Declares read access to the id of the last created playlist, which may be null.
 */
package app.editplaylist.state

interface LastCreatedPlaylistIdSource {
    fun getLastCreatedPlaylistId(): String?
}
