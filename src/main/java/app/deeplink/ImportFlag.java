package app.deeplink;

import dagger.android.AndroidInjector;

import app.player.injection.ui.controls.BillingAfterCancelDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to BillingAfterCancelDialogFragment.
 */
public interface ImportFlag extends AndroidInjector<BillingAfterCancelDialogFragment> {
}
