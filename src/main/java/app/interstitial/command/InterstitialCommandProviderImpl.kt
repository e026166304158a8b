/*
 * Invoking this returns the Completable from the interstitial news actions' refresh call, with no
 * extra logic.
 */
package app.interstitial.command

import f.a.e.interstitial.InterstitialNewsActions
import io.reactivex.rxjava3.core.Completable

class InterstitialCommandProviderImpl(
    private val interstitialCommand: InterstitialNewsActions
): InterstitialCommandProvider {

    override operator fun invoke(): Completable {
        return interstitialCommand.refresh()
    }
}
