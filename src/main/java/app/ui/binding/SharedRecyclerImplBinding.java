/*
 * Concrete binding for a layout whose single mapped view is a SharedViewPoolRecyclerView. It
 * observes no fields and binds no values. The dirty-flag cycle still runs, but executeBindings
 * only clears the flag, so a rebind never changes the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class SharedRecyclerImplBinding extends SharedRecyclerBinding11 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public SharedRecyclerImplBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings is asked for one view, which the other constructor reads at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the only bit used; it makes hasPendingBindings report true until
            // executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i11, Object obj, int i12) {
        // Nothing is ever registered, so no observed-field change can request a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public SharedRecyclerImplBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero observed local fields; the recycler comes from index 0 of the mapped views. The
        // initial -1 is replaced by 1 in invalidateAll.
        super(dataBindingComponent, view, 0, (SharedViewPoolRecyclerView) objArr[0]);
        this.mDirtyFlags = -1;
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
