package app.deeplink;

import dagger.android.AndroidInjector;

import app.billing.left_days.web.BillingLeftDaysResumeFailedDialog;

/**
 * Adds no members; only binds b_2 to BillingLeftDaysResumeFailedDialog.
 */
public interface BillingLeftDaysResumeFailedDialogInjector extends AndroidInjector<BillingLeftDaysResumeFailedDialog> {
}
