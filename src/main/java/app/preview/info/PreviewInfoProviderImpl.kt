/*
 * Supplies the preview player info stream by returning PreviewPlayerInfoSource.observeInfo
 * directly, with no mapping, filtering or scheduling added.
 */
package app.preview.info

import app.preview.player.PreviewPlayerInfoSource
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import io.reactivex.rxjava3.core.Flowable

class PreviewInfoProviderImpl(private val previewPlayerInfoQuery: PreviewPlayerInfoSource) : PreviewInfoProvider {

  override operator fun invoke(): Flowable<PreviewPlayerInfo> {
    return previewPlayerInfoQuery.observeInfo()
  }
}
