/*
 * Sets the bottom padding of a SharedViewPoolRecyclerView from a MiniPlayerState. A visible state
 * uses the expanded bottom bar height, and any other state uses the normal height. setState and
 * invalidateAll set dirty bits and request a rebind, and executeBindings snapshots and clears the
 * bits, resolves the dimension and applies it. No observable is registered, so the binding only
 * recomputes when a state is set again or everything is invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBottomBarBinding extends MiniPlayerStateBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public MiniPlayerBottomBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MiniPlayerBottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (SharedViewPoolRecyclerView) bindings[0]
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
            // 0x2 falls inside the 0x3 mask, so the first pass computes the padding even when no
            // state has been set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setState(@Nullable MiniPlayerState state) {
        // The state is stored before the flag is set, so the pass that follows reads this state.
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        float bottomBarHeight = 0.0f;
        boolean stateVisible = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiniPlayerState state = this.mState;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null state counts as not visible, so the padding falls back to the normal
                    // bar height.
                    if (state != null) {
                        // read state.visible
                        stateVisible = state.isVisible();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stateVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // getDimension returns the dimension in pixels as a float. The expanded resource
                // is chosen only when stateVisible is true, and the resources come from the
                // recycler view.
                bottomBarHeight = recyclerView.getResources().getDimension(stateVisible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The androidx adapter applies the float as the bottom padding and keeps the left, top
            // and right padding unchanged.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, bottomBarHeight);
        }
    }

    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): state.visible is false
        flag 3 (0x8L): state.visible is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 83 is the only variable id accepted, and it routes to setState.
        if (83 == variableId) {
            setState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
