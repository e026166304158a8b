/*
 * One-shot actions the view model asks the fragment to carry out, each a singleton object.
 */
package app.restriction.getstandard

sealed class GetStandardDialogEvent {

    object Subscribe : GetStandardDialogEvent()

    object StartPurchase : GetStandardDialogEvent()

    object Dismiss : GetStandardDialogEvent()
}
