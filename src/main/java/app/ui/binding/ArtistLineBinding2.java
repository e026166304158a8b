/*
 * Binds a layout whose root FrameLayout holds an ArtistLineView, passing that view to the
 * ArtistLineBinding base and keeping the root here. No variables or observables are bound, so the
 * dirty flag only records whether a pass is pending: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.artist.ArtistLineView;

public class ArtistLineBinding2 extends ArtistLineBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ArtistLineBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots: slot 0 is the root layout and slot 1 is the view mapped
        // from swipeAbleContent in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ArtistLineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are reserved because nothing observable is bound.
        super(bindingComponent, root, 0, (ArtistLineView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 1 marks a pending pass, and hasPendingBindings stays true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.swipeAbleContent, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
