/*
 * Produces the browse root by asking the auto menu provider on every invocation, with no caching.
 */
package app.media.browse

import app.auto.menu.AutoMenuProvider
import androidx.media.MediaBrowserServiceCompat.BrowserRoot

class MediaRootProviderImpl(
    private val autoMediaBrowser: AutoMenuProvider
) : MediaRootProvider {

    override fun invoke(): BrowserRoot = autoMediaBrowser.getRoot()

}
