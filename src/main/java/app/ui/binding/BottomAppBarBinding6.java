/*
 * Binds three variables of a list screen to its views: a scroll flag, a callbacks presenter and a
 * mini player state. Each setter stores its value, sets one bit in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and only touches views
 * whose input bits are set. The mini player's visibility picks one of two dimension resources as
 * the bottom padding of the root and the recycler view. The presenter and the scroll flag go to
 * the index scroller.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.downloaded.albums.DownloadedAlbumCallbacks;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class BottomAppBarBinding6 extends MiniPlayerListBinding4 {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sparseIncludes = null;

    /**
     * Bits: 0x1 is scrollable, 0x2 is presenter, 0x4 is miniPlayerState and 0x8 is full
     * invalidation. The -1 start value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public BottomAppBarBinding6(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped from the layout; there are no included layouts, so both include
        // tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sparseIncludes));
    }

    public BottomAppBarBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are registered, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (IndexScroller) bindings[3]
            , (SharedViewPoolRecyclerView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find each view, then links root to this binding
        // before the first full bind is scheduled.
        this.root.setTag(null);
        this.scroller.setTag(null);
        this.recyclerView.setTag(null);
        this.overlayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing replaces any pending bits; 0x8 passes every mask in
        // executeBindings, so the next pass sets all views.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The id notified here is the same one setVariable matches for this property.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setPresenter(DownloadedAlbumCallbacks presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.miniPlayerState = miniPlayerState;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during the pass
        // sets fresh bits and triggers a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean scrollable = this.scrollable;
        DownloadedAlbumCallbacks presenter = this.presenter;
        float rootGetResourcesGetDimensionRootViewResourcesRootViewResourcesGetDimensionR_dimen_bottom_app_bar_height_expanded = 0;
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        boolean miniPlayerStateIsVisible = false;
        float miniPlayerStateIsVisibleRecyclerViewRecyclerViewGetResourcesGetDimensionR_dimen_bottom_app_bar_height_expandedRecyclerViewRecyclerViewGetResourcesGetDimensionR_dimen_bottom_app_bar_height = 0;

        // 0xc matches a miniPlayerState change or full invalidation. A null state leaves isVisible
        // false, so the collapsed height is used.
        if ((dirtyFlags & 0xcL) != 0) {


                if (miniPlayerState != null) {
                    // read miniPlayerState.isVisible()
                    miniPlayerStateIsVisible = miniPlayerState.isVisible();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(miniPlayerStateIsVisible) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // Example: a visible mini player gives both views bottom_app_bar_height_expanded
                // as bottom padding; a hidden or null state gives bottom_app_bar_height. Each view
                // reads the dimension from its own resources.
                miniPlayerStateIsVisibleRecyclerViewRecyclerViewGetResourcesGetDimensionR_dimen_bottom_app_bar_height_expandedRecyclerViewRecyclerViewGetResourcesGetDimensionR_dimen_bottom_app_bar_height = ((miniPlayerStateIsVisible) ? (recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height_expanded)) : (recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height)));
                rootGetResourcesGetDimensionRootViewResourcesRootViewResourcesGetDimensionR_dimen_bottom_app_bar_height_expanded = ((miniPlayerStateIsVisible) ? (root.getResources().getDimension(R.dimen.bottom_app_bar_height_expanded)) : (root.getResources().getDimension(R.dimen.bottom_app_bar_height)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.root, rootGetResourcesGetDimensionRootViewResourcesRootViewResourcesGetDimensionR_dimen_bottom_app_bar_height_expanded);
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, miniPlayerStateIsVisibleRecyclerViewRecyclerViewGetResourcesGetDimensionR_dimen_bottom_app_bar_height_expandedRecyclerViewRecyclerViewGetResourcesGetDimensionR_dimen_bottom_app_bar_height);
        }
        // Example: after only setPresenter the flags are 0x2, so only this mask matches and the
        // padding and scroller visibility are left as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            this.scroller.setListener(presenter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.scroller.setVisibilitySmooth(scrollable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the value was
        // not taken. The casts assume the matching type, and a null passed for the boolean id
        // fails on unboxing.
        boolean variableSet = true;
        if (62 == variableId) {
            setScrollable((boolean) variable);
        }
        else if (70 == variableId) {
            setPresenter((DownloadedAlbumCallbacks) variable);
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
