/*
 * Pushes a SettingDeviceAuthViewModel into a layout of three views: its title toolbar model goes
 * to the toolbar, the model itself becomes the deviceAuthView listener, and its observable
 * pending-auth value becomes that view's data. setData and change callbacks from the observed
 * value only set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits
 * and updates only the views whose inputs changed, with 0x1 for the observed value, 0x2 for a new
 * data object and 0x4 for a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.deviceauth.ObservableWebUrl;
import app.settings.deviceauth.SettingDeviceAuthViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;

public class DeviceAuthSettingBinding extends AbstractContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final android.widget.LinearLayout rootLayout;

    public final fm.awa.liverpool.ui.toolbar.title.TitleToolbarView toolbar;

    public final fm.awa.liverpool.ui.setting.device_auth.PortSettingDeviceAuthView deviceAuthView;

    public DeviceAuthSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DeviceAuthSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the pending-auth value that executeBindings registers under
        // id 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (fm.awa.liverpool.ui.toolbar.title.TitleToolbarView) bindings[1];
        this.toolbar.setTag(null);
        this.deviceAuthView = (fm.awa.liverpool.ui.setting.device_auth.PortSettingDeviceAuthView) bindings[2];
        this.deviceAuthView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not OR-ed, and 0x4 lies inside both masks 0x6 and
                // 0x7, so the next pass rebinds every view.
                mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewData((ObservableWebUrl) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewData(ObservableWebUrl ViewData, int fieldId) {
        // Only field id 0, a change of the whole observable, marks bit 0x1; any other field id
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views
        // update sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingDeviceAuthViewModel data = this.data;
        TitleToolbarViewModel dataTitleToolbarViewModel = null;
        ObservableWebUrl dataViewData = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.pendingAuth
                    dataViewData = data.getPendingAuth();
                }
            // Registering the fresh value, or null when data is null, moves the slot 0 observer
            // off any earlier object, so only the current value reaches onFieldChange.
            updateRegistration(0, dataViewData);
            if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.titleToolbarViewModel
                    dataTitleToolbarViewModel = data.getTitleToolbarViewModel();
                }
            }
        }
        // Example: after setData the flags are 0x2, so this block and the one below both run;
        // after only a pending-auth change they are 0x1, and since 0x1 & 0x6 is 0 only setViewData
        // runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setListener(dataTitleToolbarViewModel);
            this.toolbar.setViewData(dataTitleToolbarViewModel);
            this.deviceAuthView.setListener(data);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.deviceAuthView.setViewData(dataViewData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.pendingAuth
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void setData(SettingDeviceAuthViewModel data) {
        // The id given to notifyPropertyChanged is the one setVariable matches; bit 0x2 makes the
        // next pass re-read everything from the new object.
        this.data = data;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and stores nothing.
        if (147 == variableId) {
            setData((SettingDeviceAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
