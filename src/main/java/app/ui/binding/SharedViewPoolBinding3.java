/*
 * Binding for a layout whose only view, a SharedViewPoolRecyclerView at index 0, is handed to the
 * superclass. It observes nothing and binds no values: the single dirty bit just records that a
 * rebind was asked for, and executeBindings only clears it.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SharedViewPoolBinding3 extends RoomRequestArtistTracksBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // Only bit: a full rebind was requested.
    public long mDirtyFlags = -1L;

    public SharedViewPoolBinding3(@NonNull final DataBindingComponent rootBindingComponent, @NonNull final android.view.View root) {
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SharedViewPoolBinding3(final  DataBindingComponent rootBindingComponent, android.view.View root, final Object[] bindings) {
        // 0 observable slots, so nothing is ever registered and onFieldChange always returns
        // false.
        super(rootBindingComponent, root, 0
            , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, so setting a variable always reports
        // success but changes nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
