package app.download.service

import app.download.store.DownloadStorageManager
import app.download.store.DownloadTrackRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 파일과 DB 중 한쪽에만 있는 트랙 ID를 가져오는 클래스
 *
 */
class OrphanTrackSourceImpl(
    private val downloadStorageRepository: DownloadStorageManager,
    private val downloadTrackRepository: DownloadTrackRepository
) : OrphanTrackSource {

    /**
     * The id is the text before the first dot, so "a.b.mp3" gives "a". A name without a dot is
     * used whole. List contains makes both comparisons quadratic in the number of tracks.
     */
    override fun getOrphanTrackIds(): Single<List<String>> = Single.fromCallable {
        // 파일 이름은 트랙 ID + 확장자
        val trackIdsFromFiles = downloadStorageRepository.getFileNames().map { it.split(".")[0] }
        val trackIdsFromDB = downloadTrackRepository.getAllTracks().map { it.id }

        // DB에 없는 파일
        val trackIdsNotExistDB = trackIdsFromFiles.filterNot { trackIdsFromDB.contains(it) }

        // 파일이 없는 DB
        val trackIdsNotExistFiles = trackIdsFromDB.filterNot { trackIdsFromFiles.contains(it) }

        // File-only ids come first, then DB-only ids; duplicates are not removed.
        trackIdsNotExistDB + trackIdsNotExistFiles
    }.subscribeOn(Schedulers.io())
}
