/*
 * Hands a SettingDeviceAuthQrViewModel to the QR view as its listener. The title toolbar gets that
 * view model's TitleToolbarViewModel as both listener and view data. setQrState and invalidateAll
 * set dirty bits and request a rebind. executeBindings clears the bits under the lock and pushes
 * all three values whenever either bit is set. No observable fields are tracked, so only a new
 * view model or a full invalidation updates the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.deviceauth.qr.SettingDeviceAuthQrViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.liverpool.ui.setting.device_auth.qr.PortSettingDeviceAuthQrView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class PortSettingDeviceAuthQrBinding extends DeviceAuthQrBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout mboundView0;
    // Dirty flag bits: 1 = view model, 2 = invalidate all
    public long mDirtyFlags = -1;

    public PortSettingDeviceAuthQrBinding(DataBindingComponent bindingComponent, View view) {
        // Three views are mapped: the root LinearLayout at 0, the title toolbar at 1 and the QR
        // view at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public PortSettingDeviceAuthQrBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, view, 0, (PortSettingDeviceAuthQrView) bindings[2], (TitleToolbarView) bindings[1]);
        this.qrView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleToolbar.setTag(null);
        setRootTag(view);
        // Leaves only the invalidate-all bit set, so the first pass binds even with no view model.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setQrState(SettingDeviceAuthQrViewModel settingDeviceAuthQrViewModel) {
        this.qrState = settingDeviceAuthQrViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Uses the same id, 147, that setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        SettingDeviceAuthQrViewModel settingDeviceAuthQrViewModel;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags in the same lock as the read keeps a concurrent setQrState bit
            // for the next pass.
            this.mDirtyFlags = 0L;
        }
        TitleToolbarViewModel titleToolbarViewModel = null;
        SettingDeviceAuthQrViewModel currentItem = this.qrState;
        // Mask 3 covers the view-model bit (1) and the invalidate-all bit (2).
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0) {
            settingDeviceAuthQrViewModel = currentItem;
            // A null view model leaves the toolbar model null, so the QR view and the toolbar all
            // receive null.
            if (currentItem != null) {
                titleToolbarViewModel = currentItem.getTitleToolbarViewModel();
            }
        } else {
            settingDeviceAuthQrViewModel = currentItem;
        }
        if (changedFlags != 0) {
            this.qrView.setListener(settingDeviceAuthQrViewModel);
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
        }
    }

    static {
        IncludedLayouts includedLayouts = null;
        SparseIntArray viewsWithIds = null;
        sIncludes = includedLayouts;
        sViewsWithIds = viewsWithIds;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value of the wrong type throws ClassCastException in the cast.
        if (147 == variableId) {
            setQrState((SettingDeviceAuthQrViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
