package app.deeplink;

import dagger.android.AndroidInjector;

import app.local.sort.dialog.LocalSortDialogFragment;

/**
 * Despite its name, only binds b_2 to LocalSortDialogFragment.
 */
public interface ProxyState extends AndroidInjector<LocalSortDialogFragment> {
}
