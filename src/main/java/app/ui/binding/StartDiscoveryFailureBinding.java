/*
 * Binds a start-discovery failure screen with a single failure view, passing the view model to it
 * as its listener. There are no observable fields; within this class only setListener (bit 0x1)
 * and invalidateAll (bit 0x2) set bits, and executeBindings then hands the current view model,
 * possibly null, to the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.startdiscovery.failure.StartDiscoveryFailureViewModel;

import fm.awa.liverpool.ui.start_discovery.failure.PortStartDiscoveryFailureView;

public class StartDiscoveryFailureBinding extends GenreDetailBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final PortStartDiscoveryFailureView startDiscoveryFailureView;
    // Bits of the bindings that still have to be executed
    public long dirtyFlags = -1L;


    public StartDiscoveryFailureBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings gathers the single tagged view, read back as objs[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, StartDiscoveryFailureBinding.sIncludes, StartDiscoveryFailureBinding.sViewsWithIds));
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
            // 0x2 together with setListener's 0x1 makes up the 0x3 mask in executeBindings, so
            // either one rebinds the view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int i, final Object o, final int i1) {
        return false;
    }

    @Override
    public void setListener(final StartDiscoveryFailureViewModel listener) {
        // Stored in the inherited viewData field, which executeBindings reads.
        this.viewData = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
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
        final StartDiscoveryFailureViewModel viewData = this.viewData;
        // Setup view callbacks/listeners
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The view receives the object setListener stored, or null if none was set.
            this.startDiscoveryFailureView.setListener(viewData);
        }
    }

    public StartDiscoveryFailureBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objs) {
        // 0 local observable fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.startDiscoveryFailureView = (PortStartDiscoveryFailureView) objs[0];
        this.startDiscoveryFailureView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 147 is accepted; any other id returns false.
        if (147 == variableId) {
            setListener((StartDiscoveryFailureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
