/*
 * Declares storage for the current preview player info, which can be observed, set, cleared or
 * read directly.
 */
package app.preview.player.repository

import fm.awa.data.preview_player.dto.PreviewPlayerInfo

import io.reactivex.rxjava3.core.Flowable

interface PreviewPlayerInfoRepository {
    fun observe(): Flowable<PreviewPlayerInfo>
    fun setInfo(previewPlayerInfo: PreviewPlayerInfo)
    fun clear()
    fun get(): PreviewPlayerInfo?
}
