/*
 * Attaches an empty binding to a layout whose root is a SharedViewPoolRecyclerView. The binding
 * only tracks whether a pass is pending: invalidateAll marks it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Has no bound variables and no observed fields. The only dirty bit is 0x1, set by invalidateAll(), and executeBindings()
 * just clears it.
 */
public class ViewPoolRecyclerBinding extends SharedViewPoolListBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ViewPoolRecyclerBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, ViewPoolRecyclerBinding.sIncludes, ViewPoolRecyclerBinding.sViewsWithIds));
    }
    
    public ViewPoolRecyclerBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // mapBindings maps one view, the root, into slot 0; zero observed fields leaves
        // onFieldChange nothing to route.
        super(dataBindingComponent, view, 0, (SharedViewPoolRecyclerView)array[0]);
        // invalidateAll() below replaces this with 0x1, so the binding starts with one pending
        // pass.
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // Nothing is pushed to the recycler view. Clearing the flag is what makes hasPendingBindings() return false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1 and schedules a pass; repeated calls before the pass still leave a
            // single bit.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int index, final Object observable, final int fieldId) {
        // No observables are registered, so every change report is refused.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
