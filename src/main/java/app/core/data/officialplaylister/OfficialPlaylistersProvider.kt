package app.core.data.officialplaylister

import app.core.data.officialplaylister.entity.OfficialLanmerix
import io.realm.RealmResults

/**
 * Exposes the stored official lanmerix rows as Realm results.
 */
interface OfficialPlaylistersProvider {
    fun get(): RealmResults<OfficialLanmerix>
}
