/*
 * Turns a deep link into the subscription artist detail page, but only when the first path segment
 * is "subscribed".
 */
package app.deeplink.parser

import android.net.Uri
import app.player.binder.x1.e.SubscriptionArtistDetailFragment
import io.reactivex.rxjava3.core.Maybe

class SubscribedArtistDeepLinkParser : SubscriptionArtistDeepLinkParser {

  override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable {
    createSubscribedArtistPage(uri)
  }

  private fun createSubscribedArtistPage(uri: Uri): DeepLinkParseResult.Page? {
    // Any other path returns null, which fromCallable turns into an empty Maybe.
    return if (uri.pathSegments.firstOrNull() == "subscribed") {
      val fragment = SubscriptionArtistDetailFragment.newInstance()
      DeepLinkParseResult.Page(fragment)
    } else {
      null
    }
  }
}
