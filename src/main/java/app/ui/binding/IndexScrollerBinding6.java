/*
 * Binds an index-scroll list whose bottom paddings and scroller listener come from plain variables
 * instead of observables, so the super count is 0 and onFieldChange() always returns false.
 * setItemCount(), setScrollOffset() and setViewData() each store a value, set one bit, notify the
 * property id that setVariable() also uses, and request a rebind. executeBindings() then applies
 * only the paddings or the listener whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.editplaylist.addfavorite.IndexLabelView.FavoritePlaylistsListener;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

/**
 * Binds the index-scroll list. Bits: 0x2 itemCount (tested in masks 0x12 and 0x1a), 0x4 a new
 * listener, 0x8 the scroll offset, and 0x10 a full rebind from invalidateAll().
 */
public class IndexScrollerBinding6 extends IndexScrollListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public IndexScrollerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public IndexScrollerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the four mapped views in its own parameter order, not in index
        // order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (IndexScroller) bindings[3],
                (SharedViewPoolRecyclerView) bindings[1], (FrameLayout) bindings[0]);
        this.container.setTag(null);
        this.indexScroller.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyContainer.setTag(null);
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
                // 0x10 is in masks 0x1a, 0x14 and 0x12, so the next pass sets both paddings and
                // the listener.
                mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setScrollable(boolean Scrollable) {
        this.mScrollable = Scrollable;

    }

    @Override
    public void setItemCount(int ItemCount) {
        this.mItemCount = ItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setScrollOffset(int ScrollOffset) {
        this.mScrollOffset = ScrollOffset;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setViewData(FavoritePlaylistsListener ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCount = mItemCount;
        FavoritePlaylistsListener viewData = mViewData;
        int scrollOffset = mScrollOffset;
        int scrollOffsetItemCount = 0;

        // Mask 0x1a is itemCount (0x2), scroll offset (0x8) or full rebind (0x10); for example,
        // scrollOffset 24 and itemCount 16 give the container a bottom padding of 40, and the int
        // sum wraps on overflow.
        if ((dirtyFlags & 0x1a) != 0) {

                // read scrollOffset + itemCount
                scrollOffsetItemCount = scrollOffset + itemCount;
        }
        if ((dirtyFlags & 0x1a) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, scrollOffsetItemCount);
        }
        // Mask 0x14: only a new listener or a full rebind reattaches the scroller listener.
        if ((dirtyFlags & 0x14) != 0) {

            this.indexScroller.setListener(viewData);
        }
        // The recycler view's bottom padding is itemCount alone, refreshed by 0x2 or a full rebind
        // but not by a scroll-offset change.
        if ((dirtyFlags & 0x12) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, itemCount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id routes to its setter; the int casts unbox the argument, so a null or non-Integer
        // variable throws.
        if (49 == variableId) {
            setScrollOffset((int) variable);
        }
        else if (64 == variableId) {
            setItemCount((int) variable);
        }
        else if (70 == variableId) {
            setViewData((FavoritePlaylistsListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
