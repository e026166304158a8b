package app.preview.info

import app.preview.player.PreviewPlayerInfoSource
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import g.a.u.b.j_2

class PreviewInfoProviderImpl(private val previewPlayerInfoQuery: PreviewPlayerInfoSource) : PreviewInfoProvider {

  override operator fun invoke(): j_2<PreviewPlayerInfo> {
    // Returns the source's observeInfo result as is, with no transformation.
    return previewPlayerInfoQuery.observeInfo()
  }
}
