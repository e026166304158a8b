/*
 * Binds a playlist line layout that has no variables. It only locates the swipeable root container
 * and the playlist line view, and its rebind cycle does nothing but clear the dirty flag. The
 * constructor clears the container's tag and asks for one first pass through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.playlist.PlaylistLineView;

public class PlaylistLineBinding2 extends PlaylistLineBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 of the two-entry bindings array is the playlist line view, and slot 0 is the root
     * container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final FrameLayout swipeAbleContent;

    // View ids mapped to their slots in the bindings array
    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.swipeAbleContent, 1);
    }

    public PlaylistLineBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * The playlist line view goes to the superclass, and the root FrameLayout is kept in this
     * class.
     */
    public PlaylistLineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PlaylistLineView) bindings[1]);
        this.mDirtyFlags = -1;
        this.swipeAbleContent = (FrameLayout) bindings[0];
        this.swipeAbleContent.setTag(null);
        setRootTag(root);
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
            // The single bit 1 stands for a full rebind. executeBindings has no views to update,
            // so a pass only resets the flags to zero, after which hasPendingBindings reports
            // false.
            this.mDirtyFlags = 1;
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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
