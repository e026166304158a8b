/*
 * Binds a settings view model to the quality screen. setViewData stores the model and marks it
 * dirty, and executeBindings later reads the model's state and toolbar model and passes them to
 * the toolbar and quality views. The layout has three views and no observable fields, so changes
 * reach the views only through a new setViewData call or through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.playback.presenter.SettingQualityState;
import app.playback.presenter.SettingQualityViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;

public class PortSettingQualityBindingImpl extends PlaybackBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    
    // views
    public final android.widget.LinearLayout container;
    public final fm.awa.liverpool.ui.toolbar.title.TitleToolbarView toolbar;
    public final fm.awa.liverpool.ui.setting.quality.PortSettingQualityView qualityView;

    // States.
    public long mDirtyFlags = -1L;

    public PortSettingQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PortSettingQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, which is why onFieldChange never has anything to react
        // to.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (fm.awa.liverpool.ui.toolbar.title.TitleToolbarView) bindings[1];
        this.toolbar.setTag(null);
        this.qualityView = (fm.awa.liverpool.ui.setting.quality.PortSettingQualityView) bindings[2];
        this.qualityView.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views are bound even if setViewData is never called; with a
        // null model they receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewData(SettingQualityViewModel ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit, so a setViewData call right after
            // construction still rebinds everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing inside the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        SettingQualityViewModel viewData = mViewData;
        SettingQualityState viewDataState = null;
        TitleToolbarViewModel viewDataTitleToolbarViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both the state and the toolbar model null, and those nulls
                // are still passed to the views below.
                if (viewData != null) {
                    // read viewData.state
                    viewDataState = viewData.getState();
                    // read viewData.titleToolbarViewModel
                    viewDataTitleToolbarViewModel = viewData.getTitleToolbarViewModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.toolbar.setListener(viewDataTitleToolbarViewModel);
            this.toolbar.setViewData(viewDataTitleToolbarViewModel);
            // The whole view model acts as the quality view's listener, while only its state
            // serves as that view's data.
            this.qualityView.setListener(viewData);
            this.qualityView.setViewData(viewDataState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the same id that setViewData reports through notifyPropertyChanged; any other id
        // is refused with false.
        if (147 == variableId) {
            setViewData((SettingQualityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
