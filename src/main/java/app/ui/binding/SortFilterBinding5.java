/*
 * Sets a sort-filter screen's container padding and its index scroller listener from two
 * variables. The setters for the sort-filter item and the scroll position each set a dirty bit and
 * request a rebind. executeBindings snapshots the bits and applies only what changed, and bit 8
 * from invalidateAll forces both updates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.favorite.editplaylist.artist.FavoriteArtistSortView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class SortFilterBinding5 extends SortFilterScrollerBinding {

    @Nullable
    public static final IncludedLayouts bindingIncludes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The recycler view is found by its resource id and placed in slot 3, not found by a
        // binding tag, so the constructor clears the tags of the other three views but not this
        // one.
        sparseIntArray.put(R.id.recyclerView, 3);
    }

    public SortFilterBinding5(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Four views are mapped: three by tag, plus the recycler view through viewIds.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, bindingIncludes, viewIds));
    }

    public SortFilterBinding5(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        super(dataBindingComponent, view, 0, (FrameLayout) objs[1], (IndexScroller) objs[2], (SharedViewPoolRecyclerView) objs[3], (FrameLayout) objs[0]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        this.indexScroller.setTag(null);
        this.emptyContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSortFilterItem(@Nullable FavoriteArtistSortView.ArtistSelectionEvents sortFilterItem) {
        this.mSortFilterItem = sortFilterItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setScrollPosition(int scrollPosition) {
        this.mScrollPosition = scrollPosition;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setScrolling(boolean scrolling) {
        // Stores the value only: no bit is set, no rebind is requested, and executeBindings does
        // not read it.
        this.mScrolling = scrolling;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FavoriteArtistSortView.ArtistSelectionEvents sortFilterItem2 = this.mSortFilterItem;
        int scrollPosition2 = this.mScrollPosition;
        // Mask 10 is bits 8 and 2: a full rebind or a new sort-filter item.
        boolean indexScrollerBoolean = (dirtyFlags2 & 10) != 0;
        // Mask 12 is bits 8 and 4. Example: setScrollPosition(120) sets bit 4, so the container
        // gets a bottom padding of 120 while the scroller listener is left alone.
        if ((dirtyFlags2 & 12) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, scrollPosition2);
        }
        if (indexScrollerBoolean) {
            this.indexScroller.setListener(sortFilterItem2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 and 49 are the ids the two setters pass to notifyPropertyChanged; setScrolling has no
        // id here.
        if (70 == variableId) {
            setSortFilterItem((FavoriteArtistSortView.ArtistSelectionEvents) variable);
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
