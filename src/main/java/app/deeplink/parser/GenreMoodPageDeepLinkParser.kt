/*
 * Turns a deep link into a genre-mood essentials playlists page, or else into the home screen on
 * its genre-mood tab. The fragment is built inside fromCallable and then wrapped as a page by map,
 * so the Maybe emits one page unless construction throws.
 */
package app.deeplink.parser

import android.net.Uri
import androidx.fragment.app.Fragment
import app.essentials.playlists.GenreMoodEssentialsPlaylistsFragment
import app.feed.ui.HomeFragment
import app.feed.ui.HomeTab
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.liverpool.ui.essentials_playlists.GenreMoodEssentialsPlaylistsBundle
import fm.awa.liverpool.ui.home.HomeBundle
import io.reactivex.rxjava3.core.Maybe

class GenreMoodPageDeepLinkParser : GenreMoodDeepLinkParser {

  override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable {
    createGenreMoodPage(uri)
  }.map {
    it.toPage()
  }

  private fun createGenreMoodPage(uri: Uri): Fragment {
    // Only a path of exactly two segments that starts with "playlists", and whose second segment
    // GenreId.findById resolves, yields the playlists page. "playlists/x/y" or an unresolved id
    // falls through to the home fallback.
    val genreMoodEssentialsPlaylistsFragment = uri.pathSegments
      ?.takeIf { it.firstOrNull() == "playlists" && it.size == 2 }
      ?.let {
        it.getOrNull(1)
          ?.let { genreId -> GenreId.findById(genreId) }
          ?.let { genreId ->
            val bundle = GenreMoodEssentialsPlaylistsBundle(
              GenreMoodEssentialsPlaylistsId.from(genreId)
            )
            GenreMoodEssentialsPlaylistsFragment.newInstance(bundle)
          }
      }
    return genreMoodEssentialsPlaylistsFragment ?: HomeFragment.newInstance(HomeBundle(pageType = HomeTab.GENRE_MOOD))
  }

  private fun Fragment.toPage(): DeepLinkParseResult {
    return DeepLinkParseResult.Page(this)
  }
}
