package app.deeplink;

import e.a.b_2;

import app.billing.leftdays.mobile.BillingLeftDaysForMobileDialogFragment;

/**
 * Despite its name, only binds b_2 to BillingLeftDaysForMobileDialogFragment.
 */
public interface layoutHeight extends b_2<BillingLeftDaysForMobileDialogFragment> {
}
