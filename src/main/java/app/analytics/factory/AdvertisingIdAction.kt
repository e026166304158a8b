/*
 * Declares one invokable operation returning a Completable for advertising-ID work.
 */
package app.analytics.factory

import io.reactivex.rxjava3.core.Completable

interface AdvertisingIdAction {

    operator fun invoke(): Completable
}
