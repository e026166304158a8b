/*
 * Binds scroll state to an index-scroller layout made of a container, an IndexScroller and a
 * SharedViewPoolRecyclerView inside a root FrameLayout. setIsScrolling sets bit 0x1,
 * setScrollPosition sets bit 0x4, and invalidateAll sets 0x8. executeBindings takes and clears the
 * mask and, each under its own mask, applies the bottom padding to the container, the listener to
 * the scroller, and the scrolling state to the scroller's visibility and the list's padding. No
 * observable fields are registered, so onFieldChange never schedules work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.playlist.sort.IndexLabelView;
import f.a.g.p.sortfilter.ViewPaddingKt;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class IndexScrollerBinding4 extends IndexScrollerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public IndexScrollerBinding4(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped from the layout, indices 0 to 3; no include or id tables are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public IndexScrollerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching onFieldChange always returning false; changes arrive only
        // through the setters.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (IndexScroller) bindings[3]
                , (SharedViewPoolRecyclerView) bindings[1]
                , (FrameLayout) bindings[0]);
        this.container.setTag(null);  // FrameLayout
        this.indexScroller.setTag(null);  // IndexScroller
        this.recyclerView.setTag(null);  // SharedViewPoolRecyclerView
        this.rootLayout.setTag(null);  // FrameLayout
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
            // 0x8 is contained in all three masks below (0xc, 0xa, 0x9), so a full pass refreshes
            // every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIsScrolling(boolean IsScrolling) {
        this.isScrolling = IsScrolling;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable 62, the id setVariable routes to this setter; setScrollPosition reports
        // 49 in the same way.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setScrollPosition(int ScrollPosition) {
        this.scrollPosition = ScrollPosition;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsScrolling = isScrolling;

        int ScrollPosition = scrollPosition;

        IndexLabelView.Listener viewData = this.viewData;

    // Example: after setScrollPosition alone the mask is 0x4; 0x4 & 0xc is non-zero while 0x4 &
    // 0xa and 0x4 & 0x9 are 0, so only the container padding is updated.
    if ((dirtyFlags & 0xcL) != 0) {

                // The scroll position value is used directly as the container's bottom padding.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, ScrollPosition);
    }
    if ((dirtyFlags & 0xaL) != 0) {

                this.indexScroller.setListener(viewData);
        }
    // The same isScrolling value drives both the scroller's visibility and the list's padding, so
    // the two always change in the same pass.
    if ((dirtyFlags & 0x9L) != 0) {

                this.indexScroller.setVisibilitySmooth(IsScrolling);

                ViewPaddingKt.applyScrollerPadding(this.recyclerView, IsScrolling, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            // The casts unbox Boolean and Integer values; a value of another type throws
            // ClassCastException and null throws NullPointerException.
            setIsScrolling((boolean) variable);
        }
        else if (49 == variableId) {
            setScrollPosition((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
