package app.deeplink;

import e.a.b_2;

import app.billing.left_days.web.BillingLeftDaysWebDialogFragment;

/**
 * Despite its name, only binds b_2 to BillingLeftDaysWebDialogFragment.
 */
public interface SelectPlanImageSection extends b_2<BillingLeftDaysWebDialogFragment> {
}
