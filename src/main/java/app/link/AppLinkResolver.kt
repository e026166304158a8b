/*
 * Contract for turning an incoming Uri into an app link, emitted lazily as a Maybe.
 */
package app.link

import android.net.Uri
import fm.awa.data.app_link.dto.AppLink
import io.reactivex.rxjava3.core.Maybe

interface AppLinkResolver {
    fun resolve(uri: Uri): Maybe<AppLink>
}
