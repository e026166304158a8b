/*
 * Binds a favorites header layout by passing a FavoritesPagerViewModel to the
 * FavoritesHeaderLayout as its listener. The view model is a plain variable rather than an
 * observable, so setViewData marks bit 1 and requests a rebind, and executeBindings pushes it
 * whenever bit 1 or the refresh bit 2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.favorites.FavoritesPagerViewModel;

import com.google.android.material.tabs.TabLayout;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CollapsingTitleView;
import fm.awa.liverpool.ui.favorite.FavoritesHeaderLayout;

public class FavoritesHeaderBinding extends FavoritesBinding {
    public static final IncludedLayouts includes          = null;
    /**
     * Maps layout ids to array slots for views that have an id but no binding expression: the
     * pager, title view and tabs land at 2, 3 and 4, while the root and header layout at 0 and 1
     * are found by their binding tags.
     */
    public static final SparseIntArray  viewsWithIds      = new SparseIntArray();
    public              long            dirtyFlags        = -1;

    static {
        viewsWithIds.put(R.id.viewPager, 2);
        viewsWithIds.put(R.id.titleView, 3);
        viewsWithIds.put(R.id.tabs, 4);
    }

    public FavoritesHeaderBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Always false: the constructor asks for zero observable slots and nothing is registered, so
     * there is no field whose change could arrive here.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setViewData(FavoritesPagerViewModel favoritesPagerViewModel) {
        this.viewData = favoritesPagerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FavoritesPagerViewModel favoritesPagerViewModel = this.viewData;
        // 3 = 1 + 2, the view-data bit or the refresh bit; a null view model is passed on as a
        // null listener.
        if ((j & 3) != 0) {
            this.favoritesHeaderLayout.setListener(favoritesPagerViewModel);
        }
    }

    public FavoritesHeaderBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Only the coordinator and the header layout carry binding tags, so only they are cleared;
        // the other three views come from the id map.
        super(dataBindingComponent, view, 0, (CoordinatorLayout) objArr[0], (TabLayout) objArr[4], (FavoritesHeaderLayout) objArr[1], (CollapsingTitleView) objArr[3], (ViewPager) objArr[2]);
        this.coordinatorLayout.setTag(null);
        this.favoritesHeaderLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Id 147 is routed to setViewData; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewData((FavoritesPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
