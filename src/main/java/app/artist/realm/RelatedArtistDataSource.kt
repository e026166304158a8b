/*
 * Declares saving a related-artist entity together with its data set, and querying related artists
 * by artist id.
 */
package app.artist.realm

import app.discovery.model.ArtistRelatedEntity
import io.realm.RealmResults
import fm.awa.data.dataset.dto.DataSet

interface RelatedArtistDataSource {

    fun saveRelatedArtist(relatedArtist: ArtistRelatedEntity, dataSet: DataSet)

    fun queryRelatedArtist(artistId: String): RealmResults<ArtistRelatedEntity>

}
