/*
 * Keeps the essentials playlists in Realm together with a CountState row that tracks paging.
 * updateEssentialsPlaylists replaces the stored page and resets CountState.
 * mergeEssentialsPlaylists appends the next page only when the caller's offset equals the stored
 * level, then moves level forward by count. The getters read single fields from the first
 * PlaylistState or CountState row.
 */
package app.music.charts.sections

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.home.convert.SiteRecommendEditorConverter
import app.library.model2.CountState
import app.library.model2.PlaylistState
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteRecommendEditorV4Proto
import io.realm.RealmResults
import timber.log.Timber

class SiteRecommendEditorRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val essentialsPlaylistsConverter: SiteRecommendEditorConverter
) : BaseRealmRepository(realmUtil), SiteRecommendEditorSource {

    override fun get(): RealmResults<PlaylistState> {
        return queryList { realm -> RealmQueries.findAll(realm, "id", PlaylistState::class.java) }
    }

    /**
     * Reads the count field of the first CountState row, which updateEssentialsPlaylists sets from
     * its count argument.
     */
    override fun getEssentialsPlaylistId(): Long? {
        return queryValue { realm ->
            RealmQueries.findFirst(realm, "id", CountState::class.java)
                ?.count
        }
    }

    /**
     * Returns ownerId of the first stored PlaylistState, or null when none is stored.
     */
    override fun getEssentialsPlaylistsId(): Long? {
        return queryValue { realm ->
            RealmQueries.findFirst(realm, "id", PlaylistState::class.java)
                ?.ownerId
        }
    }

    /**
     * level holds the paging offset: updateEssentialsPlaylists sets it to pagenation, and each
     * successful merge adds its count.
     */
    override fun getEssentialsPlaylistCount(): Int? {
        return queryValue { realm ->
            RealmQueries.findFirst(realm, "id", CountState::class.java)
                ?.level
        }
    }

    override fun updateEssentialsPlaylists(
        proto: SiteRecommendEditorV4Proto?,
        dataSetProto: DataSetProto,
        pagenation: Int,
        count: Long
    ) {
        runTransaction { realm ->
            val now = clock.millis()

            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, now)
            realm.insertDataSet(dataSet)

            // With a null proto only the data set is written, and the stored playlists and
            // CountState stay as they were.
            proto?.let {
                realm.insertOrUpdate(
                    essentialsPlaylistsConverter.convertRecommendEditor(
                        realm,
                        it,
                        dataSet,
                        now
                    )
                )
                // CountState is built fresh rather than read, so a full update resets the offset
                // to pagenation instead of adding to it; for example, pagenation 20 and count 100
                // store level 20 and count 100.
                realm.insertOrUpdate(CountState().apply {
                    this.count = count
                    this.level = pagenation
                })
            }
        }
    }

    override fun mergeEssentialsPlaylists(
        proto: SiteRecommendEditorV4Proto?,
        dataSetProto: DataSetProto,
        count: Int,
        offset: Int
    ) {
        runTransaction { realm ->
            val now = clock.millis()

            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, now)
            realm.insertDataSet(dataSet)

            proto?.let {
                // Skip the merge when the stored offset no longer matches the requested one
                val latestCountState = RealmQueries.findAll(realm, "id", CountState::class.java).firstOrNull()
                // A missing CountState is treated as a conflict too, so a merge needs an earlier
                // update. Example: after an update with pagenation 20, a merge with offset 20
                // proceeds. Once level has moved to 30, a late merge with offset 20 is logged and
                // dropped.
                if (latestCountState == null || latestCountState.level != offset) {
                    Timber.e("update failed. conflict essentials playlists update. offset=${offset}")
                    // This return only leaves the transaction block, after the data set has
                    // already been inserted.
                    return@runTransaction
                }
                
                // Without a stored PlaylistState there is nothing to append to, so the merge ends
                // without touching CountState.
                val latestPlaylistsState = RealmQueries.findAll(realm, "id", PlaylistState::class.java).firstOrNull() ?: return@runTransaction

                // Ids of the items already stored, used to drop duplicates from the converted
                // page.
                val itemIdList = latestPlaylistsState.items.map {
                    it.id
                }

                // Only append playlists that are not stored yet
                val newList = essentialsPlaylistsConverter.convertRecommendEditor(
                    realm,
                    it,
                    dataSet,
                    now
                ).items.filter {
                    itemIdList.contains(it.id).not()
                }

                // When every converted item is already stored, level is not advanced, so a retry
                // with the same offset still matches.
                if (newList.isEmpty()) {
                    return@runTransaction
                }

                // latestPlaylistsState was read inside this transaction, so its item list is
                // extended in place and then written back.
                latestPlaylistsState.apply {
                    items.addAll(newList)
                }
                realm.insertOrUpdate(latestPlaylistsState)
                // level moves by the requested count, not by newList.size; for example, level 20
                // and count 10 give level 30 even if only 7 items were new.
                realm.insertOrUpdate(latestCountState.apply {
                    this.level += count
                })
            }
        }
    }
}
