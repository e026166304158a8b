/*
 * Binds a HomeViewModel to the home header layout and the refresh indicator. The presenter becomes
 * the listener of both views, its SiteSyncingState observable drives the header, and its
 * ObservableBoolean toggles the indicator's invisibility. Dirty bits are 1 for the syncing-state
 * field (slot 0), 2 for the boolean (slot 1), 4 for setPresenter and 8 for invalidateAll.
 * executeBindings updates only the views whose mask matches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.feed.ui.HomeViewModel;
import app.library.model2.SiteSyncingState;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.home.HomeHeaderLayout;
import fm.awa.liverpool.ui.home.for_you.ForYouRefreshIndicatorView;

public class HomeBinding extends HomeHeaderBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ViewPager carries no binding expression, so mapBindings finds it by id and stores it at
     * index 3 of the bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.viewPager, 3);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots. bindings[0] to bindings[3] are the coordinator
        // layout, header, refresh indicator and pager, in that order.
        super(bindingComponent, root, 2, (CoordinatorLayout) bindings[0], (ForYouRefreshIndicatorView) bindings[2], (HomeHeaderLayout) bindings[1], (ViewPager) bindings[3]);
        this.mDirtyFlags = -1;
        this.coordinatorLayout.setTag(null);
        this.refreshIndicatorView.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask in executeBindings, so setting it forces a complete
            // pass.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 holds the ObservableField and slot 1 the ObservableBoolean, matching the
        // updateRegistration calls in executeBindings; both casts depend on that pairing.
        if (i == 0) {
            return onSiteSyncingStateChanged((ObservableField) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onRefreshingChanged((ObservableBoolean) obj, i2);
    }

    public final boolean onSiteSyncingStateChanged(ObservableField<SiteSyncingState> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onRefreshingChanged(ObservableBoolean object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setPresenter(HomeViewModel Presenter) {
        this.pager = Presenter;
        synchronized (this) {
            // Bit 4 appears in masks 12, 13 and 14, so a new presenter re-reads both observables
            // and rebinds both listeners.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeViewModel HomePresenter = this.pager;
        boolean isInvisible = false;
        // With no presenter, the boolean slot is unregistered and isInvisible stays false, and
        // that false is what setInvisible receives.
        ObservableBoolean observableBoolean = null;
        SiteSyncingState siteSyncingState = null;
        if ((15 & j) != 0) {
            // 13 is 8 | 4 | 1, so the syncing state is refreshed on a full rebind, a new presenter
            // or its own change. Example: if only the boolean changed, j is 2 and 2 & 13 is 0, so
            // both this read and setSiteSyncingState are skipped.
            if ((j & 13) != 0) {
                ObservableField<SiteSyncingState> observableValue;
                if (HomePresenter != null) {
                    observableValue = HomePresenter.getStartDiscoveryEvents();
                } else {
                    observableValue = null;
                }
                updateRegistration(0, observableValue);
                if (observableValue != null) {
                    siteSyncingState = observableValue.get();
                } else {
                    siteSyncingState = null;
                }
            } else {
                siteSyncingState = null;
            }
            if ((j & 14) != 0) {
                if (HomePresenter != null) {
                    observableBoolean = HomePresenter.getShowBottomMenuGuide();
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    isInvisible = observableBoolean.get();
                }
            }
        }
        // 12 is 8 | 4, so the listeners change only with the presenter or a full rebind, never on
        // an observable update alone.
        if ((12 & j) != 0) {
            this.refreshIndicatorView.setListener(HomePresenter);
            this.headerLayout.setListener(HomePresenter);
        }
        if ((14 & j) != 0) {
            ViewExtKt.setInvisible(this.refreshIndicatorView, isInvisible);
        }
        if ((13 & j) != 0) {
            this.headerLayout.setSiteSyncingState(siteSyncingState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setPresenter((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
