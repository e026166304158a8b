/*
 * Binds a shared-view-pool recycler view to the mini player state by setting the list's bottom
 * padding. While the mini player is visible the padding is the expanded bottom bar height, and
 * otherwise the normal one. setState stores the state and marks bit 1, and executeBindings reads
 * the visibility and applies the padding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding10 extends MiniPlayerRecyclerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 state set, 2 full rebind. Every bit is set at first, and invalidateAll narrows
     * it to 2.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MiniPlayerBinding10(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is registered as observable, so no field change leads to a rebind; only
        // setState and invalidateAll do.
        return false;
    }

    @Override
    public void setState(MiniPlayerState state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        float f = 0.0f;
        MiniPlayerState state = this.state;
        boolean isVisible = false;
        // Mask 3 covers a new state or a full rebind. A null state counts as not visible, so the
        // padding falls back to the normal bar height.
        if ((dirtyFlags & 3) != 0) {
            if (state != null) {
                isVisible = state.isVisible();
            }
            if ((dirtyFlags & 3) != 0) {
                if (isVisible) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // For example, isVisible true picks bottom_app_bar_height_expanded and false picks
            // bottom_app_bar_height, both read from the recycler view's resources.
            f = isVisible ? this.recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height_expanded) : this.recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, f);
        }
    }

    public MiniPlayerBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
