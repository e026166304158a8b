package app.deeplink;

import dagger.android.AndroidInjector;

import app.ui.setting.resetemail.ResetEmailDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to ResetEmailDialogFragment.
 */
public interface setDownloadTrackProgress extends AndroidInjector<ResetEmailDialogFragment> {
}
