/*
 * Keeps the ArtistAlbumStore cache for one artist in step with the device media sources. Deleting
 * removes the artist's stored albums. Saving rebuilds them by attaching the artist's tracks to the
 * artist's albums and storing only the albums that end up with tracks. Both paths run on the io
 * scheduler.
 */
package app.local.artistmedia

import local.cache.ArtistAlbumStore
import app.library.mediastore.LocalAlbumSource
import app.library.mediastore.TrackSource
import app.local.library.model.LocalAlbum
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class LocalArtistAlbumSyncImpl(
    private val localArtistAlbumRepository: ArtistAlbumStore,
    private val localAlbumApi: LocalAlbumSource,
    private val localTrackApi: TrackSource,
) : LocalArtistAlbumSync {

    override fun deleteByArtistMediaId(artistMediaId: String): Completable {
        return Completable.fromAction {
            localArtistAlbumRepository.removeAlbums(artistMediaId)
        }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }

    override fun saveByArtistMediaId(artistMediaId: String): Completable {
        return Single
            .fromCallable {
                val tracks = localTrackApi.getTracksByArtist(artistMediaId)
                val albums = localAlbumApi.findAlbumsByArtist(artistMediaId)
                // Indexes albums by id so each track finds its album in one lookup; if an id
                // repeats, the last album with that id is kept.
                val albumMap = HashMap<String, LocalAlbum>().apply {
                    albums.forEach { put(it.id, it) }
                }

                // A track whose albumMediaId matches none of this artist's albums is dropped.
                tracks.forEach { track ->
                    albumMap[track.albumMediaId]?.addLocalTrack(track)
                }

                // Albums left with no tracks are not stored; e.g. album A with 2 matching tracks
                // and album B with none saves only A.
                albumMap.values
                    .toList()
                    .filter { it.localTracks.isNotEmpty() }
            }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .flatMapCompletable { albums ->
                Completable.fromAction {
                    localArtistAlbumRepository.putAlbums(artistMediaId, albums)
                }
            }
    }
}
