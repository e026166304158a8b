/*
 * Sets the bottom padding of playerList from a MiniPlayerState: the expanded bottom-bar height
 * when the state is visible, otherwise the regular height. setMiniPlayerState marks bit 1 and
 * invalidateAll marks bit 2, and executeBindings recomputes the padding when either is set. No
 * observable fields are registered, so a change inside an existing state object is not seen until
 * a state is set again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding29 extends MiniPlayerBinding28 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // One bit per variable; a set bit marks bindings that must be re-executed.
    public long mDirtyFlags = -1;

    public MiniPlayerBinding29(DataBindingComponent dataBindingComponent, View view) {
        // The array holds one view, index 0, the recycler view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is in the only mask used (3), so it forces the padding update.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change is ever handled.
        return false;
    }

    @Override // app.ui.binding.MiniPlayerBinding28
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.miniPlayerState = miniPlayerState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        float dimension = 0.0f;
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        boolean visible = false;
        // 3 = state bit 1 + full bit 2.
        long stateDirtyFlags = dirtyFlags & 3;
        if (stateDirtyFlags != 0) {
            // A null state counts as not visible, which selects the regular bar height.
            if (miniPlayerState != null) {
                visible = miniPlayerState.isVisible();
            }
            if (stateDirtyFlags != 0) {
                dirtyFlags |= visible ? 8 : 4;
            }
            // getDimension returns the size in pixels, already scaled for the display density.
            dimension = this.playerList.getResources().getDimension(visible ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs whenever the state was set or a full rebind was asked, even if the resulting
            // height did not change.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.playerList, dimension);
        }
    }

    public MiniPlayerBinding29(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 0 observable slots, and objArr[0] becomes playerList.
        super(dataBindingComponent, view, 0, (SharedViewPoolRecyclerView) objArr[0]);
        this.playerList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 83 is recognised. Any other id returns false.
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
