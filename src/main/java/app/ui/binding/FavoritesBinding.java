/*
 * Holds typed references to the five views of a favorites layout and the FavoritesPagerViewModel
 * bound to it. A subclass implements setViewData() and must assign the protected viewData field
 * for getViewData() to return it.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.favorites.FavoritesPagerViewModel;
import fm.awa.liverpool.ui.common.view.CollapsingTitleView;
import fm.awa.liverpool.ui.favorite.FavoritesHeaderLayout;

public abstract class FavoritesBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final TabLayout tabLayout;
    public final FavoritesHeaderLayout favoritesHeaderLayout;
    public final CollapsingTitleView collapsingTitleView;
    public final ViewPager viewPager;
    /**
     * Stays null until a subclass's setViewData() stores a value, and getViewData() returns it
     * unchanged.
     */
    protected FavoritesPagerViewModel viewData;

    /**
     * Only stores the views. The superclass keeps the binding component, the root and the local
     * field count used for observable slots.
     */
    public FavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, TabLayout tabLayout, FavoritesHeaderLayout favoritesHeaderLayout, CollapsingTitleView collapsingTitleView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.favoritesHeaderLayout = favoritesHeaderLayout;
        this.collapsingTitleView = collapsingTitleView;
        this.viewPager = viewPager;
    }

    public abstract void setViewData(FavoritesPagerViewModel viewData);

    public FavoritesPagerViewModel getViewData() {
        return viewData;
    }
}
