/*
 * Mirrors downloaded tracks into Realm rows of DownloadedArtistAlbumOrTrack. Each track gets a row
 * keyed "artist-album-track", and each album gets a summary row keyed "artist-album". saveTracks
 * finds each download's Track and AlbumDetail and builds SaveInfo keys from them. It then deletes
 * every row whose id is not among those keys and adds the track rows that are still missing,
 * rewriting each affected album's track rows and summary row. setAlbumCount does the same rewrite
 * for one track with a caller-given time, and the two find methods read one artist's rows in two
 * sort orders.
 */
package app.download.artist

import app.album.detail.cache.AlbumAppearedPlaylistsCache as AlbumDetail
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.track.sortrecord.TrackItemRecord as DownloadedArtistAlbumOrTrack
import app.download.model.factory.TrackDownloadModelFactory
import app.download.model.DownloadTrack
import app.playback.track.PlaybackTrack as Track
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort

/**
 * Realm access goes through the inherited queryValue, runTransaction and queryList helpers. The
 * factory builds the track rows and album summary rows that are written here.
 */
class RealmDownloadRepository(
    realmUtil: RealmUtil,
    private val downloadedArtistAlbumOrTrackConverter: TrackDownloadModelFactory
) : BaseRealmRepository(realmUtil), DownloadedTrackStore {

    companion object {
        /**
         * Joins the trackFilterName of an album's tracks into the album row.
         */
        val separator = "\n"
    }

    override fun saveTracks(downloadTracks: List<DownloadTrack>) {
        // A track drops out here if it has no AlbumDetail row or is not in that detail's
        // playlists. It also drops out if it has no artist or albumId, so it gets no keys and its
        // rows are removed below.
        val saveInfos = queryValue { realm ->
            val tracks = realm.where(Track::class.java)
                .`in`("id", downloadTracks.map { it.id }.toTypedArray())
                .findAll()
                .toList()
            val albumDetails = realm.where(AlbumDetail::class.java)
                .`in`("albumId", tracks.mapNotNull {
                    it.plan?.albumId
                }.distinct().toTypedArray())
                .findAll()
                .toList()
            tracks.mapNotNull { track ->
                albumDetails.find { it.albumId == track.plan?.albumId }?.let {
                    SaveInfo.createFrom(track, it)
                }
            }
        }
        // Both key kinds are kept, and distinct collapses the album key that several tracks share.
        // For example, tracks t1 and t2 of album B by artist A give A-B-t1, A-B-t2 and A-B.
        val keys = saveInfos.flatMap { listOf(it.trackKey, it.albumKey) }.distinct().toTypedArray()

        // The passed list is treated as the full set of downloads, so rows for any track or album
        // not covered by keys are deleted.
        runTransaction { realm ->
            realm.where(DownloadedArtistAlbumOrTrack::class.java)
                .not()
                .`in`("id", keys)
                .findAll()
                .deleteAllFromRealm()
        }

        // These are the ids that survive the purge, so tracks already stored are not written
        // again.
        val savedKeys = queryValue { realm ->
            realm.where(DownloadedArtistAlbumOrTrack::class.java)
                .`in`("id", keys)
                .findAll()
                .map { it.id }
        }

        // only entries whose track key is not stored yet
        val targetInfos = saveInfos.filterNot { info ->
            savedKeys.any { it == info.trackKey }
        }.chunked(10)

        // Each chunk of up to ten entries is written in its own transaction. For example, 25 new
        // tracks take three transactions of 10, 10 and 5.
        for (infos in targetInfos) {
            runTransaction { realm ->
                infos.forEach {
                    // The entry is skipped when no download has this track id or its downloadedAt
                    // is null.
                    val downloadedAt = downloadTracks
                        .firstOrNull { downloadTrack -> downloadTrack.id == it.trackId }
                        ?.downloadedAt

                    if (downloadedAt != null) {
                        // The track is read again through the transaction's realm before the rows
                        // are built from it.
                        RealmQueries.findAllById(realm, it.trackId, Track::class.java).firstOrNull()
                            ?.let { trackRecord ->
                                val list = realm.where(DownloadedArtistAlbumOrTrack::class.java)
                                    .equalTo("artistId", it.artistId)
                                    .equalTo("albumId", it.albumId)
                                    .isNotNull("track")
                                    .findAll()
                                    .toMutableList().apply {
                                        // The new track row joins the rows already stored for the
                                        // same artist and album. The whole album is then rewritten
                                        // together.
                                        add(
                                            downloadedArtistAlbumOrTrackConverter.createTrackModel(
                                                it.trackKey,
                                                trackRecord, downloadedAt, it.trackIndex
                                            )
                                        )
                                    }
                                // all tracks of the album share the latest value
                                val maxOfOrNull = list.maxOfOrNull {
                                    // For example, stored rows at 100 and 200 plus a new row at
                                    // 150 all end up with 200.
                                    it.downloadedAt
                                } ?: 0L
                                list.forEach { it.downloadedAt = maxOfOrNull }
                                // insertOrUpdate replaces rows whose id already exists, so stored
                                // rows take the new downloadedAt instead of being duplicated.
                                realm.insertOrUpdate(list)

                                // The summary row gets the album's latest time, so it sorts next
                                // to its tracks in findTracksByAlbum.
                                val altTrackModel = downloadedArtistAlbumOrTrackConverter.createTrackModelWithoutIndex(
                                    id = it.albumKey,
                                    track = trackRecord,
                                    downloadedAt = maxOfOrNull
                                ).apply {
                                    // The album row carries every track's trackFilterName joined by
                                    // newlines. Its position is the number of track rows, so with
                                    // two stored tracks plus the new one it is 3.
                                    trackFilterName = list.joinToString(separator = separator) {
                                        it.trackFilterName
                                    }
                                    // trackCount is the number of track rows written above,
                                    // including the new one.
                                    trackCount = list.size
                                }
                                realm.insertOrUpdate(altTrackModel)
                            }
                    }
                }
            }
        }
    }

    /**
     * This returns without writing if the track, its albumId, its AlbumDetail or its place in the
     * playlists is missing. Unlike saveTracks, every row of the album takes updatedAt as given,
     * not the latest stored value.
     */
    override fun setAlbumCount(trackId: String, updatedAt: Long) {
        runTransaction { realm ->
            RealmQueries.findAllById(realm, trackId, Track::class.java).firstOrNull()?.let { downloaded ->
                SaveInfo.createFrom(
                    downloaded,
                    RealmQueries.findAllByField(
                        realm,
                        "albumId",
                        downloaded.plan?.albumId ?: return@let,
                        AlbumDetail::class.java
                    ).firstOrNull()
                )?.let {
                    // The same track is looked up again by the id kept in SaveInfo.
                    RealmQueries.findAllById(realm, it.trackId, Track::class.java).firstOrNull()?.let { trackRecord ->
                        val list = realm.where(DownloadedArtistAlbumOrTrack::class.java)
                            .equalTo("artistId", it.artistId)
                            .equalTo("albumId", it.albumId)
                            .isNotNull("track")
                            .findAll()
                            .toMutableList().apply {
                                add(
                                    downloadedArtistAlbumOrTrackConverter.createTrackModel(
                                        it.trackKey,
                                        trackRecord, updatedAt, it.trackIndex
                                    )
                                )
                            }.also { list ->
                                list.forEach { it.downloadedAt = updatedAt }
                                // All rows, old and new, are written with the same updatedAt.
                                realm.insertOrUpdate(list)
                            }

                        val altTrackModel = downloadedArtistAlbumOrTrackConverter.createTrackModelWithoutIndex(
                            id = it.albumKey,
                            track = trackRecord,
                            downloadedAt = updatedAt
                        ).apply {
                            // The names are rebuilt from the rewritten list, so the summary row
                            // matches the album's track rows.
                            trackFilterName = list.joinToString(separator = separator) {
                                it.trackFilterName
                            }
                            trackCount = list.size
                        }
                        realm.insertOrUpdate(altTrackModel)
                    }
                }
            }
        }
    }

    /**
     * Albums with the newest downloadedAt come first, and tracks within an album follow
     * trackIndex.
     */
    override fun findTracksByAlbum(
        artistId: String,
        trackNameFilter: String
    ) = queryList { realm ->
        getRealmQueryByFilter(realm, artistId, trackNameFilter)
            .sort(
                // albumId keeps albums with the same downloadedAt apart
                arrayOf("downloadedAt", "albumId", "trackIndex"),
                arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING)
            )
            .findAll()
    }

    /**
     * Rows are ordered by sortCategory, then sortIndex, then sortName, with trackIndex last so an
     * album's tracks stay in playlist order.
     */
    override fun findTracksSortedByName(
        artistId: String,
        trackNameFilter: String
    ) = queryList { realm ->
        getRealmQueryByFilter(realm, artistId, trackNameFilter)
            .sort(
                // albumId keeps albums with the same name apart
                arrayOf("sortCategory", "sortIndex", "sortName", "albumId", "trackIndex"),
                arrayOf(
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
     * A null or blank filter leaves only the artist condition. A filter "ab" becomes like "*ab*"
     * ignoring case. An album summary row matches when any of its joined track names contains the
     * text.
     */
    private fun getRealmQueryByFilter(
        realm: Realm,
        artistId: String,
        trackNameFilter: String?
    ): RealmQuery<DownloadedArtistAlbumOrTrack> {
        return realm.where(DownloadedArtistAlbumOrTrack::class.java)
            .equalTo("artistId", artistId)
            .let {
                trackNameFilter?.takeIf {
                    it.isNotBlank()
                }?.let { filterName ->
                    it.like("trackFilterName", "*$filterName*", io.realm.Case.INSENSITIVE)
                } ?: it
            }
    }

    /**
     * SaveInfo holds the identity of one track inside one album of one artist, and the row ids are
     * derived from it.
     */
    class SaveInfo(
        val artistId: String,
        val albumId: String,
        val trackIndex: Int,
        val trackId: String,
    ) {
        /**
         * For example, artistId "a1", albumId "b2" and trackId "t3" give albumKey "a1-b2" and
         * trackKey "a1-b2-t3".
         */
        val albumKey = "$artistId-$albumId"
        val trackKey = "$artistId-$albumId-$trackId"

        companion object {
            /**
             * This returns null when either argument is null, when the track id is not among
             * detail.playlists, or when the artist or albumId is null. trackIndex is the
             * zero-based position in playlists, so the third entry gives 2.
             */
            fun createFrom(
                track: Track?,
                albumDetail: AlbumDetail?
            ): SaveInfo? {
                return albumDetail?.let { detail ->
                    track?.let { target ->
                        detail.playlists.mapIndexed { index, candidate ->
                            index to candidate
                        }
                            .find { (_, candidate) ->
                                candidate.id == target.id
                            }?.let { (index, _) ->
                                SaveInfo(
                                    artistId = target.artist?.getId() ?: return@let null,
                                    albumId = target.plan?.albumId ?: return@let null,
                                    trackIndex = index,
                                    trackId = target.id,
                                )
                            }
                    }
                }
            }
        }

        /**
         * Equality compares the four constructor values, as a data class would. The keys derive
         * from them and are not compared separately.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SaveInfo) return false

            if (artistId != other.artistId) return false
            if (albumId != other.albumId) return false
            if (trackIndex != other.trackIndex) return false
            if (trackId != other.trackId) return false

            return true
        }

        /**
         * The hash mixes the same four values with the factor 31, so equal instances hash alike.
         */
        override fun hashCode(): Int {
            var result = artistId.hashCode()
            result = 31 * result + albumId.hashCode()
            result = 31 * result + trackIndex
            result = 31 * result + trackId.hashCode()
            return result
        }

        override fun toString(): String {
            return "SaveInfo(artistId=$artistId, albumId=$albumId, trackIndex=$trackIndex, trackId=$trackId)"
        }
    }
}
