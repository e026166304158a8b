/*
 * Declares a command that yields a Completable for one interstitial id.
 */
package app.interstitial.command

import io.reactivex.rxjava3.core.Completable

interface InterstitialCommandFactory {
    fun createInterstitialCommand(id : String) : Completable
}
