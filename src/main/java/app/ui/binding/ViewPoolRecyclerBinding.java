package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Has no bound variables and no observed fields. The only dirty bit is 0x1, set by F(), and p()
 * just clears it.
 */
public class ViewPoolRecyclerBinding extends SharedViewPoolListBinding3 {
    public static final ViewDataBinding.j_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ViewPoolRecyclerBinding(final c.l.e_2 dataBindingComponent, final View view) {
        this(dataBindingComponent, view, K(dataBindingComponent, view, 1, ViewPoolRecyclerBinding.sIncludes, ViewPoolRecyclerBinding.sViewsWithIds));
    }
    
    public ViewPoolRecyclerBinding(final c.l.e_2 dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (SharedViewPoolRecyclerView)array[0]);
        this.mDirtyFlags = -1L;
        this.mRecyclerView.setTag((Object)null);
        this.Y(view);
        this.F();
    }
    
    @Override
    public void p() {
        // Nothing is pushed to the recycler view. Clearing the flag is what makes C() return false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean C() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void F() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.R();
    }
    
    @Override
    public boolean M(final int index, final Object observable, final int fieldId) {
        // There are no observed fields, so every change notification is reported as not handled.
        return false;
    }
}
