/*
 * Declares a holder for one playlist id that can be written and read back.
 */
package app.editplaylist.store

interface LastCreatedPlaylistIdRepository {
    fun setPlaylistId(playlistId: String)
    fun get(): String?
}
