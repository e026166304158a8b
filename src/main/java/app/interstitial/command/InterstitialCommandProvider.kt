/*
 * Declares an invokable command that yields a Completable and takes no arguments.
 */
package app.interstitial.command

import io.reactivex.rxjava3.core.Completable

interface InterstitialCommandProvider {
    operator fun invoke() : Completable
}
