/*
 * Lets callers swap how DownloadTrack values are built from save info; DefaultDownloadTrackFactory
 * is one implementation.
 */
package app.download.mapper

import app.download.model.DownloadTrack
import app.download.store.DownloadTrackRepository

interface DownloadTrackFactory {

    /**
     * Download用モデルを新規作成する
     */
    fun create(saveInfo: DownloadTrackRepository.SaveInfo): DownloadTrack
}
