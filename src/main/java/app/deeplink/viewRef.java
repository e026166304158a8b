package app.deeplink;

import e.a.b_2;

import app.player.injection.ui.notification.BillingInvoluntaryCancelDialogFragment;

/**
 * Despite its name, only binds b_2 to BillingInvoluntaryCancelDialogFragment.
 */
public interface viewRef extends b_2<BillingInvoluntaryCancelDialogFragment> {
}
