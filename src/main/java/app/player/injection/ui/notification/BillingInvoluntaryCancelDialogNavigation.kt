/*
 * Lists the navigations the involuntary-cancel fragment acts on; PaymentProblem opens the
 * payment-help URL.
 */
package app.player.injection.ui.notification

sealed class BillingInvoluntaryCancelDialogNavigation {
    object PaymentProblem : BillingInvoluntaryCancelDialogNavigation()
}
