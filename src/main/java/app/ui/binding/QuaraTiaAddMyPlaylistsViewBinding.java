/*
 * Binds two variables of a list layout to its views: the scrolling flag drives the index
 * scroller's smooth visibility, and the scroll position becomes bottom padding on both the list
 * and the empty container. Each setter stores its value, ORs one dirty bit under the instance
 * lock, notifies its property id and requests a rebind. executeBindings later takes and clears all
 * bits at once and touches only the views whose bits are set. setVariable routes the numeric ids
 * 62 and 49 to those same setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

/**
 * Binding for R.layout.room_queue_add_my_playlists_view: bindings[0] container, [1] index
 * scroller, [2] recycler view, [3] empty container. The index scroller shows while scrolling is
 * set and scrollPosition pads the bottom of the list. Bits: 0x1 scrolling, 0x2 scrollPosition, 0x4
 * full rebind.
 */
public class QuaraTiaAddMyPlaylistsViewBinding extends IndexScrollBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long mDirtyFlags = -1;

    public QuaraTiaAddMyPlaylistsViewBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped from the root; the other constructor casts them by index, so the
        // layout's view order must match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public QuaraTiaAddMyPlaylistsViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (IndexScroller) bindings[1], (SharedViewPoolRecyclerView) bindings[2], (FrameLayout) bindings[3]);
        // The tags held the markers mapBindings used to find each view; they are cleared once the
        // references are stored.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone hits both masks in executeBindings (0x6 and 0x5),
            // so every view is applied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setScrolling(boolean scrolling) {
        this.isScrolling = scrolling;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller this binding has no such variable.
        if (62 == variableId) {
            setScrolling((boolean) variable);
        } else if (49 == variableId) {
            setScrollPosition((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        boolean scrolling = this.isScrolling;
        int scrollPosition = this.scrollPosition;
        // Mask 0x6 is scrollPosition (0x2) or full rebind (0x4). After only setScrolling the flags
        // are 0x1, and 0x1 & 0x6 = 0, so the padding is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // The int is widened to float for the adapter; a scrollPosition of 48 gives both views
            // 48 pixels of bottom padding.
            ViewBindingAdapter.setPaddingBottom(this.emptyContainer, (float) scrollPosition);
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, (float) scrollPosition);
        }
        // Mask 0x5 is scrolling (0x1) or full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.indexScroller.setVisibilitySmooth(scrolling);
        }
    }
}
