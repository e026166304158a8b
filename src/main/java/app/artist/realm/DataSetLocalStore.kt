/*
 * Declares a local store that reports an artist's update time, saves a data-set proto and queries
 * related artists by id.
 */
package app.artist.realm

import app.discovery.model.ArtistEntity
import io.realm.RealmResults
import fm.awa.data.proto.DataSetProto

interface DataSetLocalStore {

    fun getUpdatedAt(artistId: String): Long?

    fun saveDataSetProto(proto: DataSetProto)

    fun queryRelatedArtist(artistId: String): RealmResults<ArtistEntity>

}
