package app.artist.realm

import app.Clock
import app.discovery.mapper.ArtistFeatureConverter
import app.discovery.model.ArtistTopTracksEntity
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.data.dataset.convert.DataSetConverter
import fm.awa.data.proto.ArtistFeatureProto

class ArtistFeatureCache(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val artistFeatureConverter: ArtistFeatureConverter
) : BaseRealmRepository(realmUtil), ArtistFeatureStore {

    override fun saveFeature(artistId: String, proto: ArtistFeatureProto, timestamp: Int) {
        runTransaction { realm ->
            val cards = dataSetConverter.fromProto(proto.dataSet, clock.millis())
            // Cards go in before the feature entity within the same transaction.
            realm.insertDataSet(cards)
            realm.insertOrUpdate(
                artistFeatureConverter.convert(
                    realm = realm,
                    proto = proto,
                    cards = cards,
                    timestamp = timestamp
                )
            )
        }
    }

    override fun getTimestamp(artistId: String): Long? {
        return queryValue {
            // Reads durationMs of the ArtistTopTracksEntity stored under artistId, or null if none
            // is stored.
            RealmQueries.findFirstById(it, artistId, ArtistTopTracksEntity::class.java)?.getDurationMs()
        }
    }
}
