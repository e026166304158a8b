/*
 * Concrete PlayerOptionDialogBinding for a layout with a tag-located FrameLayout and an id-mapped
 * FrameLayout. It registers no observables and executeBindings applies nothing to the views, so
 * the dirty flag only tracks whether a pass is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.option.PlayerOptionDialogFragment;

public class FragmentContentBinding extends PlayerOptionDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts the fragmentContent view id in slot 1 of the array that mapBindings fills, so the
     * constructor can read that view as bindings[1].
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(fm.awa.liverpool.R.id.fragmentContent, 1);
    }
    // views
    public final FrameLayout contentFrame;

    public long dirtyFlags = -1L;

    public FragmentContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the view found by its layout tag, and its tag is cleared once it has been
        // stored.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentContentBinding(DataBindingComponent bindingComponent, View root) {
       // Two slots: index 0 for the tagged view and index 1 for the id-mapped one.
       this(bindingComponent, root, mapBindings(
               bindingComponent, root, 2, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // The value 2 is the only flag this class sets, and hasPendingBindings stays
                    // true until executeBindings resets it to zero.
                    dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;

    }

    @Override
    public void setModel(PlayerOptionDialogFragment.SlideCallback Model) {
        this.mModel = Model;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }
}
