/*
 * Closed set of modal actions; only ToPreviousWithCallback carries data, a callback URL.
 */
package app.player.binder.x1.f

sealed class ModalAction {
    object ToPrevious : ModalAction()
    data class ToPreviousWithCallback(val callbackUrl: String): ModalAction()
    object Dismiss : ModalAction()
    object Finish : ModalAction()
    object Retry : ModalAction()
    object Close : ModalAction()
}
