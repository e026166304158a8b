/*
 * Binds a header view and a recycler view that sit side by side as separate roots. Three setters
 * each store a variable, set a dirty bit and request a rebind; nothing is observed, so
 * onFieldChange always returns false. executeBindings recomputes the recycler's bottom padding
 * from the mini player state and rebinds the header from the image request and header item, each
 * only when its inputs changed.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.adapter.TextOnImageHeaderViewKt;
import app.ui.binding2.ImageCallback;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.TextOnImageHeaderView;

public class MiniPlayerBinding15 extends SharedHeaderBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 image request set, 2 header item set, 4 player state set, 8 full invalidation; the
     * constructor's -1 is replaced by 8 in invalidateAll.
     */
    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Resources resources;
        int dimenId;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EntityImageRequest entityImageRequest = this.mImageRequest;
        ImageCallback imageCallback = this.mHeaderItem;
        float barHeight = 0.0f;
        MiniPlayerState miniPlayerState = this.mPlayerState;
        boolean isVisible = false;
        // 12 is bits 8 and 4, so padding changes only for a new player state or a full pass. A
        // null state counts as not visible.
        if ((dirtyFlags & 12) != 0) {
            if (miniPlayerState != null) {
                isVisible = miniPlayerState.isVisible();
            }
            if ((dirtyFlags & 12) != 0) {
                if (isVisible) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // getDimension returns pixels for the current display. Example: a visible mini player
            // picks bottom_app_bar_height_expanded, otherwise bottom_app_bar_height is used.
            if (isVisible) {
                resources = this.recyclerView.getResources();
                dimenId = R.dimen.bottom_app_bar_height_expanded;
            } else {
                resources = this.recyclerView.getResources();
                dimenId = R.dimen.bottom_app_bar_height;
            }
            barHeight = resources.getDimension(dimenId);
        }
        if ((dirtyFlags & 12) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, barHeight);
        }
        // 11 is bits 8, 2 and 1, so the header rebinds when either of its inputs changes. Example:
        // setPlayerState alone leaves flags at 4, so only the padding is reapplied and the header
        // is untouched.
        if ((dirtyFlags & 11) != 0) {
            TextOnImageHeaderViewKt.bindTextOnImageHeader(this.headerView, entityImageRequest, imageCallback);
        }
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
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setImageRequest(EntityImageRequest entityImageRequest) {
        this.mImageRequest = entityImageRequest;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setHeaderItem(ImageCallback imageCallback) {
        this.mHeaderItem = imageCallback;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setPlayerState(MiniPlayerState miniPlayerState) {
        this.mPlayerState = miniPlayerState;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public MiniPlayerBinding15(DataBindingComponent dataBindingComponent, View[] views) {
        // The views array holds the roots of a layout with more than one top-level view;
        // mapBindings collects 2 views from them.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 2, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBinding15(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // The root passed up is views[0]; bindings[1] is the recycler and bindings[0] the header,
        // and 0 observable slots are used. setRootTag(views) tags every root with this binding.
        super(dataBindingComponent, views[0], 0, (SharedViewPoolRecyclerView) bindings[1], (TextOnImageHeaderView) bindings[0]);
        this.mDirtyFlags = -1;
        this.recyclerView.setTag(null);
        this.headerView.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setImageRequest((EntityImageRequest) variable);
        }
        else if (70 == variableId) {
            setHeaderItem((ImageCallback) variable);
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
