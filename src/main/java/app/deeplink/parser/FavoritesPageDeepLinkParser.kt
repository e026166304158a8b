/*
 * Turns a deep link into the favorites page and picks its starting tab from the first path
 * segment.
 */
package app.deeplink.parser

import android.net.Uri
import app.favorites.FavoritesFragment
import app.favorites.di.PagerPosition as FavoritesPagerPosition
import fm.awa.liverpool.ui.favorite.FavoritesBundle
import io.reactivex.rxjava3.core.Maybe

class FavoritesPageDeepLinkParser : FavoritesDeepLinkParser {

  override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable {
    createFavoritesPage(uri)
  }

  private fun createFavoritesPage(uri: Uri): DeepLinkParseResult {
    // A null or empty path, or an unknown first segment, falls back to the default page with no
    // bundle. For example, "albums/123" opens on the albums tab and ignores the later segment.
    val fragment = when (uri.pathSegments?.firstOrNull()) {
      "playlists" -> FavoritesFragment.newInstance(FavoritesBundle(FavoritesPagerPosition.PLAYLISTS))
      "albums" -> FavoritesFragment.newInstance(FavoritesBundle(FavoritesPagerPosition.ALBUMS))
      "tracks" -> FavoritesFragment.newInstance(FavoritesBundle(FavoritesPagerPosition.TRACKS))
      "artists" -> FavoritesFragment.newInstance(FavoritesBundle(FavoritesPagerPosition.ARTISTS))
      "users" -> FavoritesFragment.newInstance(FavoritesBundle(FavoritesPagerPosition.USERS))
      else -> FavoritesFragment.newInstance()
    }
    return DeepLinkParseResult.Page(fragment)
  }
}
