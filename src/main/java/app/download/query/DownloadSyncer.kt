/*
 * Rebuilds the downloaded-content records from the download stores. Both syncs read the full
 * downloaded-track list once and push that same list into the offline track repository, the
 * downloaded track store, the artist store and the artist-album-track store. The track-only sync
 * also updates album track counts from that list. The full sync instead saves albums, plus
 * playlists with their thumbnails and tracks. Each sync runs as a single action on the IO
 * scheduler, so an exception from any store call skips the remaining writes and errors the
 * Completable.
 */
package app.download.query

import app.download.store.DownloadAlbumStore
import app.download.store.DownloadPlaylistStore
import app.download.store.DownloadPlaylistTrackStore
import app.download.store.DownloadTrackRepository
import app.download.artist.DownloadedAlbumStore
import app.download.artist.DownloadedArtistStore
import app.download.artist.DownloadedPlaylistRepository
import app.download.artist.DownloadedTrackStore
import app.download.artist.DownloadedTrackStore2
import app.track.store.OfflineTrackRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

public class DownloadSyncer(
    private val downloadedAlbumRepository: DownloadedAlbumStore,
    private val downloadAlbumRepository: DownloadAlbumStore,
    private val downloadedPlaylistRepository: DownloadedPlaylistRepository,
    private val downloadPlaylistRepository: DownloadPlaylistStore,
    private val downloadPlaylistTrackRepository: DownloadPlaylistTrackStore,
    private val downloadedTrackRepository: DownloadedTrackStore2,
    private val downloadTrackRepository: DownloadTrackRepository,
    private val downloadedArtistRepository: DownloadedArtistStore,
    private val downloadedArtistAlbumOrTrackRepository: DownloadedTrackStore,
    private val trackRepository: OfflineTrackRepository

) : DownloadSync {

    override fun syncTrackUpdates(): Completable = Completable.fromAction {

        // Every later step reuses this one snapshot, so all the stores are written from the same
        // track list within a run.
        val tracks = downloadTrackRepository.getAllTracks()
        // Only the ids are passed to the offline track repository; the other stores receive the
        // full track objects.
        trackRepository.setDownloadedTracks(tracks.map { it.id })
        downloadedTrackRepository.saveTracks(tracks)
        downloadedAlbumRepository.updateTrackCounts(tracks)
        downloadedArtistRepository.updateArtistsForTracks(tracks)
        downloadedArtistAlbumOrTrackRepository.saveTracks(tracks)
    }.subscribeOn(Schedulers.io())

    override fun syncAll(): Completable = Completable.fromAction {
        val tracks = downloadTrackRepository.getAllTracks()
        trackRepository.setDownloadedTracks(tracks.map { it.id })
        downloadedTrackRepository.saveTracks(tracks)
        downloadedArtistRepository.updateArtistsForTracks(tracks)
        downloadedArtistAlbumOrTrackRepository.saveTracks(tracks)


        // Albums are read from the download album store rather than derived from the track list,
        // unlike the track-only sync, which only updates counts from tracks.
        downloadedAlbumRepository.saveAlbums(
            downloadAlbumRepository.getAlbums()
        )

        // Playlists, their thumbnails and their tracks are read separately and saved together in
        // one call.
        downloadedPlaylistRepository.saveAll(
            downloadPlaylistRepository.getPlaylists(),
            downloadPlaylistRepository.getPlaylistThumbails(),
            downloadPlaylistTrackRepository.getPlaylistTracks()
        )
    }.subscribeOn(Schedulers.io())
}
