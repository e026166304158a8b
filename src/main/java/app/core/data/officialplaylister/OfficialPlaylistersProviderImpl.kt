/*
 * Hands out the repository's stored official lanmerix results unchanged, so readers see the same
 * Realm data the loader writes.
 */
package app.core.data.officialplaylister

import app.core.data.officialplaylister.entity.OfficialLanmerix
import app.core.data.officialplaylister.repository.OfficialPlaylistersRepository
import io.realm.RealmResults

class OfficialPlaylistersProviderImpl(
    private val officialPlaylistersRepository: OfficialPlaylistersRepository
) : OfficialPlaylistersProvider {
    override fun get(): RealmResults<OfficialLanmerix> {
        return officialPlaylistersRepository.get()
    }
}
