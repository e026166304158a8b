package app.applink

import android.net.Uri
import fm.awa.data.app_link.dto.AppLink
import g.a.u.b.o_2

interface AppLinkProvider {
  /**
   * Resolves an incoming Uri to an AppLink.
   */
  fun queryAppLink(uri: Uri): o_2<AppLink>
}
