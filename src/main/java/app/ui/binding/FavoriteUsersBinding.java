/*
 * Abstract binding holding the favorite users view and a protected presenter used as view data. A
 * subclass's setViewData stores the presenter and updates the view, and getViewData returns it, or
 * null before any is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.favorite.user.FavoriteUserListPresenter;
import fm.awa.liverpool.ui.favorite.user.PortFavoriteUsersView;

public abstract class FavoriteUsersBinding extends ViewDataBinding {

    @NonNull
    public final PortFavoriteUsersView usersView;

    protected FavoriteUserListPresenter viewData;

    public FavoriteUsersBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, PortFavoriteUsersView usersView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.usersView = usersView;
    }

    @Nullable
    public FavoriteUserListPresenter getViewData() {
        return viewData;
    }

    public abstract void setViewData(@Nullable FavoriteUserListPresenter viewData);
}
