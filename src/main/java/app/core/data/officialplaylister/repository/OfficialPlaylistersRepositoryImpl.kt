/*
 * Keeps the official playlister row in Realm, running each write inside one transaction. Both
 * writes first store the block statuses carried by the proto, so the converted users refer to
 * current statuses. Save overwrites the row and sets its offset to the limit. Add appends only
 * when the row's offset still matches the offset the request was made with.
 */
package app.core.data.officialplaylister.repository

import app.blocking.convert.UserBlockStatusConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.core.data.officialplaylister.convert.OfficialPlaylistersConverter
import app.core.data.officialplaylister.entity.OfficialLanmerix
import fm.awa.data.proto.UserRankingContentV5Proto
import io.realm.RealmResults

class OfficialPlaylistersRepositoryImpl(
    realmUtil: RealmUtil,
    private val officialPlaylistersConverter: OfficialPlaylistersConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter,
) : BaseRealmRepository(realmUtil), OfficialPlaylistersRepository {

    override fun save(
        proto: UserRankingContentV5Proto,
        limit: Int
    ) {
        runTransaction { realm ->

            // blockの更新
            val userBlockStatus = userBlockStatusConverter.convertAll(proto.userBlocks).also {
                realm.insertOrUpdate(it)
            }

            officialPlaylistersConverter.convert(proto, userBlockStatus).also {
                it.offset = limit
                realm.insertOrUpdate(it)
            }
        }
    }

    override fun get(): RealmResults<OfficialLanmerix> =
        queryList { realm ->
            RealmQueries.findAllById(realm, "id", OfficialLanmerix::class.java)
        }

    /**
     * Null when no row exists yet; the loader then treats it as offset 0.
     */
    override fun getOffsetNext(): Int? = queryValue { realm ->
        RealmQueries.findFirstById(realm, "id", OfficialLanmerix::class.java)?.offset
    }

    override fun add(
        proto: UserRankingContentV5Proto,
        limit: Int,
        offset: Int
    ) {
        runTransaction { realm ->

            // blockの更新
            val userBlockStatus = userBlockStatusConverter.convertAll(proto.userBlocks).also {
                realm.insertOrUpdate(it)
            }

            // databaseからのアクセスでoffset値が一致しない場合、競合回避のため処理を中止
            val entity = RealmQueries.findAllById(realm, "id", OfficialLanmerix::class.java).firstOrNull()
                .takeIf { it?.offset == offset }
            // If there is no row, or the row's offset moved after the request was sent (for
            // example, a refresh set it back to the limit), the transaction ends here after the
            // block statuses were already inserted.
            if (entity == null) {
                timber.log.Timber.e("update failed. conflict official playlisters update. offset=$offset")
                return@runTransaction
            }

            // Users already in the row are dropped by id, so overlapping pages add no duplicates;
            // if nothing new remains, the offset stays put and the next load-more asks for the
            // same page again.
            val databaseUserIds = entity.playlisters.map { it.id }
            officialPlaylistersConverter.convert(proto, userBlockStatus).playlisters
                .filterNot { lanmerix -> databaseUserIds.contains(lanmerix.id) }
                .takeIf { it.isNotEmpty() }
                ?.let { playlisters ->
                    entity.playlisters.addAll(playlisters)
                    // Example: offset 20 with limit 20 becomes 40 once at least one new user is
                    // appended, even when some of the 20 were duplicates.
                    entity.offset += limit
                    realm.insertOrUpdate(entity)
                }
        }
    }
}
