/*
 * Callable that supplies the BrowserRoot for the media browse hierarchy.
 */
package app.media.browse

import androidx.media.MediaBrowserServiceCompat.BrowserRoot

fun interface MediaRootProvider {
    operator fun invoke(): BrowserRoot
}
