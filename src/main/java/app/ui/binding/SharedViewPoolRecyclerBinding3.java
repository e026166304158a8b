/*
 * Binds a single recycler view and sets its bottom padding from rowIndex. Nothing is observed, and
 * the padding is applied when a binding pass sees bit 0x1 or 0x4.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public class SharedViewPoolRecyclerBinding3 extends SharedViewPoolRecyclerBinding2  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;

    public SharedViewPoolRecyclerBinding3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // One slot: 0 is the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public SharedViewPoolRecyclerBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // rowIndex is used directly as the bottom padding, so a value of 16 gives 16 pixels.
        int dataRowIndex = rowIndex;

        // Mask 0x5 includes the 0x4 bit set by invalidateAll, so the first pass always applies the
        // padding.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, dataRowIndex);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
