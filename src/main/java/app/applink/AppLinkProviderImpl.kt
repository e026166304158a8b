package app.applink

import android.net.Uri
import app.link.AppLinkResolver
import fm.awa.data.app_link.dto.AppLink
import g.a.u.b.o_2

class AppLinkProviderImpl(private val appLinkQuery: AppLinkResolver) : AppLinkProvider {
  override fun queryAppLink(uri: Uri): o_2<AppLink> {
    // Resolution is fully delegated to the resolver; the uri is not checked here.
    return appLinkQuery.resolve(uri)
  }
}
