package app.deeplink;

import dagger.android.AndroidInjector;

import app.forcerefresh.ui.ForceRefreshSupportKeyDialog;

/**
 * Adds no members; only binds AndroidInjector to ForceRefreshSupportKeyDialog.
 */
public interface ForceRefreshSupportKeyDialogInjector extends AndroidInjector<ForceRefreshSupportKeyDialog> {
}
