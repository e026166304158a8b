package app.home.convert

import app.album.detail.cache.AlbumDetailCache
import app.data.realm.RealmQueries
import app.listOrEmpty
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.NewReleasesForUserProto
import io.realm.Realm

class NewReleasesConverterImpl : NewReleasesConverter {
    /**
     * Albums with a null id are dropped before lookup.
     */
    override fun toNewReleases(
        realm: Realm,
        newReleases: NewReleasesForUserProto,
        dataSet: DataSet
    ): List<AlbumDetailCache> =
        newReleases.albums.listOrEmpty()
            .mapNotNull { album -> album.id }
            .let { ids -> resolveAlbums(ids, dataSet, realm) }

    /**
     * Each id is looked up in dataSet, then the realm cache; ids resolving to nothing, an invalid
     * album or a deleted one are skipped.
     */
    fun resolveAlbums(
        ids: List<String>,
        dataSet: DataSet,
        realm: Realm
    ): List<AlbumDetailCache> =
        ids.mapNotNull { id ->
            (dataSet.getAlbum(id) ?: RealmQueries.cache(realm, id, AlbumDetailCache::class.java))
                ?.takeIf { album -> album.isValid && !album.deleted }
        }
}
