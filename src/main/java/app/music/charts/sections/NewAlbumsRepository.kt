/*
 * Caches the new-albums section in Realm as a SectionState whose sections list holds releases and
 * whose index tracks paging. saveNewAlbums writes a fresh state for the first page.
 * updateNewAlbums appends a later page only when the caller's offset equals the stored index, so
 * out-of-order pages are dropped. Each write first converts and inserts the data set, stamped with
 * the clock time, and the releases are then converted against that data set.
 */
package app.music.charts.sections

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.data.dataset.convert.DataSetConverter
import app.home.convert.NewReleasesConverter
import app.library.model2.SectionState
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.NewReleasesForUserProto
import io.realm.RealmResults
import timber.log.Timber

class NewAlbumsRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val newAlbumsConverter: NewReleasesConverter
) : BaseRealmRepository(realmUtil), NewAlbumsSource {

    override fun get(): RealmResults<SectionState> {
        return queryList { realm -> RealmQueries.findAllById(realm, "id", SectionState::class.java) }
    }

    override fun saveNewAlbums(newAlbumsProto: NewReleasesForUserProto, dataSet: DataSetProto?, totalCount: Int) {
        runTransaction { realm ->
            val storedAt = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSet, storedAt)
            insertDataSet(realm, dataSet)
            val content = SectionState().apply {
                sections.addAll(newAlbumsConverter.toNewReleases(realm, newAlbumsProto, dataSet))
                // index starts at totalCount, which is the offset the next updateNewAlbums call
                // must pass.
                index = totalCount
            }
            realm.insertOrUpdate(content)
        }
    }

    override fun updateNewAlbums(
        newAlbumsProto: NewReleasesForUserProto,
        dataSet: DataSetProto?,
        addCount: Int,
        offset: Int,
    ) {
        runTransaction { realm ->
            val storedAt = clock.millis()
            // The data set is inserted even when the offset check below fails and nothing else is
            // written.
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSet, storedAt)
            insertDataSet(realm, dataSet)
            // Only append when the stored index still matches the requested offset
            val sectionState = RealmQueries.findFirstById(realm, "id", SectionState::class.java)
                ?.takeIf { it.index == offset }

            if (sectionState == null) {
                Timber.e("update failed. conflict new albums update. offset=$offset")
                return@runTransaction
            }

            // Releases whose albumId is already stored are dropped, so a repeated page adds
            // nothing; if every release is a duplicate, the state, including index, stays
            // unchanged.
            val olds = sectionState.sections.map { it.albumId }
            val newReleases = newAlbumsConverter.toNewReleases(realm, newAlbumsProto, dataSet)
                .filterNot { newRelease -> olds.contains(newRelease.albumId) }
            if (newReleases.isEmpty()) return@runTransaction

            sectionState.apply {
                sections.addAll(newReleases)
                // index advances by addCount, not by the number of releases kept; e.g. stored
                // index 20 with offset 20 and addCount 20 becomes 40, so the next page must pass
                // offset 40.
                index += addCount
            }

            realm.insertOrUpdate(sectionState)
        }
    }

    /**
     * Stored index of the first SectionState, or null when none has been saved.
     */
    override val totalCount: Int?
        get() = queryValue { realm -> RealmQueries.findFirstById(realm, "id", SectionState::class.java)?.index }
}
