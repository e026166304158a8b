/*
 * Binds a layout with several root views. An image request and header data drive the text-on-image
 * header, and the mini player state sets the bottom padding of the recycler view. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings takes and clears the
 * mask and updates only the views whose inputs changed. Bits are 0x1 image request, 0x2 header
 * data, 0x4 player state and 0x8 full rebind. No observables are registered, so field changes
 * never mark anything dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding2.ImageCallback;
import app.ui.adapter.TextOnImageHeaderViewKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.TextOnImageHeaderView;

public class MiniPlayerBarBinding2 extends TextOnImageHeaderBinding {

    /**
     * Holds -1 until invalidateAll in the constructor sets it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public MiniPlayerBarBinding2(DataBindingComponent bindings, View[] roots) {
        // The 2 is the size of the view array: slot 0 is the header view and slot 1 the recycler
        // view, as cast in the next constructor.
        this(bindings, roots, mapBindings(bindings, roots, 2, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBarBinding2(DataBindingComponent bindings, View[] roots, Object[] bindingComponent) {
        // Zero local observable fields, which is why onFieldChange has no cases.
        super(bindings, roots[0], 0, (SharedViewPoolRecyclerView) bindingComponent[1], (TextOnImageHeaderView) bindingComponent[0]);
        this.playlistLongTapRecyclerView.setTag(null);
        this.textOnImageHeaderView.setTag(null);
        // Takes the whole roots array because this layout has more than one root view.
        setRootTag(roots);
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
            // 0x8 lies in both the 0xc and the 0xb masks, so one pass after this sets both the
            // padding and the header.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because executeBindings never calls updateRegistration here.
        return false;
    }

    @Override
    public void setImageRequest(EntityImageRequest request) {
        this.mImageRequest = request;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setHeaderData(ImageCallback headerData) {
        this.mHeaderData = headerData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setPlayerState(MiniPlayerState playerState) {
        this.mPlayerState = playerState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        EntityImageRequest request = mImageRequest;
        ImageCallback headerData = mHeaderData;
        boolean playStateIsVisible = false;
        float recyclerViewUseExpandedHeaderLayoutViewDimen0 = 0f;
        MiniPlayerState playerState = mPlayerState;

        // 0xc means the player state changed or a full rebind was requested.
        if ((dirtyFlags & 0xcL) != 0) {
            if (playerState != null) {
                // A null player state counts as not visible and gets the shorter padding.
                playStateIsVisible = playerState.isVisible();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (playStateIsVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // a visible mini player needs the taller bottom bar space
            recyclerViewUseExpandedHeaderLayoutViewDimen0 = playStateIsVisible ? this.playlistLongTapRecyclerView.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded) : this.playlistLongTapRecyclerView.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }

        // Example: isVisible true pads by bottom_app_bar_height_expanded; false or a null state
        // pads by bottom_app_bar_height. Both come from getDimension as float pixels.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.playlistLongTapRecyclerView, recyclerViewUseExpandedHeaderLayoutViewDimen0);
        }
        // 0xb covers the image request, the header data and a full rebind; both values go in
        // together, so a change to either rebinds the whole header.
        if ((dirtyFlags & 0xbL) != 0) {
            TextOnImageHeaderViewKt.bindTextOnImageHeader(this.textOnImageHeaderView, request, headerData);
        }
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no views are looked up by id for this layout.
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 45, 70 and 83 go to the three setters; any other id returns false and stores
        // nothing.
        if (45 == variableId) {
            setImageRequest((EntityImageRequest) variable);
        }
        else if (70 == variableId) {
            setHeaderData((ImageCallback) variable);
        }
        else if (83 == variableId) {
            setPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
