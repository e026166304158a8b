/*
 * Turns a deep link into the home screen on its focus tab, with an optional scroll target taken
 * from the path.
 */
package app.deeplink.parser

import android.net.Uri
import app.feed.ui.HomeFragment
import app.feed.ui.HomeTab
import fm.awa.liverpool.ui.home.HomeBundle
import fm.awa.liverpool.ui.home.HomeScrollTarget
import io.reactivex.rxjava3.core.Maybe

class HomePageDeepLinkParser : HomeDeepLinkParser2 {

  override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable {
    createHomePage(uri)
  }

  private fun createHomePage(uri: Uri): DeepLinkParseResult {
    // "essentials" scrolls to essentials and "operation/abc" scrolls to operation abc. A bare
    // "operation", or any other path, leaves the target null and the page opens without scrolling.
    val scrollTarget =  when (uri.pathSegments.firstOrNull()) {
        "essentials" -> HomeScrollTarget.ToFocusEssentials
        "operation" -> {
          val operationId = uri.pathSegments.getOrNull(1)
          operationId?.let { HomeScrollTarget.ToFocusOperation(it) }
        }
        else -> null
      }
    val bundle = HomeBundle(
      pageType = HomeTab.FOCUS,
      scrollTarget = scrollTarget,
    )
    val fragment = HomeFragment.newInstance(bundle)
    return DeepLinkParseResult.Page(fragment)
  }
}
