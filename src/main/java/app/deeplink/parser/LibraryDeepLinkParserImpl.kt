/*
 * Resolves every URI, without reading it, to a new library page. createLibraryPage never returns
 * null, so parse always emits exactly one Page.
 */
package app.deeplink.parser

import android.net.Uri
import app.library.offline.LibraryFragment
import io.reactivex.rxjava3.core.Maybe

internal class LibraryDeepLinkParserImpl : LibraryDeepLinkParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> {
        return Maybe.fromCallable { createLibraryPage() }
    }

    private fun createLibraryPage(): DeepLinkParseResult.Page {
        val page = LibraryFragment.newInstance()

        return DeepLinkParseResult.Page(page)
    }

}
