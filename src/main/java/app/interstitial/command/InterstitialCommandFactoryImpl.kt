/*
 * Builds the command for an id by handing back the Completable from the news actions' markShown
 * call for that same id.
 */
package app.interstitial.command

import f.a.e.interstitial.InterstitialNewsActions
import io.reactivex.rxjava3.core.Completable

class InterstitialCommandFactoryImpl(
    private val interstitialCommand: InterstitialNewsActions
)  : InterstitialCommandFactory{

    override fun createInterstitialCommand(id: String): Completable {
        return interstitialCommand.markShown(id)
    }
}
