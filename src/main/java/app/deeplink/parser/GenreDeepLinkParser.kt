/*
 * Turns a genre deep link into a page. The first path segment is looked up as a GenreId and opens
 * that genre's detail page. An empty path, or a segment that matches no genre, falls back to the
 * home page on its genre/mood tab. parse defers this work until the Maybe is subscribed, then
 * wraps the fragment as a Page.
 */
package app.deeplink.parser

import android.net.Uri
import androidx.fragment.app.Fragment
import app.feed.ui.HomeFragment
import app.feed.ui.HomeTab
import app.genre.detail.GenreDetailFragment
import fm.awa.data.genre.dto.GenreId
import fm.awa.liverpool.ui.genre.detail.GenreDetailBundle
import fm.awa.liverpool.ui.home.HomeBundle
import io.reactivex.rxjava3.core.Maybe

internal class GenreDeepLinkParser : AuxiliaryDeepLinkParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> {
        return Maybe.fromCallable { createGenreFragment(uri) }.map { toDeepLinkResult(it) }
    }

    companion object {

        private fun createGenreFragment(uri: Uri): Fragment {
            // Each of the three nullable steps ends in the same home fallback, so this never
            // returns null and the Maybe emits one page unless a call throws.
            return uri.pathSegments?.firstOrNull()
                ?.let { GenreId.findById(it) }
                ?.let {
                    val id = uri.getQueryParameter("id")
                    GenreDetailFragment.newInstance(
                        GenreDetailBundle(
                            it
                        )
                    )
                }
                ?: HomeFragment.newInstance(HomeBundle(HomeTab.GENRE_MOOD))
        }

        private fun toDeepLinkResult(fragment: Fragment): DeepLinkParseResult {
            return DeepLinkParseResult.Page(fragment)
        }
    }
}
