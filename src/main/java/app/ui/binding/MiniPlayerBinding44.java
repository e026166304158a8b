/*
 * Sets the bottom padding of a recycler view from a MiniPlayerState. The padding is the expanded
 * bottom-bar height when the state reports it is visible, and the plain bottom-bar height
 * otherwise. The binding has no observable slots: it updates only through setState or
 * invalidateAll, and onFieldChange never reports a change. executeBindings reads the visibility
 * once per pass and applies the chosen dimension.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding44 extends MiniPlayerRecyclerViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    
    // 0x1: state, 0x2: invalidate all, 0x4/0x8: state.isVisible() false/true
    public long mDirtyFlags = -1L;
    public MiniPlayerBinding44(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MiniPlayerBinding44(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots. The recycler view at bindings[0] is handed to the
        // superclass, which exposes it as recyclerView.
        super(bindingComponent, root, 0
            , (SharedViewPoolRecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit 0x2. Both it and the state bit 0x1 fall within the
                // 0x3 mask used below, so either one recomputes the padding.
                mDirtyFlags = 2;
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
        // Nothing is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void setState(MiniPlayerState State) {
        this.mState = State;
        synchronized(this) {
            // Marking bit 0x1 and requesting a rebind is the only way a new visibility reaches the
            // padding; changes inside the same state object are not observed.
            mDirtyFlags |= 0x1L;
        }
        // 83 is the variable id that setVariable accepts for the state.
        notifyPropertyChanged(83);
        super.requestRebind();
    }
   
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        // dimension picked by state.isVisible()
        float miniPlayerStateIsVisibleBottomAppBarHeightExpandedRBottomAppBarHeight = 0f;
        // read state.isVisible()
        boolean miniPlayerStateIsVisible = false;
        // read state
        MiniPlayerState state = this.mState;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null state leaves the visibility false, so the padding falls back to
                // bottom_app_bar_height.
                if (state != null) {
                    // read state.isVisible()
                    miniPlayerStateIsVisible = state.isVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The bits 0x4 and 0x8 are set only in this local copy; they record which branch
                // was taken and never return to mDirtyFlags.
                if(miniPlayerStateIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read state.isVisible() ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height
                miniPlayerStateIsVisibleBottomAppBarHeightExpandedRBottomAppBarHeight = miniPlayerStateIsVisible ? recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height_expanded) : recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied on every pass that sees state or full-invalidate bits, even if the
            // visibility has not changed.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, miniPlayerStateIsVisibleBottomAppBarHeightExpandedRBottomAppBarHeight);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 83 returns false and leaves the state unchanged.
        if (83 == variableId) {
            setState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
