/*
 * Abstract binding that exposes one PortFavoritedUsersView and stores a nullable
 * FavoritedUsersViewModel as presenter. A subclass implements setPresenter, and getPresenter
 * returns the stored field, null until set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.player.binder.y.a.FavoritedUsersViewModel;
import fm.awa.liverpool.ui.favorited.user.PortFavoritedUsersView;

@SuppressWarnings("ALL") public abstract class PortFavoritedUsersBinding extends ViewDataBinding {
  public final PortFavoritedUsersView favoritedUsersView;

  @Nullable
  protected FavoritedUsersViewModel presenter;

  /**
   * The view is kept in a final field so callers reach it without a lookup.
   */
  public PortFavoritedUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      PortFavoritedUsersView favoritedUsersView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.favoritedUsersView = favoritedUsersView;
  }

  public abstract void setPresenter(@Nullable FavoritedUsersViewModel presenter);

    public FavoritedUsersViewModel getPresenter() {
        return presenter;
    }
}
