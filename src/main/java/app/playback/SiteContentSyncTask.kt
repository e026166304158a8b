/*
 * Declares one site content sync step that completes without emitting a value.
 */
package app.playback

import io.reactivex.rxjava3.core.Completable

interface SiteContentSyncTask {
    fun sync(): Completable
}
