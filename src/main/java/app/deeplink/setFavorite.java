package app.deeplink;

import dagger.android.AndroidInjector;

import app.share.action.SelectShareActionDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to SelectShareActionDialogFragment.
 */
public interface setFavorite extends AndroidInjector<SelectShareActionDialogFragment> {
}
