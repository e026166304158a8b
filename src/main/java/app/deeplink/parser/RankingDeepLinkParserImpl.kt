/*
 * Chooses between the ranked playlists page and the home page's TRENDS tab by looking at the URI's
 * first path segment. parseRankingUri never returns null, so parse always emits one Page.
 */
package app.deeplink.parser

import android.net.Uri
import app.feed.ui.HomeFragment
import app.feed.ui.HomeTab
import app.playlist.list.RankedPlaylistsFragment
import fm.awa.liverpool.ui.home.HomeBundle
import fm.awa.liverpool.ui.ranking.playlist.RankedPlaylistsBundle
import io.reactivex.rxjava3.core.Maybe

internal class RankingDeepLinkParserImpl : RankingDeepLinkParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> {
        return Maybe.fromCallable { parseRankingUri(uri) }
    }

    private fun parseRankingUri(uri: Uri): DeepLinkParseResult {
        val pathSegments = uri.pathSegments

        // A first segment of "ranking", e.g. /ranking?id=P, opens the ranked list highlighting
        // playlist P, or highlighting nothing if id is absent. A null path or any other first
        // segment falls through to the home page.
        return if (pathSegments != null && pathSegments.firstOrNull() == "ranking") {
            val highlightPlaylistId = uri.getQueryParameter("id")
            // Ranking page
            val bundle = RankedPlaylistsBundle(
                headerImageRequest = null,
                highlightPlaylistId = highlightPlaylistId
            )
            DeepLinkParseResult.Page(RankedPlaylistsFragment.newInstance(bundle))
        } else (
            // Trends page in home
            HomeBundle(pageType = HomeTab.TRENDS, scrollTarget = null).let {
                DeepLinkParseResult.Page(HomeFragment.newInstance(it))
            }
            )
    }

}
