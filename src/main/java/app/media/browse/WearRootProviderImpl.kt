/*
 * Produces the Wear browse root by asking the Wear menu source on every invocation, with no
 * caching.
 */
package app.media.browse

import app.wear.media.menu.WearMenuSource
import androidx.media.MediaBrowserServiceCompat.BrowserRoot

class WearRootProviderImpl(
    private val wearMediaBrowser: WearMenuSource
) : WearRootProvider {

    override fun invoke(): BrowserRoot = wearMediaBrowser.getRoot()

}
