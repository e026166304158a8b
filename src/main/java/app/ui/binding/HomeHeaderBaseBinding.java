/*
 * Abstract base for the home header binding. It holds final references to the coordinator layout,
 * refresh indicator, header layout and view pager that a subclass constructor supplies. The home
 * view model sits in the public pager field, and setPresenter is the abstract entry point for
 * supplying it.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.feed.ui.HomeViewModel;
import fm.awa.liverpool.ui.home.HomeHeaderLayout;
import fm.awa.liverpool.ui.home.for_you.ForYouRefreshIndicatorView;

public abstract class HomeHeaderBaseBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final HomeHeaderLayout headerLayout;
    /**
     * Public and non-final, so any caller can read or replace it directly; it is null until
     * assigned.
     */
    public HomeViewModel pager;
    public final ForYouRefreshIndicatorView refreshIndicatorView;
    public final ViewPager viewPager;

    public abstract void setPresenter(HomeViewModel homeViewModel);

    public HomeHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, ForYouRefreshIndicatorView refreshIndicatorView, HomeHeaderLayout headerLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.refreshIndicatorView = refreshIndicatorView;
        this.headerLayout = headerLayout;
        this.viewPager = viewPager;
    }
}
