/*
 * Reads the id from the repository on every call, so it returns null until the repository has been
 * given an id.
 */
package app.editplaylist.state

import app.editplaylist.store.LastCreatedPlaylistIdRepository

class LastCreatedPlaylistIdSourceImpl(
    private val lastCreatedPlaylistIdRepository: LastCreatedPlaylistIdRepository
) : LastCreatedPlaylistIdSource {

    override fun getLastCreatedPlaylistId(): String? = lastCreatedPlaylistIdRepository.get()
}
