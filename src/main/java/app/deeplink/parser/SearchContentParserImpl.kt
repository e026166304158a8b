/*
 * Opens search in photo mode. A content query parameter is parsed into a Uri and passed as the
 * photo to search with; without it, the search screen is asked to let the user pick a photo
 * instead.
 */
package app.deeplink.parser

import android.net.Uri
import app.search.ui.SearchFragment
import fm.awa.liverpool.ui.search.SearchBundle
import io.reactivex.rxjava3.core.Maybe

class SearchContentParserImpl : SearchContentParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { createSearchFromContent(uri) }

    private fun createSearchFromContent(uri: Uri): DeepLinkParseResult = DeepLinkParseResult.Page(
        SearchFragment.newInstance(
            uri.getQueryParameter("content")?.let {
                SearchBundle(
                    photoUri = Uri.parse(it),
                )
            } ?: SearchBundle(
                toPickPhoto = true,
            ),
        ),
    )
}
