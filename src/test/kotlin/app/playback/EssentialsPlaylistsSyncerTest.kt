/*
 * Checks which page EssentialsPlaylistsSyncer.syncNext asks SiteApi for, and how the result is
 * stored, based on the three values a fake source reports. A recording API keeps each request's
 * loadedAt, limit and offset, and answers with an empty data set. The fake source records every
 * write as a line. Each test compares the single request and the single write with the values
 * expected from the stored state.
 */
package app.playback

import app.library.model2.PlaylistState
import app.music.charts.sections.SiteRecommendEditorSource
import app.site.api.SiteApi
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteRecommendEditorV4Proto
import fm.awa.data.proto.SiteV5Proto
import fm.awa.data.site.dto.SiteContentId
import fm.awa.data.site.dto.SiteContentPlace
import fm.awa.data.site.dto.SiteFieldId
import io.reactivex.rxjava3.core.Single
import io.realm.RealmResults
import org.junit.Assert.assertEquals
import org.junit.Test

class EssentialsPlaylistsSyncerTest {

    /**
     * Only loadedAt, limit and offset are kept, in that order, per call. The other parameters are
     * ignored, and every answer is an empty SiteV5Proto with an empty data set.
     */
    private class RecordingSiteApi : SiteApi {
        val requests = mutableListOf<Triple<Long, Int, Int>>()
        override fun getSite(
            ids: List<SiteContentId>,
            fields: List<SiteFieldId>?,
            place: SiteContentPlace?,
            loadedAt: Long,
            withoutDataSet: Boolean,
            isBackground: Boolean,
            limit: Int,
            offset: Int
        ): Single<SiteV5Proto> {
            requests += Triple(loadedAt, limit, offset)
            return Single.just(SiteV5Proto.Builder().dataSet(DataSetProto.Builder().build()).build())
        }
    }

    /**
     * loadedAt is returned by getEssentialsPlaylistId, nextOffset by getEssentialsPlaylistCount
     * and pagingLoadedAt by getEssentialsPlaylistsId. A replace is recorded with pagenation as
     * next and count as loadedAt. An append is recorded with its count and offset.
     */
    private class Stored(
        private val loadedAt: Long?,
        private val nextOffset: Int?,
        private val pagingLoadedAt: Long?
    ) : SiteRecommendEditorSource {
        val writes = mutableListOf<String>()
        /**
         * Any call to get() throws, so a test fails if the syncer reads the stored playlists.
         */
        override fun get(): RealmResults<PlaylistState> = throw UnsupportedOperationException()
        override fun getEssentialsPlaylistId() = loadedAt
        override fun getEssentialsPlaylistCount() = nextOffset
        override fun getEssentialsPlaylistsId() = pagingLoadedAt
        override fun updateEssentialsPlaylists(proto: SiteRecommendEditorV4Proto?, dataSetProto: DataSetProto, pagenation: Int, count: Long) {
            writes += "replace next=$pagenation loadedAt=$count"
        }
        override fun mergeEssentialsPlaylists(proto: SiteRecommendEditorV4Proto?, dataSetProto: DataSetProto, count: Int, offset: Int) {
            writes += "append count=$count at=$offset"
        }
    }

    @Test
    fun nextPageWithNothingPagedYetLoadsTheFirstPageInstead() {
        val api = RecordingSiteApi()
        // A next offset of 0 means nothing has been paged yet. The expected request therefore uses
        // loadedAt 500 and offset 0, not the paging value 900, and the result replaces the list
        // with next 20.
        val stored = Stored(loadedAt = 500, nextOffset = 0, pagingLoadedAt = 900)

        EssentialsPlaylistsSyncer(api, stored).syncNext(20).blockingAwait()

        assertEquals(listOf(Triple(500L, 20, 0)), api.requests)
        assertEquals(listOf("replace next=20 loadedAt=500"), stored.writes)
    }

    @Test
    fun nextPageIsRequestedAndAppendedAtTheStoredOffset() {
        val api = RecordingSiteApi()
        // With 40 already stored, the request uses the paging value 900, limit 20 and offset 40.
        // The 20 results are appended at 40.
        val stored = Stored(loadedAt = 500, nextOffset = 40, pagingLoadedAt = 900)

        EssentialsPlaylistsSyncer(api, stored).syncNext(20).blockingAwait()

        assertEquals(listOf(Triple(900L, 20, 40)), api.requests)
        assertEquals(listOf("append count=20 at=40"), stored.writes)
    }
}
