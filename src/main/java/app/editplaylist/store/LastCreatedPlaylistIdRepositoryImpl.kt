/*
 * Holds the id in memory only. It starts as null, and each set replaces the previous id.
 */
package app.editplaylist.store

class LastCreatedPlaylistIdRepositoryImpl : LastCreatedPlaylistIdRepository {

    private var playlistId: String? = null

    override fun setPlaylistId(playlistId: String) {
        this.playlistId = playlistId
    }

    override fun get(): String? = playlistId
}
