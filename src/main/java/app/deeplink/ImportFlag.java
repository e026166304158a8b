package app.deeplink;

import dagger.android.AndroidInjector;

import app.player.injection.ui.controls.BillingAfterCancelDialogFragment;

/**
 * Despite its name, only binds b_2 to BillingAfterCancelDialogFragment.
 */
public interface ImportFlag extends AndroidInjector<BillingAfterCancelDialogFragment> {
}
