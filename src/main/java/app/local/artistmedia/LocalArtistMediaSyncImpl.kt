/*
 * Rebuilds the ArtistStore cache of per-artist summaries from the device's tracks, artists and
 * album art. refreshArtistMediaInfo loads every track and has calculateAlbumTrackCount count them
 * per artist and album. It then joins those counts onto each known artist and writes the result in
 * one replaceAll call. clear empties the store. AlbumTrackCountForArtist carries the four counts
 * between the counting and joining steps.
 */
package app.local.artistmedia

import fm.awa.common.extension.orZero
import local.cache.ArtistStore
import app.library.mediastore.ArtistSource
import app.library.mediastore.LocalAlbumSource
import app.library.mediastore.TrackSource
import app.local.library.model.LocalArtistMediaInfo
import app.local.library.model.LocalTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class LocalArtistMediaSyncImpl(
    private val localArtistMediaInfoRepository: ArtistStore,
    private val localArtistApi: ArtistSource,
    private val localAlbumApi: LocalAlbumSource,
    private val localTrackApi: TrackSource,
) : LocalArtistMediaSync {

    override fun refreshArtistMediaInfo(): Completable {
        return Single
            .fromCallable { localTrackApi.getAllTracks() }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .map { calculateAlbumTrackCount(it) }
            .map { artistTrackCountInfos ->
                localArtistApi
                    .getAllArtists()
                    .mapNotNull { localArtist ->
                        val infoForArtist = artistTrackCountInfos[localArtist.id] ?: return@mapNotNull null
                        LocalArtistMediaInfo(
                            id = localArtist.id,
                            name = localArtist.name,
                            numberOfSelfAlbums = infoForArtist.numberOfSelfAlbums,
                            numberOfSelfTracks = infoForArtist.numberOfSelfTracks,
                            numberOfCompilationAlbums = infoForArtist.numberOfCompilationAlbums,
                            numberOfCompilationTracks = infoForArtist.numberOfCompilationTracks,
                            artworkUri = localAlbumApi.getArtistArtUri(localArtist.id),
                        )
                    }
            }
            .flatMapCompletable { artistMediaInfos ->
                Completable.fromAction {
                    // Writes the mapped list in one replaceAll call, on the io thread that
                    // produced it.
                    localArtistMediaInfoRepository.replaceAll(artistMediaInfos)
                }
            }
    }

    override fun clear(): Completable {
        return Completable.fromAction {
            localArtistMediaInfoRepository.clear()
        }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }

    // Albums shared by two or more artists count as compilations.
    fun calculateAlbumTrackCount(localTracks: List<LocalTrack>): Map<String, AlbumTrackCountForArtist> {
        // Maps each album id to its distinct artist ids, in first-seen order; the size of that
        // list decides whether the album counts as a compilation.
        val albumIdToArtistList = HashMap<String, MutableList<String>>()
        // Maps each artist id to a map from album id to that artist's track count on the album.
        val artistIdToAlbumTrackCountMap = HashMap<String, HashMap<String, Int>>()
        localTracks.forEach {
            // Adds the track's artist to the album's list only once, so an artist with many tracks
            // on an album still counts as one artist.
            if (albumIdToArtistList.containsKey(it.albumMediaId)) {
                albumIdToArtistList[it.albumMediaId]?.let { artistList ->
                    if (!artistList.contains(it.artistMediaId)) {
                        artistList.add(it.artistMediaId)
                    }
                }
            } else {
                albumIdToArtistList[it.albumMediaId] = mutableListOf(it.artistMediaId)
            }
            // Increments the count for this artist and album, starting at 1 on the first track
            // seen.
            if (artistIdToAlbumTrackCountMap.containsKey(it.artistMediaId)) {
                artistIdToAlbumTrackCountMap[it.artistMediaId]?.let { albumTrackCountMap ->
                    if (albumTrackCountMap.containsKey(it.albumMediaId)) {
                        albumTrackCountMap[it.albumMediaId] = albumTrackCountMap[it.albumMediaId]?.plus(1) ?: 1
                    } else {
                        albumTrackCountMap[it.albumMediaId] = 1
                    }

                }
            } else {
                artistIdToAlbumTrackCountMap[it.artistMediaId] = HashMap<String, Int>().apply {
                    this[it.albumMediaId] = 1
                }
            }
        }

        val result = HashMap<String, AlbumTrackCountForArtist>()
        // Splits each artist's albums by how many distinct artists the whole track list has on
        // that album.
        artistIdToAlbumTrackCountMap.forEach { artistIdToAlbumCountMap ->
            var selfAlbums = 0
            var selfTracks = 0
            var compilationAlbums = 0
            var compilationTracks = 0
            artistIdToAlbumCountMap.value.forEach { albumIdToTrackCount ->
                val albumArtists = albumIdToArtistList[albumIdToTrackCount.key]
                // E.g. suppose album X has 3 tracks by artist a and 1 by artist b, so it lists two
                // artists. X adds 1 compilation album and 3 compilation tracks for a, and 1 and 1
                // for b. An album Y holding only a's 2 tracks adds 1 self album and 2 self tracks
                // for a.
                if (albumArtists?.size.orZero() >= 2) {
                    compilationAlbums++
                    compilationTracks += albumIdToTrackCount.value
                } else {
                    selfAlbums++
                    selfTracks += albumIdToTrackCount.value
                }
            }
            result[artistIdToAlbumCountMap.key] = AlbumTrackCountForArtist(
                numberOfSelfAlbums = selfAlbums,
                numberOfSelfTracks = selfTracks,
                numberOfCompilationAlbums = compilationAlbums,
                numberOfCompilationTracks = compilationTracks,
            )
        }

        return result
    }

    /**
     * Holds the counts for one artist; the self and compilation values together cover every album
     * and track of that artist in the input.
     */
    data class AlbumTrackCountForArtist(
        val numberOfSelfAlbums: Int,
        val numberOfSelfTracks: Int,
        val numberOfCompilationAlbums: Int,
        val numberOfCompilationTracks: Int,
    )
}
