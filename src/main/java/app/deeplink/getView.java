package app.deeplink;

import e.a.b_2;

import ui.blurred.alert.BlurredAlertDialogFragment;

/**
 * Despite its name, only binds b_2 to BlurredAlertDialogFragment.
 */
public interface getView extends b_2<BlurredAlertDialogFragment> {
}
