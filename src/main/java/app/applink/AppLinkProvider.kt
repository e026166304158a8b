/*
 * Declares a single lookup that turns a URI into an optional app link.
 */
package app.applink

import android.net.Uri
import fm.awa.data.app_link.dto.AppLink
import io.reactivex.rxjava3.core.Maybe

interface AppLinkProvider {
  fun queryAppLink(uri: Uri): Maybe<AppLink>
}
