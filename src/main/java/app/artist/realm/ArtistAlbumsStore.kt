/*
 * Contract for an artist album cache keyed by id, where getOffset gives the stored count that
 * updateAlbums needs as its offset to append the next page.
 */
package app.artist.realm

import app.discovery.model.ArtistCollectionEntity
import app.discovery.model.ArtistCoverEntity
import fm.awa.data.dataset.dto.DataSet
import io.realm.RealmResults

interface ArtistAlbumsStore {
    fun saveAlbums(
        artistAlbums: ArtistCollectionEntity,
        dataSet: DataSet
    )

    fun updateAlbums(
        id: String,
        albums: List<ArtistCoverEntity>,
        addedCount: Int,
        offset: Int,
        dataSet: DataSet
    )

    fun getAlbums(
        id: String
    ): RealmResults<ArtistCollectionEntity>

    fun getOffset(
        id: String
    ): Int?
}
