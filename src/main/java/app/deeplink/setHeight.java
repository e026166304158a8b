package app.deeplink;

import dagger.android.AndroidInjector;

import app.favorite.sortdialog.FavoritesSortDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to FavoritesSortDialogFragment.
 */
public interface setHeight extends AndroidInjector<FavoritesSortDialogFragment> {
}
