/*
 * Sets the bottom padding of a SharedViewPoolRecyclerView from a MiniPlayerState: the expanded
 * bottom app bar height while the mini player is visible, the normal height otherwise. The state
 * is a plain variable, not observed, so only setMiniPlayerState or invalidateAll mark the binding
 * dirty and trigger executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding30 extends MiniPlayerRecyclerBinding5  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 is a new mini-player state, 0x2 invalidateAll; -1 lasts only until the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MiniPlayerBinding30(DataBindingComponent bindingComponent, View root) {
        // 1 bound view: the recycler view is the root itself at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBinding30(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState MiniPlayerState) {
        this.mMiniPlayerState = MiniPlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announced under id 83, the only id setVariable accepts.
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
        boolean miniPlayerStateIsVisible = false;
        MiniPlayerState miniPlayerState = mMiniPlayerState;
        float recyclerViewResourcesDimensionBottomAppBarHeightExpanded = 0f;

        // 0x3 covers both bits, so either a new state or invalidateAll recomputes the padding.
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null state counts as not visible, giving the normal bottom_app_bar_height.
                    if (miniPlayerState != null) {
                        miniPlayerStateIsVisible = miniPlayerState.isVisible();
                    }
            if ((dirtyFlags & 0x3L) != 0) {
                if(miniPlayerStateIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // getDimension returns the resource value in pixels as a float, for the
                    // current device density.
                    recyclerViewResourcesDimensionBottomAppBarHeightExpanded = recyclerView.getResources().getDimension(miniPlayerStateIsVisible ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewResourcesDimensionBottomAppBarHeightExpanded);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a non-MiniPlayerState value makes the cast throw.
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
