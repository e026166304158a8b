package app.artist.realm

import app.Clock
import app.discovery.model.ArtistEntity
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.data.dataset.convert.DataSetConverter
import fm.awa.data.proto.DataSetProto
import io.realm.RealmResults

class ArtistRealmCache(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter
) : BaseRealmRepository(realmUtil), DataSetLocalStore {
    override fun queryRelatedArtist(artistId: String): RealmResults<ArtistEntity> {
        return queryList { RealmQueries.findAllById(it, artistId, ArtistEntity::class.java) }
    }

    override fun saveDataSetProto(dataSetProto: DataSetProto) {
        runTransaction {
            // Conversion runs inside the transaction with access to the realm, stamped with the
            // current clock time.
            it.insertDataSet(
                dataSetConverter.fromProtoRealm(
                    realm = it,
                    dataSetProto = dataSetProto,
                    timestamp = clock.millis()
                )
            )
        }
    }

    override fun getUpdatedAt(artistId: String): Long? {
        return queryValue {
            // Null when no ArtistEntity is cached for artistId.
            RealmQueries.findFirstById(it, artistId, ArtistEntity::class.java)?.getUpdatedAt()
        }
    }
}
