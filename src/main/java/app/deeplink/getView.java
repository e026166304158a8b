package app.deeplink;

import dagger.android.AndroidInjector;

import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to BlurredAlertDialogFragment.
 */
public interface getView extends AndroidInjector<BlurredAlertDialogFragment> {
}
