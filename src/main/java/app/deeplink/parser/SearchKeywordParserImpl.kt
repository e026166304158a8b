/*
 * Opens search from a keyword query parameter and an optional first path segment that selects
 * which result category to show in full.
 */
package app.deeplink.parser

import android.net.Uri
import app.search.ui.SearchFragment
import app.search.photo.component.SearchSeeAllType
import fm.awa.liverpool.ui.search.SearchBundle
import io.reactivex.rxjava3.core.Maybe

/**
 * キーワードを含む検索画面を表示するための DeepLinkParser 実装クラス
 */
class SearchKeywordParserImpl : SearchKeywordParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { createSearchFromKeyword(uri) }

    private fun createSearchFromKeyword(uri: Uri): DeepLinkParseResult {
        val keyword: String? = uri.getQueryParameter("keyword")
        // Only the six listed segments map to a category. Any other or missing segment gives null,
        // leaving the keyword alone to decide whether a bundle is made.
        val seeAllType = when (uri.pathSegments?.firstOrNull()) {
            "playlists" -> {
                SearchSeeAllType.PLAYLISTS
            }
            "albums" -> {
                SearchSeeAllType.ALBUMS
            }
            "tracks" -> {
                SearchSeeAllType.TRACKS
            }
            "artists" -> {
                SearchSeeAllType.ARTISTS
            }
            "tags" -> {
                SearchSeeAllType.TAGS
            }
            "users" -> {
                SearchSeeAllType.USERS
            }
            else -> null
        }
        // keyword も path もない場合は bundle なしで検索画面を表示
        val bundle = if (keyword.isNullOrBlank() && seeAllType == null) {
            null
        } else {
            // A blank keyword is passed through unchanged when a category is present. So tags with
            // keyword "  " gives query "  " and seeAllType TAGS, and tracks with no keyword gives
            // query null.
            SearchBundle(
                query = keyword,
                seeAllType = seeAllType,
            )
        }
        return DeepLinkParseResult.Page(SearchFragment.newInstance(bundle))
    }
}
