/*
 * Binds a layout holding a shared-pool recycler view and a hidden album image so that the
 * recycler's bottom padding follows a MiniPlayerState. setMiniPlayerState stores the state, sets
 * bit 0x1 and requests a rebind; executeBindings then reads isVisible and applies one of two
 * bottom app bar heights as padding. The state is a plain variable with no observable fields, so
 * only a new setMiniPlayerState call or invalidateAll triggers an update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding36 extends SharedRecyclerMiniPlayerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    // 0x1: mini player state, 0x2: rebind everything, 0x4/0x8: collapsed/expanded height chosen
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The hidden album image is found by id into slot 2; the recycler view is slot 1 and the
        // root slot 0.
        sViewsWithIds.put(fm.awa.liverpool.R.id.hiddenAlbumImageView, 2);
    }

    public MiniPlayerBinding36(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    public MiniPlayerBinding36(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (SharedViewPoolRecyclerView) bindings[1]
                , (ImageView) bindings[2])
                ;
        this.recyclerView.setTag(null);
        ConstraintLayout bindings0 = (ConstraintLayout) bindings[0];
        this.rootLayout = bindings0;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        this.miniPlayerState = MiniPlayerState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        float mRecyclerViewBottomViewModelIsVisibleRecyclerViewResoDimension = 0f;
        boolean miniPlayerStateIsVisible = false;

        // 0x3 means a new state or a full rebind; either one recomputes the padding.
        if ((dirtyFlags & 0x3L) != 0) {


                if (miniPlayerState != null) {
                    // read miniPlayerState.isVisible
                    miniPlayerStateIsVisible = miniPlayerState.isVisible();
                }
            // The 0x4/0x8 bits go into the local copy only, not mDirtyFlags, so they never keep
            // hasPendingBindings true.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: a null state counts as not visible, so the padding becomes
                // bottom_app_bar_height; a visible state selects bottom_app_bar_height_expanded.
                if(miniPlayerStateIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read miniPlayerState.isVisible ? @dimen/bottom_app_bar_height_expanded : @dimen/bottom_app_bar_height

                // read recyclerView.getResources()
                mRecyclerViewBottomViewModelIsVisibleRecyclerViewResoDimension = this.recyclerView.getResources().getDimension(miniPlayerStateIsVisible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getDimension yields pixels as a float, which the adapter applies as bottom padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, mRecyclerViewBottomViewModelIsVisibleRecyclerViewResoDimension);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
