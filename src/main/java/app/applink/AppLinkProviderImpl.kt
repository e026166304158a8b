/*
 * Implements the app-link lookup by passing each URI straight to an AppLinkResolver and returning
 * its Maybe unchanged.
 */
package app.applink

import android.net.Uri
import app.link.AppLinkResolver
import fm.awa.data.app_link.dto.AppLink
import io.reactivex.rxjava3.core.Maybe

class AppLinkProviderImpl(private val appLinkQuery: AppLinkResolver) : AppLinkProvider {
  override fun queryAppLink(uri: Uri): Maybe<AppLink> {
    return appLinkQuery.resolve(uri)
  }
}
