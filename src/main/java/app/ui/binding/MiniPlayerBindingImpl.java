/*
 * Binds a MiniPlayerState to the bottom padding of a shared-pool RecyclerView that is also the
 * layout root. setMiniPlayerState, called directly or through setVariable with id 83, stores the
 * state, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags, then, if either bit is set, picks the expanded or normal bar-height
 * dimension from the state's visible flag and applies it as padding. No observers are registered
 * and onFieldChange returns false, so a change inside an existing state object shows only after
 * the state is set again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBindingImpl extends MiniPlayerRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The value -1 keeps every bit set until the constructor's invalidateAll resets the word to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public MiniPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
    }

    public MiniPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SharedViewPoolRecyclerView) bindings[0]
        );

        // mapBindings located the root through its tag, so the tag is cleared once the view has
        // been captured.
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
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState MiniPlayerState) {

        this.miniPlayerState = MiniPlayerState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one synchronized step. A setter that runs while
        // binding is in progress then marks fresh bits for the next pass instead of having them
        // wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float barHeight = 0f;
        MiniPlayerState MiniPlayerState = this.miniPlayerState;
        boolean miniPlayerStateVisible = false;
        int barHeightRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null state leaves visible false, so the normal bar height is applied.
            if (MiniPlayerState != null) {
                // read miniPlayerState.visible
                miniPlayerStateVisible = MiniPlayerState.isVisible();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (miniPlayerStateVisible) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read miniPlayerState.visible ? @dimen/bottom_app_bar_height_expanded : @dimen/bottom_app_bar_height
            barHeightRes = (miniPlayerStateVisible) ? (fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded) : (fm.awa.liverpool.R.dimen.bottom_app_bar_height);

            // Example: when visible is true, the expanded dimension is chosen. getDimension
            // returns it in pixels as a float, and setPaddingBottom applies that value below.
            barHeight = this.recyclerView.getResources().getDimension(barHeightRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setPaddingBottom(this.recyclerView, barHeight);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 83 is the same id that setMiniPlayerState reports through notifyPropertyChanged. Any
        // other id returns false, so the caller knows the value was not consumed.
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
