package app.download.service

import io.reactivex.rxjava3.core.Single

/**
 * 파일과 DB 중 한쪽에만 있는 트랙 ID를 가져오는 클래스
 *
 */
interface OrphanTrackSource {
    /**
     * Returns ids that exist only as a file or only in the DB, not in both.
     */
    fun getOrphanTrackIds(): Single<List<String>>
}
