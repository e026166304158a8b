package app.deeplink;

import dagger.android.AndroidInjector;

import app.billing.leftdays.mobile.BillingLeftDaysForMobileDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to BillingLeftDaysForMobileDialogFragment.
 */
public interface layoutHeight extends AndroidInjector<BillingLeftDaysForMobileDialogFragment> {
}
