/*
 * Turns a deep link into the subscription modal page and attaches an auth callback built from
 * query parameters when enough of them are present.
 */
package app.deeplink.parser

import android.net.Uri
import app.player.binder.x1.f.SubscriptionModalFragment
import fm.awa.liverpool.ui.subscription.modal.SubscriptionModalBundle
import io.reactivex.rxjava3.core.Maybe

class SubscriptionModalPageDeepLinkParser : SubscriptionModalDeepLinkParser {

  override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable {
    createSubscriptionModalPage(uri)
  }

  private fun createSubscriptionModalPage(uri: Uri): DeepLinkParseResult {
    val userId = uri.getQueryParameter("userId")?.takeUnless { it.isBlank() }
    val appId = uri.getQueryParameter("appId")?.takeUnless { it.isBlank() }
    val trackId = uri.getQueryParameter("trackId")?.takeUnless { it.isBlank() }
    val callback = uri.getQueryParameter("callback")?.takeUnless { it.isBlank() }?.let { Uri.decode(it) }
    // userId, appId and callback are all required, and a blank value counts as absent. trackId may
    // be null inside the callback. If any required value is missing, the modal still opens, with a
    // null callback.
    val callbackParams = if (userId != null && appId != null && callback != null) {
      SubscriptionModalBundle.AuthCallback(
        userId,
        appId,
        trackId,
        callback
      )
    } else {
      null
    }
    val bundle = SubscriptionModalBundle(callbackParams)
    val fragment = SubscriptionModalFragment.newInstance(bundle)
    return DeepLinkParseResult.Page(fragment)
  }
}
