package app.deeplink;

import dagger.android.AndroidInjector;

import app.player.binder.y.a.FavoritedUsersFragment;

/**
 * Despite its name, only binds AndroidInjector to FavoritedUsersFragment.
 */
public interface RealmModel extends AndroidInjector<FavoritedUsersFragment> {
}
