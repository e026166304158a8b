/*
 * Routes ranking links by their first path segment. "lanmerix" is handed to the
 * constructor-supplied parser, "playlist" may open the top-100 ranked playlists screen, and
 * anything else completes empty.
 */
package app.deeplink.parser

import android.net.Uri
import app.playlist.list.RankedPlaylistsFragment
import fm.awa.liverpool.ui.ranking.playlist.RankedPlaylistsBundle
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource

/**
 * ランキングのディープリンクを引き受けるクラス
 */
class LanmerixChartParserImpl(
    private val deepLinkParserForLanmerixChart: LanmerixChartParser,
) : RankingDeepLinkParser2 {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> {
        // defer postpones the routing, including the delegate's parse call, until subscription.
        return Maybe.defer { resolvePlaylistUri(uri) }
    }

    /**
     * The first path segment chooses the chart. "lanmerix" goes to the injected parser, and any
     * other value completes empty.
     */
    private fun resolvePlaylistUri(uri: Uri): MaybeSource<out DeepLinkParseResult> = when (uri.pathSegments?.firstOrNull()) {
        // playlisterランキング
        "lanmerix" -> deepLinkParserForLanmerixChart.parse(uri)
        "playlist" -> parsePlaylistChart(uri)
        else -> Maybe.empty()
    }

    /**
     * Only a second segment of top100 produces a page, and its optional id query parameter becomes
     * the playlist to highlight. So playlist/top100?id=abc highlights abc, while playlist/weekly
     * completes empty.
     */
    private fun parsePlaylistChart(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { uri.parseTop100Playlist() }

    // top100のみ対応
    private fun Uri.parseTop100Playlist(): DeepLinkParseResult? = pathSegments
        ?.getOrNull(1)
        ?.takeIf { it == "top100" }
        ?.let {
            RankedPlaylistsBundle(
                headerImageRequest = null,
                highlightPlaylistId = getQueryParameter("id"),
            )
        }
        ?.let(RankedPlaylistsFragment::newInstance)
        ?.let(DeepLinkParseResult::Page)
}
