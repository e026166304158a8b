/*
 * Parses a deep link and carries out the resulting navigation on the main thread. navigateTo and
 * navigateFromPrevious differ only in the fromPrevious flag they pass to navigate. The parse
 * result is then dispatched by its type: web results go to the store navigator, pages go to the
 * fragment navigator, and pop-ups go to the pop-up queue.
 */
package app.deeplink2

import android.net.Uri
import app.deeplink.parser.DeepLinkParseResult
import app.deeplink.parser.DeepLinkParser
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.modal.ModalFragment
import ui.popup.PopUpManager
import fm.awa.common.rx.subscribeWithoutError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class DeepLinkNavigator(
    private val deepLinkParser: DeepLinkParser,
    private val contentNavigator: FragmentNavigator,
    private val externalNavigator: AppStoreNavigator,
    private val popUpNavigator: PopUpManager
) {

    fun navigateTo(uri: Uri) {
        navigate(uri, fromPrevious = false)
    }

    fun navigateFromPrevious(uri: Uri) {
        navigate(uri, fromPrevious = true)
    }

    private fun navigate(uri: Uri, fromPrevious: Boolean) {
        // observeOn moves result handling to the main thread regardless of where the parse emits.
        // An empty Maybe completes without any navigation.
        deepLinkParser.parse(uri)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { result ->
                navigateByResult(fromPrevious = fromPrevious, result = result)
            }
            .subscribeWithoutError()
    }

    private fun navigateByResult(
        fromPrevious: Boolean,
        result: DeepLinkParseResult
    ): Completable {
        // A result of any other subtype becomes an error Completable instead of being silently
        // dropped.
        return when (result) {
            is DeepLinkParseResult.Web -> navigateWithWeb(fromPrevious, result)
            is DeepLinkParseResult.Page -> navigateWithPage(fromPrevious, result)
            is DeepLinkParseResult.PopUp -> navigateWithPopUp(fromPrevious, result)
            else -> Completable.error(RuntimeException("Not found DeepLinkParserResult."))
        }
    }

    private fun navigateWithWeb(
        fromPrevious: Boolean,
        result: DeepLinkParseResult.Web
    ): Completable {
        return Completable.fromAction {
            // The web result's URI is passed as-is to the store navigator's openUrl.
            externalNavigator.openUrl(result.uri)
        }
    }

    private fun navigateWithPage(
        fromPrevious: Boolean,
        result: DeepLinkParseResult.Page
    ): Completable {
        return Completable.fromAction {
            // ModalFragment instances are added on top of the current content, while other
            // fragments replace it. fromPrevious selects the previous-based variant of either
            // call.
            val fragment = result.fragment
            if (fragment is ModalFragment) {
                if (fromPrevious) {
                    contentNavigator.addFromPrevious(fragment)
                } else {
                    contentNavigator.addTo(fragment)
                }
            } else {
                if (fromPrevious) {
                    contentNavigator.replaceFromPrevious(fragment)
                } else {
                    contentNavigator.replaceTo(fragment)
                }
            }
        }
    }

    private fun navigateWithPopUp(
        fromPrevious: Boolean,
        result: DeepLinkParseResult.PopUp
    ): Completable {
        return Completable.fromAction {
            // The result's pop-up is handed to the PopUpManager queue through enqueuePopUp.
            popUpNavigator.enqueuePopUp(result.popUp)
        }
    }
}
