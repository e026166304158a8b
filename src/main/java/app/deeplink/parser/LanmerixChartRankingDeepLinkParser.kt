/*
 * Guards the chart parser: only a link whose first path segment is "ranking" is handed on, whole,
 * to the injected LanmerixChartParser, and every other link completes empty.
 */
package app.deeplink.parser

import android.net.Uri
import io.reactivex.rxjava3.core.Maybe

internal class LanmerixChartRankingDeepLinkParser(private val deepLinkParserForLanmerixChart: LanmerixChartParser) : DeepLinkParserThree {
    /**
     * defer postpones reading the path until subscription.
     */
    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.defer { createParseResult(uri) }

    private fun createParseResult(uri: Uri): Maybe<DeepLinkParseResult> {
        return uri.pathSegments
            ?.firstOrNull()
            ?.let {
                when (it) {
                    "ranking" -> {
                        deepLinkParserForLanmerixChart.parse(uri)
                    }
                    else -> Maybe.empty()
                }
            }
            ?: Maybe.empty()
    }

}
