/*
 * Keeps Realm's downloaded-artist records in step with downloaded tracks. updateArtistsForTracks
 * rebuilds every artist from a full list of download tracks: it gathers their artist ids, deletes
 * artist records outside that set, then resets each remaining artist's track list and download
 * time. addTrack updates only the one artist that a single track belongs to. The two read methods
 * share getRealmQueryByFilter and differ only in their sort order.
 */
package app.download.artist

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.discovery.model.ArtistEntity
import app.track.sortrecord.TrackGroupRecord as DownloadedArtist
import app.download.model.factory.ArtistDownloadModelFactory
import app.download.model.DownloadTrack
import app.playback.track.PlaybackTrack
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

class RealmDownloadedArtistStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val downloadedArtistConverter: ArtistDownloadModelFactory
) : BaseRealmRepository(realmUtil), DownloadedArtistStore {

    override fun updateArtistsForTracks(downloadTracks: List<DownloadTrack>) {
        // Looks up the stored PlaybackTrack for each given download id and collects each artist id
        // once; tracks without an artist add nothing.
        val artistIdsOnServer = queryValue { realm ->
            realm.where(PlaybackTrack::class.java)
                .`in`("id", downloadTracks.map { it.id }.toTypedArray())
                .findAll()
                .mapNotNull { track -> track.artist?.getId() }
                .distinct()
        }
        // Remove downloaded artists that none of the given tracks belong to
        runTransaction { realm ->
            realm.where(DownloadedArtist::class.java)
                .not()
                .`in`("id", artistIdsOnServer.toTypedArray())
                .findAll()
                .deleteAllFromRealm()
        }
        artistIdsOnServer.forEach { artistId ->
            runTransaction { realm ->
                val realmTracks = realm.where(PlaybackTrack::class.java)
                    .equalTo("artist.id", artistId)
                    .equalTo("isOfflineTrack", true)
                    .findAll()
                val tracksForArtist = downloadTracks.filter { downloadTrack ->
                    realmTracks.any { it.id == downloadTrack.id }
                }
                // Uses the latest downloadedAt among the given tracks that are among the artist's
                // offline tracks: values 100 and 250 give 250, and no matching track gives 0.
                val downloadedAt = tracksForArtist
                    .maxOfOrNull { it.downloadedAt }
                    ?: 0L
                // Reuses the existing downloaded-artist record, or else builds one from the
                // ArtistEntity; if neither exists, this artist is skipped.
                val updatedArtist = RealmQueries.findAllById(realm, artistId, DownloadedArtist::class.java)
                    .firstOrNull()
                    ?: RealmQueries.findAllById(realm, artistId, ArtistEntity::class.java)
                        .firstOrNull()
                        ?.let { artist -> downloadedArtistConverter.createArtistModel(artist, downloadedAt) }
                if (updatedArtist != null) {
                    updatedArtist.apply {
                        // Clearing before refilling stops stale or duplicate tracks from piling up
                        // across runs.
                        tracks.clear()
                        tracks.addAll(realmTracks)
                        this.downloadedAt = downloadedAt
                    }
                    realm.insertOrUpdate(updatedArtist)
                }
            }
        }
    }

    override fun getArtist(artistId: String): RealmResults<DownloadedArtist> {
        return queryList { realm ->
            RealmQueries.findAllById(realm, artistId, DownloadedArtist::class.java)
        }
    }

    override fun addTrack(trackId: String, downloadedAt: Long) {
        runTransaction { realm ->
            val track = RealmQueries.findAllById(realm, trackId, PlaybackTrack::class.java).firstOrNull()
            // Returns without changes if the track is not stored or has no artist.
            track ?: return@runTransaction
            val artist = track.artist ?: return@runTransaction
            val artistModel = RealmQueries.findAllById(realm, artist.getId(), DownloadedArtist::class.java).firstOrNull()
                ?: downloadedArtistConverter.createArtistModel(artist, downloadedAt)
            // The id check keeps repeated calls for the same track from adding it twice.
            if (artistModel.tracks.none { it.id == trackId }) {
                artistModel.tracks.add(track)
            }
            // Set on every call, so the last call's value wins even when it is earlier than the
            // stored one.
            artistModel.downloadedAt = downloadedAt
            realm.insertOrUpdate(artistModel)
        }
    }

    override fun getArtistsByCategory(filter: String?): RealmResults<DownloadedArtist> {
        return queryList {
            // Sorts ascending by sortCategory, then by sortIndex within a category, then by
            // sortName.
            getRealmQueryByFilter(it, filter)
                .sort(
                    arrayOf("sortCategory", "sortIndex", "sortName"),
                    arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)
                )
                .findAll()
        }
    }

    override fun getArtistsByDownloadDate(filter: String?): RealmResults<DownloadedArtist> {
        return queryList {
            // Newest downloads come first.
            getRealmQueryByFilter(it, filter)
                .sort("downloadedAt", Sort.DESCENDING)
                .findAll()
        }
    }

    private fun getRealmQueryByFilter(realm: Realm, filter: String?): RealmQuery<DownloadedArtist> {
        val query = realm.where(DownloadedArtist::class.java)
        // A null or blank filter adds no condition; otherwise filterName must contain the text in
        // any case, so "bea" matches "The Beatles".
        filter?.takeIf { it.isNotBlank() }?.let { query.like("filterName", "*$it*", Case.INSENSITIVE) }
        return query
    }
}
