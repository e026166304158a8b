/*
 * Persists a tag's related playlists as one Realm record whose offset field tracks paging
 * progress. Replace writes a freshly converted record with the caller's offset. Merge appends a
 * later page only when the caller's offset matches the stored one. The getter reads that offset so
 * a caller can pass it back. Each write first converts and inserts the data set, stamped with the
 * clock's time, inside one transaction.
 */
package app.myplaylist.sync2

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.playlist.convert.TagRelatedPlaylistsMapper
import app.playlist.model.TagRelatedPlaylists
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.TagRelatedPlaylistsProto
import io.realm.RealmResults

class TagRelatedPlaylistsStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val tagRelatedPlaylistsConverter: TagRelatedPlaylistsMapper
) : BaseRealmRepository(realmUtil), TagRelatedPlaylistsStorage {
    override fun mergeTagRelatedPlaylists(
        tagId: String,
        proto: TagRelatedPlaylistsProto,
        dataSetProto: DataSetProto?,
        count: Int,
        offset: Int
    ) = runTransaction {
        val now = clock.millis()
        val dataSet = dataSetConverter.fromProtoRealm(it, dataSetProto, now)
        // The data set is inserted before the offset check, so it is written even when the page is
        // rejected below.
        insertDataSet(it, dataSet)

        var playlists = RealmQueries.findAllById(it, tagId, TagRelatedPlaylists::class.java).firstOrNull()

        // Only merge when the stored offset still matches the requested page
        playlists = playlists?.takeIf { it.offset == offset }

        // A missing record and a stale offset both end here. For example, stored offset 40 with
        // requested offset 20 means that page was already merged, so the list is left as it is.
        if (playlists == null) {
            timber.log.Timber.e("update failed. conflict tag related playlists update. offset=$offset")
            return@runTransaction
        }

        val playlistIds = playlists.playlists.map { it.id }
        // Playlists already in the stored list are dropped by id, so overlapping pages do not add
        // duplicates.
        val mergedPlaylists = tagRelatedPlaylistsConverter.convert(tagId, it, proto, dataSet, now).playlists
            .filter { !playlistIds.contains(it.id) }

        // When every converted playlist was a duplicate, the offset is left unchanged too.
        if (mergedPlaylists.isEmpty()) return@runTransaction

        playlists.playlists.addAll(mergedPlaylists)
        // The offset grows by count, not by the number of playlists kept. For example, offset 20,
        // count 20 and 15 new playlists gives offset 40.
        playlists.offset += count

        it.insertOrUpdate(playlists)
    }

    override fun replaceTagRelatedPlaylists(
        tagId: String,
        proto: TagRelatedPlaylistsProto,
        dataSetProto: DataSetProto?,
        offset: Int
    ) = runTransaction {
        val now = clock.millis()

        val dataSet = dataSetConverter.fromProtoRealm(it, dataSetProto, now)
        insertDataSet(it, dataSet)

        val tagRelatedPlaylists = tagRelatedPlaylistsConverter.convert(tagId, it, proto, dataSet, now)
            .apply {
                this.offset = offset
            }
        it.insertOrUpdate(tagRelatedPlaylists)
    }

    override fun observeTagRelatedPlaylists(tagId: String): RealmResults<TagRelatedPlaylists> =
        queryList { realm ->
            RealmQueries.findAllById(realm, tagId, TagRelatedPlaylists::class.java)
        }

    override fun getTagRelatedPlaylistsOffset(tagId: String): Int? =
        queryValue { realm ->
            RealmQueries.findFirstById(realm, tagId, TagRelatedPlaylists::class.java)?.offset
        }
}
