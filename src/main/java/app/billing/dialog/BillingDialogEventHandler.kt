/*
 * The single-method contract for consuming billing dialog events; BillingDialogEventDispatcher
 * implements it.
 */
package app.billing.dialog

interface BillingDialogEventHandler {
    fun handleEvent(billingDialogEvent: BillingDialogEvent)
}
