/*
 * Keeps Realm records of downloaded tracks in step with a given download list and serves them back
 * in several sort orders. saveTracks first deletes records whose ids are not in the list, then
 * reads which listed ids still have records. It builds the missing records from the stored
 * PlaybackTrack data through the summary factory. All three sorted queries share
 * getRealmQueryByFilter for the optional name filter.
 */
package app.download.artist

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.track.sortrecord.TrackSortRecord as DownloadedTrack
import app.download.model.factory.TrackSummaryModelFactory
import app.download.model.DownloadTrack
import app.playback.track.PlaybackTrack
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

class RealmDownloadedTrackStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val downloadedTrackConverter: TrackSummaryModelFactory
) : BaseRealmRepository(realmUtil), DownloadedTrackStore2 {

    override fun saveTracks(downloadTracks: List<DownloadTrack>) {
        val trackIds = downloadTracks.map { it.id }

        // Drop records of tracks that are no longer in the given list
        runTransaction { realm ->
            realm.where(DownloadedTrack::class.java).not().`in`("id", trackIds.toTypedArray()).findAll()
                .deleteAllFromRealm()
        }

        // This read happens after the deletion, so the ids not found here are the ones to create.
        // For example, list [a, b, c] with stored [b, d] deletes d, finds [b], and creates a and c
        // in one batch.
        val existingIds = queryValue { realm ->
            realm.where(DownloadedTrack::class.java).`in`("id", trackIds.toTypedArray()).findAll()
                .map { it.id }
        }
        // Create records for the new tracks in batches of 10
        trackIds.filter { !existingIds.contains(it) }.chunked(10).forEach { ids ->
            runTransaction { realm ->
                val tracks = realm.where(PlaybackTrack::class.java)
                    .`in`("id", ids.toTypedArray())
                    .findAll()

                // Each PlaybackTrack takes its downloadedAt from the DownloadTrack with the same
                // id. A track with no match adds nothing to the batch.
                val trackSummaries = tracks.flatMap { track ->
                    downloadTracks.firstOrNull { track.trackId == it.id }
                        ?.let { downloadedTrackConverter.createTrackSummary(track, it.downloadedAt) }
                        ?.let { summary -> listOf(summary) }
                        ?: emptyList()
                }

                // If no PlaybackTrack exists for any id in the batch, nothing is inserted.
                if (trackSummaries.isNotEmpty()) realm.insert(trackSummaries)
            }
        }
    }

    override fun getAllTracks(): RealmResults<DownloadedTrack> =
        queryList { RealmQueries.findAll(it, DownloadedTrack::class.java) }

    /**
     * Rebuilds the record from the PlaybackTrack with the new timestamp and inserts or updates it.
     * Nothing is written when no PlaybackTrack has that id.
     */
    override fun setDownloadedAt(trackId: String, downloadedAt: Long) = runTransaction { realm ->
        RealmQueries.findAllById(realm, trackId, PlaybackTrack::class.java).firstOrNull()
            ?.let { realm.insertOrUpdate(downloadedTrackConverter.createTrackSummary(it, downloadedAt)) }
    }

    override fun getTracksSortedByCategory(filter: String?): RealmResults<DownloadedTrack> =
        queryList {
            // Keys apply in order, so sortIndex and sortName only break ties in the key before
            // them.
            getRealmQueryByFilter(it, filter)
                .sort(
                    arrayOf(
                        "sortCategory",
                        "sortIndex",
                        "sortName"
                    ),
                    arrayOf(
                        Sort.ASCENDING,
                        Sort.ASCENDING,
                        Sort.ASCENDING,
                    )
                )
                .findAll()
        }

    override fun getTracksSortedByArtist(filter: String?): RealmResults<DownloadedTrack> = queryList {
        // Groups tracks by the three artist keys first, then orders each artist's tracks by the
        // same keys as the category sort.
        getRealmQueryByFilter(it, filter)
            .sort(
                arrayOf(
                    "artistSortCategory",
                    "artistSortIndex",
                    "artistSortName",
                    "sortCategory",
                    "sortIndex",
                    "sortName",
                ),
                arrayOf(
                    Sort.ASCENDING,
                    Sort.ASCENDING,
                    Sort.ASCENDING,
                    Sort.ASCENDING,
                    Sort.ASCENDING,
                    Sort.ASCENDING,
                )
            )
            .findAll()
    }

    /**
     * Descending, so the most recently downloaded track comes first.
     */
    override fun getTracksSortedByDownloadDate(filter: String?): RealmResults<DownloadedTrack> =
        queryList { getRealmQueryByFilter(it, filter).sort("downloadedAt", Sort.DESCENDING).findAll() }

    private fun getRealmQueryByFilter(realm: Realm, filter: String?): RealmQuery<DownloadedTrack> =
        realm.where(DownloadedTrack::class.java).apply {
            // A null or blank filter adds no condition and returns every record. Otherwise the
            // wildcards make it a case-insensitive substring match, so "rock" matches a filterName
            // of "Hard Rock Live".
            filter?.takeUnless(String?::isNullOrBlank)?.let {
                like("filterName", "*$it*", Case.INSENSITIVE)
            }
        }
}
