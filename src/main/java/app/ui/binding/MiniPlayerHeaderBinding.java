/*
 * Binds a header layout, made of a text-on-image header view and a recycler view, to an image
 * request, an ImageCallback and a MiniPlayerState. Setters mark bits 1, 2 and 4 in dirtyFlags, and
 * executeBindings applies only the affected updates. The request and callback go to the header
 * view together, and the mini player state picks the recycler view's bottom padding. No bound
 * value is observable, so updates come only through the setters or invalidateAll.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.TextOnImageHeaderViewKt;
import app.ui.binding2.ImageCallback;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.TextOnImageHeaderView;

public class MiniPlayerHeaderBinding extends HeaderRecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in both masks, 12 and 11, so the first pass sets the padding and binds the
            // header.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public MiniPlayerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MiniPlayerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[2], (TextOnImageHeaderView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.headerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long currentFlags;
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EntityImageRequest request = this.entityImageRequest;
        ImageCallback callback = this.headerState;
        float recyclerHeaderHeight = 0.0f;
        MiniPlayerState state = this.miniPlayerState;
        boolean isVisible = false;
        // 12 is 8|4: the padding is recomputed on a full bind or a new state.
        long stateFlags = currentFlags & 12;
        if (stateFlags != 0) {
            // A null state counts as not visible and gives the normal bottom bar height.
            if (state != null) {
                isVisible = state.isVisible();
            }
            if (stateFlags != 0) {
                currentFlags |= isVisible ? 32 : 16;
            }
            // Leaves room for the bottom bar, which grows while the mini player is shown.
            Resources res = this.recyclerView.getResources();
            if (isVisible) {
                recyclerHeaderHeight = res.getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded);
            } else {
                recyclerHeaderHeight = res.getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height);
            }
        }
        if ((currentFlags & 12) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerHeaderHeight);
        }
        // 11 is 8|2|1: the header is rebound with both request and callback whenever either one
        // changes, because the adapter takes them in one call.
        if ((currentFlags & 11) != 0) {
            TextOnImageHeaderViewKt.bindTextOnImageHeader(this.headerView, request, callback);
        }
    }

    @Override
    public void setEntityImageRequest(EntityImageRequest request) {
        this.entityImageRequest = request;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setHeaderState(ImageCallback headerState) {
        this.headerState = headerState;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.miniPlayerState = miniPlayerState;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids this layout does not bind return false.
        boolean variableSet = true;
        if (45 == variableId) {
            setEntityImageRequest((EntityImageRequest) variable);
        }
        else if (70 == variableId) {
            setHeaderState((ImageCallback) variable);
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
