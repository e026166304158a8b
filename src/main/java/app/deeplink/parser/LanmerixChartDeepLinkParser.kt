/*
 * Maps a chart deep link to a chart screen using only its query parameters, never the path. The
 * genre parameter is resolved to a PlaylistGenre, and because createFragment always returns a
 * fragment, parse emits exactly one Page unless a lookup throws, in which case the Maybe errors.
 */
package app.deeplink.parser

import android.net.Uri
import androidx.fragment.app.Fragment
import app.library.model2.PlaylistGenre
import app.lanmerix.charts.LanmerixChartsFragment
import app.lanmerix.charts.detail.LanmerixChartsDetailFragment
import fm.awa.data.genre.dto.GenreId
import fm.awa.liverpool.ui.lanmerix_charts.detail.LanmerixChartsBundle
import fm.awa.liverpool.ui.lanmerix_charts.detail.LanmerixChartsDetailBundle
import io.reactivex.rxjava3.core.Maybe

internal class LanmerixChartDeepLinkParser : LanmerixChartParser {
    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { createFragment(uri) }.map(::toParseResult)

    private fun createFragment(uri: Uri): Fragment {
        // This value may be null and is passed to the detail bundle unchanged.
        val id = uri.getQueryParameter("id")
        val genreString = uri.getQueryParameter("genre")
        // ディープリンクの "all" は GENRE_ALL に対応
        val genre = when {
            genreString == "all" -> PlaylistGenre.GENRE_ALL
            // Two lookups happen here, and either one may find nothing: first the string to a
            // GenreId, then that id to a PlaylistGenre.
            genreString != null -> GenreId.findById(genreString)?.let { PlaylistGenre.findByGenreId(it) }
            else -> null
        }
        // ジャンルが特定できない場合はチャート一覧を返す
        val fragment = genre?.let { LanmerixChartsDetailFragment.newInstance(LanmerixChartsDetailBundle(it, id)) }
            ?: LanmerixChartsFragment.newInstance(LanmerixChartsBundle(null))

        return fragment
    }

    private fun toParseResult(fragment: Fragment): DeepLinkParseResult = DeepLinkParseResult.Page(fragment)

}
