/*
 * Resolves a Uri by deferring the converter's work until subscription, so conversion runs on the
 * subscribing thread.
 */
package app.link

import android.net.Uri
import app.link.convert.AppLinkConverter
import fm.awa.data.app_link.dto.AppLink
import io.reactivex.rxjava3.core.Maybe

class AppLinkUriResolver(appLinkConverter: AppLinkConverter) : AppLinkResolver {
    val converter = appLinkConverter

    override fun resolve(uri: Uri): Maybe<AppLink> {
        // A null from the converter makes the Maybe complete empty instead of emitting.
        return Maybe.fromCallable { this.converter.convert(uri) }
    }
}
