/*
 * Binds a layout holding a container frame, a text-on-image header and a recycler list. An image
 * request and an image callback drive the header, and a mini player state decides the recycler's
 * bottom padding. Each setter marks its own dirty bit and requests a rebind; executeBindings takes
 * and clears the bits and updates only the parts whose bits are set. No observable is registered,
 * so only the setters and invalidateAll cause work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageCallback;
import app.ui.adapter.TextOnImageHeaderViewKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.TextOnImageHeaderView;

public class MiniPlayerHeaderBinding3 extends ImageHeaderBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout container;
    /**
     * Bits: 0x1 is the request, 0x2 the callback, 0x4 the state and 0x8 a full invalidate; zero
     * means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public MiniPlayerHeaderBinding3(DataBindingComponent bindingComponent, View root) {
        // With no ids or included layouts, the three views are found by binding tag: index 0 is
        // the container, 1 the header and 2 the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MiniPlayerHeaderBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[2], (TextOnImageHeaderView) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.headerView.setTag(null);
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
            // 8 is the full-invalidate bit, which both masks in executeBindings include, so the
            // first pass after construction updates padding and header.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImageRequest(EntityImageRequest request) {
        this.mImageRequest = request;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property ids from the three setters, 45, 70 and 83, are the same ids setVariable
        // dispatches on.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setImageCallback(ImageCallback status) {
        this.mImageCallback = status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMiniPlayerState(MiniPlayerState state) {
        this.mMiniPlayerState = state;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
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

        EntityImageRequest request = this.mImageRequest;
        ImageCallback status = this.mImageCallback;
        float appBarHeight = 0f;
        MiniPlayerState state = this.mMiniPlayerState;
        boolean stateVisible = false;

        // 0xc is the state bit plus full invalidate. For example, setMiniPlayerState alone gives
        // flags 0x4, so 0x4 & 0xc recomputes the padding, while 0x4 & 0xb == 0 leaves the header
        // untouched.
        long stateFlags = dirtyFlags & 0xcL;
        if (stateFlags != 0) {
            // A null state counts as not visible and gives the collapsed bottom bar height.
            if (state != null) {
                stateVisible = state.isVisible();
            }
            if (stateFlags != 0) {
                if (stateVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // getDimension reads the chosen dimension from the recycler's resources in pixels, and
            // it becomes the recycler's bottom padding.
            appBarHeight = this.recyclerView.getResources()
                    .getDimension(stateVisible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded
                    : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, appBarHeight);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The header is rebound when the request, the callback or a full invalidate is
            // pending, and both values are passed together even if either is null.
            TextOnImageHeaderViewKt.bindTextOnImageHeader(this.headerView, request, status);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setImageRequest((EntityImageRequest) variable);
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
