/*
 * Binds a header image, plus a bottom padding that follows the mini player's visibility. Three
 * setters store an image request (bit 0x1), an image callback (bit 0x2) and a MiniPlayerState (bit
 * 0x4), and each then requests a rebind. executeBindings copies and clears the bits. It recomputes
 * the recycler view padding when the state or a full invalidation is pending, and rebinds the
 * header when the request, the callback or a full invalidation is pending. invalidateAll sets bit
 * 0x8, which both masks contain.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.TextOnImageHeaderViewKt;
import app.ui.binding2.ImageCallback;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.TextOnImageHeaderView;

public class MiniPlayerHeaderBinding2 extends SharedPoolHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, the root, the header and the recycler view are all found by binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout rootLayout;

    public MiniPlayerHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EntityImageRequest imageRequest = entityImageRequest;
        ImageCallback playbackSource = imageCallback;
        float recyclerViewBranchingPlayerStateVisibleRecyclerViewAndroidDimenBottomAppBarHeightExpandedRecyclerViewAndroidDimenBottomAppBarHeight = 0;
        MiniPlayerState playerState = miniPlayerState;
        boolean playerStateIsVisible = false;



        if ((dirtyFlags & 0xcL) != 0) {


                // A null state leaves playerStateIsVisible false, so the non-expanded bottom bar
                // height is used.
                if (playerState != null) {
                    // read playerState.isVisible()
                    playerStateIsVisible = playerState.isVisible();
                }
            // Bit 0x20 marks the visible branch and bit 0x10 the hidden one. They go only into the
            // local copy, since mDirtyFlags was already cleared above.
            if ((dirtyFlags & 0xcL) != 0) {
                if(playerStateIsVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read recyclerView.getResources().getDimension(playerState.isVisible() ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height)
                recyclerViewBranchingPlayerStateVisibleRecyclerViewAndroidDimenBottomAppBarHeightExpandedRecyclerViewAndroidDimenBottomAppBarHeight = this.recyclerView.getResources()
                        .getDimension(((playerStateIsVisible) ? (R.dimen.bottom_app_bar_height_expanded) : (R.dimen.bottom_app_bar_height)));
        }
        // The dimension is read from the recycler view's resources on every such pass. A visible
        // player picks bottom_app_bar_height_expanded, and a hidden or null state picks
        // bottom_app_bar_height.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewBranchingPlayerStateVisibleRecyclerViewAndroidDimenBottomAppBarHeightExpandedRecyclerViewAndroidDimenBottomAppBarHeight);
        }
        // Mask 0xb combines the request, callback and full-invalidate bits. Example:
        // setImageCallback leaves 0x2, so 0x2 & 0xb rebinds the header, passing both the current
        // request and the current callback. Meanwhile 0x2 & 0xc is zero, so the padding is left
        // alone.
        if ((dirtyFlags & 0xbL) != 0) {
            TextOnImageHeaderViewKt.bindTextOnImageHeader(this.headerView, imageRequest, playbackSource);
        }
    }

    public MiniPlayerHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SharedViewPoolRecyclerView) bindings[2]
            , (TextOnImageHeaderView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.headerView.setTag(null);
        setRootTag(root);
        // Called after rootLayout, recyclerView and headerView are assigned, so the first pass can
        // reach all three.
        invalidateAll();
    }
    // bit set of variables whose bindings are pending
    public long mDirtyFlags = -1L;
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
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEntityImageRequest(EntityImageRequest Value) {
        this.entityImageRequest = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setImageCallback(ImageCallback Value) {
        this.imageCallback = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMiniPlayerState(MiniPlayerState Value) {
        this.miniPlayerState = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 45, 70 and 83 route to the three setters, and any other id returns false.
        if (45 == variableId) {
            setEntityImageRequest((EntityImageRequest) variable);
        }
        else if (70 == variableId) {
            setImageCallback((ImageCallback) variable);
        }
        else if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
