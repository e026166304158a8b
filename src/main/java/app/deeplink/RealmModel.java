package app.deeplink;

import e.a.b_2;

import app.player.binder.y.a.FavoritedUsersFragment;

/**
 * Despite its name, only binds b_2 to FavoritedUsersFragment.
 */
public interface RealmModel extends b_2<FavoritedUsersFragment> {
}
