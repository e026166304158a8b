/*
 * Binds a frame container holding an index scroller, a shared-pool recycler view and a footer to
 * three plain variables. The scroll position becomes the container's bottom padding, the selection
 * callback becomes the scroller's listener, and the index flag drives the scroller's smooth
 * visibility change. None of the variables is observable, so only a setter call or invalidateAll
 * schedules executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.room.request.favorite.IndexLabelHost;

public class IndexScrollerBinding10 extends RoomRequestFavoriteArtistsBinding3 {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The recycler view is found by its id into slot 3; the other views come from their
        // binding tags.
        sViewsWithIds.put(fm.awa.liverpool.R.id.recyclerView, 3);
    }

    public IndexScrollerBinding10(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IndexScrollerBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, so nothing is ever registered for field changes.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (fm.awa.liverpool.ui.sort_filter.IndexScroller) bindings[2]
            , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        this.indexScroller.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask below includes 0x8, so this one bit updates all three views.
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
    public void setScrollPosition(int ScrollPosition) {
        // Example: this sets 0x4; executeBindings then matches mask 0xc and pads the container,
        // while masks 0xa and 0x9 stay unmatched.
        this.scrollPosition = ScrollPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setViewData(@Nullable IndexLabelHost.ArtistSelectionCallback ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIndexVisible(boolean IndexVisible) {
        this.indexVisible = IndexVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered that could need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean indexVisible = this.indexVisible;
        IndexLabelHost.ArtistSelectionCallback viewData = this.viewData;
        int scrollPosition = this.scrollPosition;

        if ((dirtyFlags & 0xcL) != 0) {
            // The scroll position value is applied unchanged as the container's bottom padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, scrollPosition);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.indexScroller.setListener(viewData);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.indexScroller.setVisibilitySmooth(indexVisible);
        }
    }
    /**
     * Starts all ones until invalidateAll sets 0x8; each setter adds its own bit.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indexVisible
        flag 1 (0x2L): viewData
        flag 2 (0x4L): scrollPosition
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            // Casting to int or boolean unboxes the value, so a null variable for id 49 or 62
            // throws NullPointerException.
            setScrollPosition((int) variable);
        }
        else if (70 == variableId) {
            setViewData((IndexLabelHost.ArtistSelectionCallback) variable);
        }
        else if (62 == variableId) {
            setIndexVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
