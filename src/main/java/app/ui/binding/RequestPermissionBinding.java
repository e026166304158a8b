/*
 * Passes a StartupPresenter to the single PortRequestPermissionView as its listener. setViewModel
 * stores the presenter, marks bit 1 and notifies property 147, while invalidateAll marks bit 2.
 * executeBindings takes and clears the bits under the lock and, if either is set, calls
 * setListener with the current presenter, which may be null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.requestpermission.StartupPresenter;
import androidx.databinding.DataBindingComponent;
import fm.awa.liverpool.ui.request_permission.PortRequestPermissionView;

public class RequestPermissionBinding extends StateBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is a new view model and bit 2 a full rebind; the -1 lasts only until the constructor's
     * invalidateAll sets 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final PortRequestPermissionView permissionView;

    public RequestPermissionBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public RequestPermissionBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        // The layout has one bound view, the root. The 1 given to mapBindings yields a one-slot
        // array, and slot 0 holds that root view.
        this.permissionView = (PortRequestPermissionView) objArr[0];
        this.permissionView.setTag(null);
        setRootTag(view);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable StartupPresenter startupPresenter) {
        this.viewModel = startupPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        StartupPresenter startupPresenter = this.viewModel;
        // Mask 3 covers both bits, so the listener is reapplied after either a new presenter or a
        // full rebind. Setting the same presenter twice still calls setListener again.
        if ((j & 3) != 0) {
            this.permissionView.setListener(startupPresenter);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((StartupPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
