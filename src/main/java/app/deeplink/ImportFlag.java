package app.deeplink;

import e.a.b_2;

import app.player.injection.ui.controls.BillingAfterCancelDialogFragment;

/**
 * Despite its name, only binds b_2 to BillingAfterCancelDialogFragment.
 */
public interface ImportFlag extends b_2<BillingAfterCancelDialogFragment> {
}
