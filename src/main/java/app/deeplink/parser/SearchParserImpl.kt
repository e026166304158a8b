/*
 * Opens search with toGalraTro set for any link, ignoring its path and query. It is typed as a
 * MusicRecognizingDeepLinkParser rather than one of the search parser interfaces.
 */
package app.deeplink.parser

import android.net.Uri
import app.search.ui.SearchFragment
import fm.awa.liverpool.ui.search.SearchBundle
import io.reactivex.rxjava3.core.Maybe

class SearchParserImpl : MusicRecognizingDeepLinkParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { createSearchPage() }

    private fun createSearchPage(): DeepLinkParseResult = DeepLinkParseResult.Page(
        SearchFragment.newInstance(
            SearchBundle(
                toGalraTro = true,
            ),
        ),
    )
}
