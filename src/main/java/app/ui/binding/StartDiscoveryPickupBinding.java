/*
 * Connects a start-discovery pickup layout to its single pickup view. The view model can be stored
 * through setViewModel, but no dirty bit is set and executeBindings only clears flags, so this
 * class pushes nothing into pickupView. setVariable accepts no id and always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.startdiscovery.pickup.StartDiscoveryPickupViewModel;
import fm.awa.liverpool.ui.start_discovery.pickup.PortStartDiscoveryPickupView;

public class StartDiscoveryPickupBinding extends GenreMoodEssentialsPlaylistsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final PortStartDiscoveryPickupView pickupView;
    public long mDirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        return false;
    }

    public StartDiscoveryPickupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public StartDiscoveryPickupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views and no observable slots. The pickup view is the only
        // mapped view, at index 0, and is kept in this class.
        super(bindingComponent, root, 0);
        this.pickupView = (PortStartDiscoveryPickupView) bindings[0];
        this.pickupView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // After construction only invalidateAll sets a flag, bit 0x2, and executeBindings
                // clears it without touching the view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StartDiscoveryPickupViewModel ViewModel) {
        // Only the field changes; no rebind is requested and no property change is notified.
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
synchronized(this) {
mDirtyFlags = 0;
}
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }
}
