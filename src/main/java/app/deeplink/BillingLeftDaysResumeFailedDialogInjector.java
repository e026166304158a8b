package app.deeplink;

import dagger.android.AndroidInjector;

import app.billing.left_days.web.BillingLeftDaysResumeFailedDialog;

/**
 * Adds no members; only binds AndroidInjector to BillingLeftDaysResumeFailedDialog.
 */
public interface BillingLeftDaysResumeFailedDialogInjector extends AndroidInjector<BillingLeftDaysResumeFailedDialog> {
}
