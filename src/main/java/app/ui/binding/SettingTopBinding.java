/*
 * Binds a settings top screen, a settings view and the inherited title toolbar in a linear
 * container, all fed from one view model set through setTitleData. No observable fields are
 * registered and onFieldChange returns false, so the views are rebound when the view model is
 * replaced or invalidateAll runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.setting.top.MiniPlayerStateHolder;
import app.setting.top.SettingTopViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;

import fm.awa.liverpool.ui.setting.PortSettingTopView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class SettingTopBinding extends TitleToolbarStateBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final PortSettingTopView settingTopView;
    public final LinearLayout container;
    // Bits of the bindings that still have to be executed
    public long dirtyFlags = -1L;

    public SettingTopBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, SettingTopBinding.sIncludes, SettingTopBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and setTitleData sets 0x1; executeBindings tests both with
            // the mask 0x3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setTitleData(final SettingTopViewModel titleData) {
        this.titleData = titleData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleToolbarViewModel titleToolbarViewModel = null;
        final SettingTopViewModel titleData = this.titleData;
        MiniPlayerStateHolder value = null;
        // Extract data from view models
        if ((dirtyFlags & 0x3L) != 0x0L && titleData != null) {
            value = titleData.getState();
            titleToolbarViewModel = titleData.getTitleToolbarViewModel();
        }
        // Setup view callbacks/listeners
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Example: after setTitleData the flags are 0x1, and 0x1 & 0x3 is nonzero, so all four
            // setters run together.
            this.settingTopView.setListener(titleData);
            this.settingTopView.setViewData(value);
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
        }
    }

    public SettingTopBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objs) {
        // No local fields; the toolbar view at index 1 is handed to the superclass, which holds it
        // as the titleToolbar field used below.
        super(bindingComponent, root, 0, (TitleToolbarView) objs[1]);
        this.container = (LinearLayout) objs[0];
        this.container.setTag(null);
        this.settingTopView = (PortSettingTopView) objs[2];
        this.settingTopView.setTag(null);
        this.titleToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 147 is accepted; its value must be a SettingTopViewModel or the cast
        // throws ClassCastException.
        if (147 == variableId) {
            setTitleData((SettingTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
