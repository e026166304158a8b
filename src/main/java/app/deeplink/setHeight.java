package app.deeplink;

import e.a.b_2;

import app.favorite.sortdialog.FavoritesSortDialogFragment;

/**
 * Despite its name, only binds b_2 to FavoritesSortDialogFragment.
 */
public interface setHeight extends b_2<FavoritesSortDialogFragment> {
}
