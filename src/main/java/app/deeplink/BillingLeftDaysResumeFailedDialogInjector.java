package app.deeplink;

import e.a.b_2;

import app.billing.left_days.web.BillingLeftDaysResumeFailedDialog;

/**
 * Adds no members; only binds b_2 to BillingLeftDaysResumeFailedDialog.
 */
public interface BillingLeftDaysResumeFailedDialogInjector extends b_2<BillingLeftDaysResumeFailedDialog> {
}
