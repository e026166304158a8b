/*
 * Binds a layout whose root is itself a TrackLineView, with no variables or expressions. The
 * binding only exposes that view through the base class and runs an empty cycle that sets and
 * clears one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.track.TrackLineView;

/**
 * Binding for R.layout.swipe_able_track_line_view: the TrackLineView is the root at index 0 and
 * there are no binding expressions.
 */
public class TrackSwipeBinding extends TrackLineViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long mDirtyFlags = -1;

    public TrackSwipeBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the root TrackLineView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public TrackSwipeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TrackLineView) bindings[0]);
        // The root's binding marker is cleared once the reference is stored.
        this.trackLineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole pass; it lets hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
