/*
 * Concrete binding for a layout whose only view is a mini player recycler pager. It binds no
 * values, so executeBindings just clears the dirty flags. The flag field starts with every bit
 * set, and invalidateAll resets it to 0x2 before requesting a rebind. As a result
 * hasPendingBindings stays true until the next executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.player.mini.MiniPlayerRecyclerPagerView;

public class MiniPlayerPagerBinding extends MiniPlayerBinding41 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public MiniPlayerPagerBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        // One view is mapped from the root and handed to the base class, which exposes it as
        // miniPlayerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MiniPlayerPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed, consistent with onFieldChange returning false for every
        // change.
        super(bindingComponent, root, 0
            , (MiniPlayerRecyclerPagerView) bindings[0]
            );
        // The view's tag is cleared and the root is tagged before invalidateAll schedules the
        // first bind.
        this.miniPlayerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing is bound here; only the pending flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
