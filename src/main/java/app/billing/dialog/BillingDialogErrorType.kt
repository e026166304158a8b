/*
 * Names the two error kinds a BillingDialogEvent.Error can carry.
 */
package app.billing.dialog

enum class BillingDialogErrorType {
    SyncError,
    ReactiveError
}
