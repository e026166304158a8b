/*
 * Sorts an incoming Uri into one of three parcelable link kinds so it can travel inside a Bundle.
 * fromUri first tries to parse the Uri as an AwaLink, and only if that fails does it match the
 * scheme against the deep-link and app-link schemes from resources.
 */
package fm.awa.liverpool.ui.main

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import fm.awa.data.logging.dto.AwaLink
import fm.awa.liverpool.R
import kotlinx.parcelize.Parcelize

sealed class LinkType : Parcelable {

    companion object {

        fun fromUri(context: Context, uri: Uri?): LinkType? = uri?.let {
            val forAwaLink = uri.let { AwaLink.from(it) }?.let { ForAwaLink(uri, it) }

            // A Uri that parses as an AwaLink wins even when its scheme also matches, and a null
            // Uri or an unknown scheme gives null.
            forAwaLink ?: when (uri.scheme) {
                context.getString(R.string.deep_link_scheme) -> ForDeepLink(uri)
                context.getString(R.string.app_link_scheme) -> ForAppLink(uri)
                else -> null
            }
        }
    }

    @Parcelize
    data class ForAwaLink(
        val uri: Uri,
        val awaLink: AwaLink
    ) : LinkType()

    @Parcelize
    data class ForDeepLink(
        val uri: Uri
    ) : LinkType()

    @Parcelize
    data class ForAppLink(
        val uri: Uri
    ) : LinkType()
}
