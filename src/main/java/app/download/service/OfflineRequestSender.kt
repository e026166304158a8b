/*
 * Declares the calls that send download selections to the server: one put and one delete per
 * track, album or playlist, a batch delete, and a replay of earlier unsent history.
 */
package app.download.service

import io.reactivex.rxjava3.core.Completable

/**
 * 다운로드 요청 전송을 담당하는 클래스
 *
 */
interface OfflineRequestSender {

    fun syncUnsentHistory(): Completable

    fun putOfflinePlaylist(trackId: String, updatedAt: Long): Completable

    fun putOfflineAlbum(trackId: String, updatedAt: Long): Completable

    fun putOfflineTrack(trackId: String, updatedAt: Long): Completable

    fun deleteOfflineTrack(trackId: String): Completable

    fun deleteOfflineAlbum(trackId: String): Completable

    fun deleteOfflinePlaylist(trackId: String): Completable

    fun deleteOfflineItems(trackIds: List<String>, playlistIds: List<String>, albumIds: List<String>): Completable
}
