/*
 * Contract for mapping a Uri to an app link, or null when it doesn't match.
 */
package app.link.convert

import android.net.Uri

interface AppLinkConverter {
    fun convert(uri: Uri): fm.awa.data.app_link.dto.AppLink?
}
