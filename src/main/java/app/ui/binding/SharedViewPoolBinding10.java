package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Binding for a single recycler view with no observed fields (the super count is 0). M() therefore
 * never reports a change.
 */
public class SharedViewPoolBinding10 extends SharedListBinding2 {

    public static final ViewDataBinding.j_2 sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public SharedViewPoolBinding10(c.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, K(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SharedViewPoolBinding10(c.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,(SharedViewPoolRecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        Y(root);
        F();
    }

    @Override
    public boolean C() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void F() {
        synchronized (this) {
                // The only bit used is 0x1, the full-rebind flag.
                mDirtyFlags = 1;
        }
        R();
    }

    @Override
    public boolean M(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from data. This pass only clears the flags, so C() reports no pending work
     * afterwards.
     */
    @Override
    public void p() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
