package app.deeplink;

import dagger.android.AndroidInjector;

import app.billing.left_days.web.BillingLeftDaysWebDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to BillingLeftDaysWebDialogFragment.
 */
public interface SelectPlanImageSection extends AndroidInjector<BillingLeftDaysWebDialogFragment> {
}
