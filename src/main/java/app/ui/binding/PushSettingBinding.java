/*
 * Binds a SettingPushViewModel to a layout of a root layout, a title toolbar and a push settings
 * view. Nothing is observed: the local field count is 0 and onFieldChange always returns false, so
 * the views change only after setData or invalidateAll. Bit 0x1 records a new data object and 0x2
 * a full invalidation, and either one makes executeBindings read the model's view data and toolbar
 * model and push all four values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.setting.push.SettingPushViewData;
import app.setting.push.SettingPushViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;

public class PushSettingBinding extends AbstractFocusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final android.widget.LinearLayout rootLayout;

    public final fm.awa.liverpool.ui.toolbar.title.TitleToolbarView toolbar;

    public final fm.awa.liverpool.ui.setting.push.PortSettingPushView pushSettingView;

    public PushSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PushSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, as nothing is registered with updateRegistration.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (fm.awa.liverpool.ui.toolbar.title.TitleToolbarView) bindings[1];
        this.toolbar.setTag(null);
        this.pushSettingView = (fm.awa.liverpool.ui.setting.push.PortSettingPushView) bindings[2];
        this.pushSettingView.setTag(null);
        setRootTag(root);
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
        // With no slots, no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setData during binding leads to one
        // more pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingPushViewModel data = this.data;
        SettingPushViewData dataViewData = null;
        TitleToolbarViewModel dataTitleToolbarViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null data both values stay null and the views receive null.
            if (data != null) {
                // read data.viewData
                dataViewData = data.getViewData();
                // read data.titleToolbarViewModel
                dataTitleToolbarViewModel = data.getTitleToolbarViewModel();
            }
        }
        // Both checks share mask 0x3, so reads and view updates always happen together; the view
        // data is not registered, so changes inside it reach the view only after another setData
        // or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setListener(dataTitleToolbarViewModel);
            this.toolbar.setViewData(dataTitleToolbarViewModel);
            this.pushSettingView.setListener(data);
            this.pushSettingView.setViewData(dataViewData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setData(SettingPushViewModel data) {
        this.data = data;
        synchronized(this) {
                // Bit 0x1 triggers the full update; the id given to notifyPropertyChanged is the
                // one setVariable matches.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other returns false and stores nothing.
        if (147 == variableId) {
            setData((SettingPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
