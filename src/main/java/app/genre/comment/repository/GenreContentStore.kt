/*
 * Implements GenreContentRepository on Realm. Reads return PlaybackState rows keyed by the genre
 * id. The write converts the proto in a fixed order: data set, then user block statuses, then
 * genre content. The first two are passed to the content converter, and all three steps share one
 * clock timestamp.
 */
package app.genre.comment.repository

import app.Clock
import app.blocking.convert.UserBlockStatusConverter
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.genre.comment.model.PlaybackState
import f.a.e.genre.topgenre.TopGenreSectionsFactory
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import io.realm.RealmResults

class GenreContentStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter,
    private val genreContentConverter: TopGenreSectionsFactory,
) : BaseRealmRepository(realmUtil), GenreContentRepository {

    override fun findGenreContentId(genreId: GenreId): Long? {
        // Returns the position of the first PlaybackState stored under the genre id, or null when
        // none is stored.
        return queryValue { realm ->
            RealmQueries.findFirstById(realm, genreId.id, PlaybackState::class.java)?.position
        }
    }

    override fun findGenreContent(genreId: GenreId): RealmResults<PlaybackState> {
        return queryList { realm ->
            RealmQueries.findAllById(realm, genreId.id, PlaybackState::class.java)
        }
    }

    override fun saveGenreDetail(genreId: GenreId, data: GenreDetailProto) {
        runTransaction { realm ->
            val timestamp = clock.millis()
            // The data set goes into Realm first and is reused below when the genre content is
            // built.
            val dataSet = dataSetConverter.fromProtoRealm(realm, data.dataSet, timestamp)
            insertDataSet(realm, dataSet)

            val userBlockStatus = userBlockStatusConverter.convertAll(data.userBlocks)
            realm.insertOrUpdate(userBlockStatus)

            val genreContent = genreContentConverter.convertTopGenre(genreId, realm, data, dataSet, timestamp, userBlockStatus)
            // The converter may return null; then only the data set and block statuses are
            // written.
            if (genreContent != null) {
                realm.insertOrUpdate(genreContent)
            }
        }
    }
}
