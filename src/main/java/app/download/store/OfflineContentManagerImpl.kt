/*
 * Removes downloaded content from an offline database and from the track-file and artwork stores.
 * Each public entry point runs one private removal routine inside a single database transaction.
 * Each routine deletes rows from several DAOs keyed by track, album or playlist id. All routines
 * except the full wipe then end with removeOrphanedFiles. Track files are located under the path
 * the storage manager reports as current, read at call time.
 */
package app.download.store

import fm.awa.data.offline.OfflineDatabase

class OfflineContentManagerImpl(
    private val database: OfflineDatabase,
    private val downloadStorageRepository: DownloadStorageManager,
    private val downloadTrackFileClient: TrackFileStore,
    private val downloadArtworkFileClient: ArtworkStore,
) : DownloadController {

    override fun cancelDownload(trackId: String) {
        database.runInTransaction {
            // Deletes the track's file first, then its sync and album rows, and runs the leftover
            // sweep.
            removeTrackRecords(trackId)
        }
    }

    override fun deleteAll() {
        database.runInTransaction {
            removeAllRecords()
        }
    }

    override fun pauseDownload(playlistId: String) {
        database.runInTransaction {
            // Removes the playlist's artist, playlist and cache rows, then runs the leftover
            // sweep; no track file is deleted directly here.
            removePlaylistRecords(playlistId)
        }
    }

    override fun deleteIds(ids: List<String>) {
        database.runInTransaction {
            removeTracksRecords(ids)
        }
    }

    override fun resumeDownload(albumId: String) {
        database.runInTransaction {
            // Removes the album's download and album rows, then runs the leftover sweep.
            removeAlbumRecords(albumId)
        }
    }

    private fun removeAllRecords() {
        // Wipes every file under the current path and all artwork, then empties seven DAOs. No
        // leftover sweep follows because the sync and track tables it reads are already empty.
        downloadTrackFileClient.deleteAllFiles(downloadStorageRepository.getCurrentPath())
        downloadArtworkFileClient.clearArtworks()
        database.getDownloadDao().clear()
        database.getAlbumDao().clear()
        database.getTrackDao().clear()
        database.getPlaylistDao().clear()
        database.getArtistDao().clear()
        database.getCacheDao().clear()
        database.getSyncDao().clear()
    }

    private fun removeAlbumRecords(id: String) {
        database.getDownloadDao().removeAlbum(id)
        database.getAlbumDao().removeByAlbumId(id)
        removeOrphanedFiles()
    }

    private fun removePlaylistRecords(id: String) {
        database.getArtistDao().removeByPlaylistId(id)
        database.getPlaylistDao().removeByPlaylistId(id)
        database.getCacheDao().removeByPlaylistId(id)
        removeOrphanedFiles()
    }

    private fun removeTrackRecords(id: String) {
        downloadTrackFileClient.deleteTrack(id, downloadStorageRepository.getCurrentPath())
        database.getSyncDao().removeTrack(id)
        database.getAlbumDao().removeByTrackId(id)
        // The cache row is kept and only flagged as not downloaded, unlike the sync and album
        // rows, which are removed.
        database.getCacheDao().setDownloaded(id, false)
        removeOrphanedFiles()
    }

    private fun removeTracksRecords(trackIds: List<String>) {
        val currentPath = downloadStorageRepository.getCurrentPath()
        trackIds.forEach { downloadTrackFileClient.deleteTrack(it, currentPath) }
        // Stay under SQLite's default limit of 999 bound parameters per query
        val chunks: List<List<String>> = trackIds.chunked(999)
        // For example, 2,500 ids give chunks of 999, 999 and 502, each applied to three DAOs; an
        // empty list makes no DAO calls but still runs the sweep.
        chunks.forEach { chunk ->
            database.getSyncDao().removeTracks(chunk)
            database.getAlbumDao().removeByTrackIds(chunk)
            database.getCacheDao().setDownloadedByIds(chunk, false)
        }
        removeOrphanedFiles()
    }

    /**
     * Treats every track still listed by the sync DAO and every artwork row of the track DAO as
     * leftover, deleting its stored file and then its row. It runs after the caller's own deletes,
     * in the same transaction.
     */
    private fun removeOrphanedFiles() {
        val currentPath = downloadStorageRepository.getCurrentPath()
        database.getSyncDao().getAllTracks().forEach { record ->
            downloadTrackFileClient.deleteTrack(record.id, currentPath)
            database.getSyncDao().removeTrack(record.id)
        }
        database.getTrackDao().getArtworks().forEach { record ->
            downloadArtworkFileClient.deleteArtwork(record.id)
            database.getTrackDao().removeById(record.id)
        }
    }
}
