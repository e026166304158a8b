/*
 * Supplies the preview info stream by returning the repository's observe stream directly, with
 * nothing added or filtered.
 */
package app.preview.player

import app.preview.player.repository.PreviewPlayerInfoRepository

import fm.awa.data.preview_player.dto.PreviewPlayerInfo

import io.reactivex.rxjava3.core.Flowable

class PreviewPlayerInfoSourceImpl(
    private val previewPlayerInfoRepository: PreviewPlayerInfoRepository
) : PreviewPlayerInfoSource {
    /**
     * Readers see whatever the repository emits, including the info value that its clear operation
     * pushes.
     */
    override fun observeInfo(): Flowable<PreviewPlayerInfo> {
        return previewPlayerInfoRepository.observe()
    }
}
