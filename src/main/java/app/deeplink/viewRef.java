package app.deeplink;

import dagger.android.AndroidInjector;

import app.player.injection.ui.notification.BillingInvoluntaryCancelDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to BillingInvoluntaryCancelDialogFragment.
 */
public interface viewRef extends AndroidInjector<BillingInvoluntaryCancelDialogFragment> {
}
