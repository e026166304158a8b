/*
 * Binds a list layout to two variables. The LocalPlaylistsCallbacks is handed to the IndexScroller
 * as its listener, and the MiniPlayerState sets the bottom padding of the container and the
 * RecyclerView. Setters OR a bit into mDirtyFlags and request a rebind, and executeBindings takes
 * and clears the bits and applies only the groups whose mask matches. No observables are
 * registered, so only the setters and invalidateAll cause a rebind.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.localplaylists.ui.LocalPlaylistsCallbacks;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class IndexScrollerBinding8 extends ContentBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public IndexScrollerBinding8(DataBindingComponent bindingComponent, View root) {
        // Maps four views: index 0 is footer, 1 recyclerView, 2 container and 3 indexScroller.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks (0xc and 0xa), so a full rebind applies both the paddings
                // and the listener.
                mDirtyFlags = 0x8L;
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
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void setViewModel(LocalPlaylistsCallbacks viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 70 and 83 match the ids setVariable checks for the two setters.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.miniPlayerState = miniPlayerState;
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
        LocalPlaylistsCallbacks viewModel = this.viewModel;
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        boolean miniPlayerStateVisible = false;
        float containerPaddingBottom = 0f;
        float recyclerViewPaddingBottom;
        // Worked example: setMiniPlayerState alone leaves 0x4, which passes 0xc but not 0xa. The
        // paddings change and the scroller listener is not set again.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null state counts as not visible, so both views get the bottom_app_bar_height
            // padding. A visible mini player picks bottom_app_bar_height_expanded.
            if (miniPlayerState != null) {
                // read miniPlayerState.isVisible()
                miniPlayerStateVisible = miniPlayerState.isVisible();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(miniPlayerStateVisible) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            Resources resources = recyclerView.getResources();
            // getDimension gives a pixel value as a float. The container and the RecyclerView each
            // resolve the same dimension through their own resources.
            recyclerViewPaddingBottom = miniPlayerStateVisible ? resources.getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded) : resources.getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height);
            containerPaddingBottom = miniPlayerStateVisible ? container.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded) : container.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        } else {
            // This only gives the local a value on every path. The padding writes below need the
            // same 0xc bit, so they never use this 0.
            recyclerViewPaddingBottom = 0f;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.container, containerPaddingBottom);
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewPaddingBottom);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null viewModel is passed on as is.
            this.indexScroller.setListener(viewModel);
        }
    }

    public IndexScrollerBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so nothing is ever registered for onFieldChange to report.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (IndexScroller) bindings[3]
            , (SharedViewPoolRecyclerView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        this.indexScroller.setTag(null);
        this.recyclerView.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): miniPlayerState
        flag 3 (0x8L): null
        flag 4 (0x10L): miniPlayerState.isVisible() is false
        flag 5 (0x20L): miniPlayerState.isVisible() is true
        flag 6 (0x40L): miniPlayerState.isVisible() is false
        flag 7 (0x80L): miniPlayerState.isVisible() is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids store nothing and return false.
        if (70 == variableId) {
            setViewModel((LocalPlaylistsCallbacks) variable);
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
