/*
 * Pushes three bound variables onto a favorites index layout. A scroll offset becomes the
 * container's top padding, an item count becomes the bottom padding of both the container and the
 * recycler view, and a callbacks object becomes the index scroller's listener. Each setter stores
 * its value, sets its own dirty bit (0x4, 0x8 or 0x2) and requests a rebind. executeBindings then
 * copies and clears the bits under the lock and applies only the outputs whose mask matches.
 * invalidateAll sets bit 0x10, which every mask includes, so a full pass applies all three.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.binder.a.FavoriteArtistsIndexView;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class IndexScrollerBinding7 extends FavoritesIndexBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all four views are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public IndexScrollerBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteArtistsIndexView.FavoriteArtistsCallbacks viewData = mViewData;
        int scrollOffset = mScrollOffset;
        int itemCount = mItemCount;

        // Mask 0x14 is the scroll-offset bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.container, scrollOffset);
        }
        // Example: after setItemCount(3) the flags are 0x8, so 0x8 & 0x18 gives both views a
        // bottom padding of 3.0f. Meanwhile 0x8 & 0x14 is zero, so the top padding stays as it
        // was.
        if ((dirtyFlags & 0x18L) != 0) {
            // The int is widened to float because the padding adapter takes a float.
            float itemCountValue = itemCount;
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, itemCountValue);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, itemCountValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.indexScroller.setListener(viewData);
        }
    }

    public IndexScrollerBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (IndexScroller) bindings[3]
            , (SharedViewPoolRecyclerView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        this.indexScroller.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyContainer.setTag(null);
        setRootTag(root);
        // Every view field is assigned by the super call before its tag is cleared and the first
        // pass is scheduled.
        invalidateAll();
    }
    // bit set of variables whose bindings are pending
    public long mDirtyFlags = -1L;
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
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setScrollOffset(int Value) {
        this.mScrollOffset = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setScrollable(boolean Value) {
        this.mScrollable = Value;
    }
    @Override
    public void setViewData(FavoriteArtistsIndexView.FavoriteArtistsCallbacks Value) {
        this.mViewData = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setItemCount(int Value) {
        this.mItemCount = Value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 50, 70 and 103 route to the three setters, and any other id returns false. The int
        // casts unbox, so a null value for id 50 or 103 throws NullPointerException.
        if (50 == variableId) {
            setScrollOffset((int) variable);
        }
        else if (70 == variableId) {
            setViewData((FavoriteArtistsIndexView.FavoriteArtistsCallbacks) variable);
        }
        else if (103 == variableId) {
            setItemCount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
