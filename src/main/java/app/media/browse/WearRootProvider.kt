/*
 * Callable that supplies the BrowserRoot for the Wear browse hierarchy.
 */
package app.media.browse

import androidx.media.MediaBrowserServiceCompat.BrowserRoot

fun interface WearRootProvider {
    operator fun invoke(): BrowserRoot
}
