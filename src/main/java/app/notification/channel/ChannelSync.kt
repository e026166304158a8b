/*
 * Contract for pushing the app's notification channel definitions to the system.
 */
package app.notification.channel

import io.reactivex.rxjava3.core.Completable

interface ChannelSync {
    fun sync(): Completable
}
