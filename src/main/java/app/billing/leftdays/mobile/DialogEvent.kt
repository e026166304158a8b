/*
 * One-shot request from the view model asking the fragment to start a purchase.
 */
package app.billing.leftdays.mobile

sealed class DialogEvent {
    object PurchaseRequested : DialogEvent()
}
