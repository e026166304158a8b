/*
 * Binds three variables to a sort filter section layout: a listener for the index scroller, a
 * scroll position applied as the container's top padding, and a section count applied as the
 * bottom padding of the container and the recycler view. The setters mark bits 0x2, 0x4 and 0x8,
 * and invalidateAll marks 0x10. executeBindings applies only the groups whose bits are set. No
 * observables are registered, so views change only through these setters or an invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favorites.tracks.IndexLabelView;

public class SortFilterIndexBinding3 extends SortFilterSectionBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With both tables null, all four views are found through their tags.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public SortFilterIndexBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public SortFilterIndexBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots; four views from the mapped array are handed to the superclass fields
    // whose tags are cleared below.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (fm.awa.liverpool.ui.sort_filter.IndexScroller) bindings[3]
        , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        );
    this.container.setTag(null);
    this.indexScroller.setTag(null);
    this.recyclerView.setTag(null);
    this.emptyContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone is enough, because each mask in executeBindings includes it.
        mDirtyFlags = 0x10L;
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
        // Stored before the bit is set so the pending rebind reads the new value.
        this.mScrollPosition = ScrollPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setScrolling(boolean Scrolling) {
        this.mScrolling = Scrolling;
    }
    @Override
    public void setSortFilterSectionItem(IndexLabelView.FavoriteTracksListeners SortFilterSectionItem) {
        this.mSortFilterSectionItem = SortFilterSectionItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setSectionCount(int SectionCount) {
        this.mSectionCount = SectionCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

  /**
   * Nothing is observed, so field changes never mark bits.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
      IndexLabelView.FavoriteTracksListeners sortFilterSectionItem = this.mSortFilterSectionItem;
      int scrollPosition = this.mScrollPosition;
      int sectionCount = this.mSectionCount;

    // Example: setScrollPosition(24) gives dirtyFlags 0x4, which matches 0x14, so the container's
    // top padding becomes 24 pixels and the other two groups are skipped.
    if ((dirtyFlags & 0x14L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.container, scrollPosition);
    }
    // The count is cast to float because the padding adapter takes a float pixel value.
    if ((dirtyFlags & 0x18L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, (float) sectionCount);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, (float) sectionCount);
    }
    // Only the listener setter (0x2) or a full invalidate reattaches the index scroller's
    // listener.
    if ((dirtyFlags & 0x12L) != 0) {
        this.indexScroller.setListener(sortFilterSectionItem);
    }
  }
  // One bit per changed variable; all bits are set until the first bind.
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Ids 50, 70 and 103 match the ids the setters report; the int casts unbox an Integer and throw
   * on null or on another type.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (50 == variableId) {
      setScrollPosition((int) variable);
    }
    else if (70 == variableId) {
      setSortFilterSectionItem((IndexLabelView.FavoriteTracksListeners) variable);
    }
    else if (103 == variableId) {
      setSectionCount((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
