package app.preview.info

import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import g.a.u.b.j_2

interface PreviewInfoProvider {

  /**
   * Invoked as provider() to obtain the preview player info.
   */
  operator fun invoke(): j_2<PreviewPlayerInfo>
}
