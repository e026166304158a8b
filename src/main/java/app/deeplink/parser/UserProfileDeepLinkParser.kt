/*
 * Opens a user profile for the first path segment by asking the injected UserProfileNavigator for
 * the fragment. A link with no path segment yields null, so the Maybe completes empty.
 */
package app.deeplink.parser

import android.net.Uri
import app.ranking.userlist.UserProfileNavigator
import io.reactivex.rxjava3.core.Maybe

internal class UserProfileDeepLinkParser(private val userProfileRouter: UserProfileNavigator) : DeepLinkParserFour {
    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { createResult(uri) }

    private fun createResult(uri: Uri): DeepLinkParseResult? {
        return uri.pathSegments?.firstOrNull()?.let {
            DeepLinkParseResult.Page(userProfileRouter.createProfileFragment(it))
        }
    }
}
