/*
 * Produces a Web result from the URL-decoded first path segment of the link.
 */
package app.deeplink.parser

import android.net.Uri
import io.reactivex.rxjava3.core.Maybe

internal class WebDeepLinkParser : WebParser {
    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { createResult(uri) }

    private fun createResult(uri: Uri): DeepLinkParseResult {
        // Example: a first segment of "a%20b" becomes "a b", and any later segments are dropped.
        return uri.pathSegments
            .let { Uri.decode(it.firstOrNull()) }
            .let { DeepLinkParseResult.Web(it) }
    }

}
