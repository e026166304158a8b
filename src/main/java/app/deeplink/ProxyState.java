package app.deeplink;

import dagger.android.AndroidInjector;

import app.local.sort.dialog.LocalSortDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to LocalSortDialogFragment.
 */
public interface ProxyState extends AndroidInjector<LocalSortDialogFragment> {
}
