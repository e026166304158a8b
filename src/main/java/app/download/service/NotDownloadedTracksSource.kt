package app.download.service

import app.download.model.DownloadPlaylistTrack
import io.reactivex.rxjava3.core.Single

/**
 * 다운로드 되지 않은 트랙 정보를 가져오는 클래스
 *
 */
interface NotDownloadedTracksSource {
    /**
     * Emits a single list of playlist tracks not yet downloaded.
     */
    fun getAllNotDownloaded(): Single<List<DownloadPlaylistTrack>>
}
