/*
 * Binds a sleep timer view model to a screen that holds an option toolbar and a sleep timer view
 * inside a root linear layout. setViewData stores the model, marks bit 1 and requests a rebind.
 * executeBindings then gives the model's toolbar view model to the toolbar as both listener and
 * data. It gives the model itself and its timer data to the sleep timer view. No observable fields
 * are registered, so only setViewData and invalidateAll cause a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.sleeptimer.PlayerOptionSleepTimerViewModel;
import app.player.toolbar.PlayerOptionToolbarViewModel;
import f.a.g.p.sleeptimer.PortSleepTimerViewExtensionsKt;
import f.a.g.p.sleeptimer.SleepTimerViewData;
import fm.awa.liverpool.ui.player.option.toolbar.PlayerOptionToolbarView;
import fm.awa.liverpool.ui.sleep_timer.PortSleepTimerView;

public class PlayerOptionSleepTimerBinding extends BaseViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 1 view data, 2 invalidate-all
    public long mDirtyFlags = -1;
    public final LinearLayout mboundView0;
    public final PlayerOptionToolbarView mboundView1;
    public final PortSleepTimerView sleepTimerView;

    public PlayerOptionSleepTimerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PlayerOptionSleepTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed upward declares no observable slots, which is consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // Bindings slot 0 is the root layout, slot 1 the toolbar and slot 2 the sleep timer view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PlayerOptionToolbarView) bindings[1];
        this.mboundView1.setTag(null);
        this.sleepTimerView = (PortSleepTimerView) bindings[2];
        this.sleepTimerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 drives both the normal refresh under mask 3 and the reset of the timer view's
            // state.
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
    public void setViewData(PlayerOptionSleepTimerViewModel ViewData) {
        this.viewData = ViewData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 147 matches the id that setVariable checks.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        PlayerOptionToolbarViewModel ViewModelToolbarViewModel = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SleepTimerViewData sleepTimerViewData = null;
        // When viewData is null, the locals keep their null defaults, and both views then receive
        // null listeners and data.
        if ((dirtyFlags & 3) != 0 && this.viewData != null) {
            sleepTimerViewData = this.viewData.getViewData();
            ViewModelToolbarViewModel = this.viewData.getToolbarViewModel();
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setListener(ViewModelToolbarViewModel);
            this.mboundView1.setViewData(ViewModelToolbarViewModel);
            this.sleepTimerView.setListener(this.viewData);
            this.sleepTimerView.setViewData(sleepTimerViewData);
        }
        // Only bit 2 reaches this step. A plain setViewData sets bit 1, so 1 & 2 is zero and the
        // timer state is not reset. The first pass after construction, where invalidateAll left
        // the flags at 2, does run it.
        if ((dirtyFlags & 2) != 0) {
            PortSleepTimerViewExtensionsKt.updateState(this.sleepTimerView, null, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewData((PlayerOptionSleepTimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
