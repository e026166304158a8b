/*
 * Binds a container, an index scroller and a shared-pool recycler view from three inputs: a
 * scrollable flag, a listener for the index scroller, and a bottom padding offset. Setters store a
 * value, set its dirty bit and schedule a rebind; executeBindings then applies only the views
 * whose bits are set. With no observable fields, onFieldChange never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.room.queue.add.favorite.QuaraTiaAddFavoritePlaylistsListener;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class IndexScrollerBindingImpl2 extends IndexedRecyclerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The recycler view is found by id and placed in slot 3; slots 1 and 2 come from binding
        // tags and slot 0 is the root frame.
        sViewsWithIds.put(fm.awa.liverpool.R.id.recyclerView, 3);
    }
    @NonNull
    public final FrameLayout rootFrame;

    public IndexScrollerBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IndexScrollerBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (IndexScroller) bindings[2]
            , (SharedViewPoolRecyclerView) bindings[3]
            );
        this.container.setTag(null);
        this.indexScroller.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in all three masks of executeBindings, so the first pass applies
                // padding, listener and visibility.
                this.mDirtyFlags = 0x8L;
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
    public void setScrollable(boolean Scrollable) {
        this.scrollable = Scrollable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setSortFilterOption(@Nullable QuaraTiaAddFavoritePlaylistsListener SortFilterOption) {
        this.sortFilterOption = SortFilterOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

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
        boolean Scrollable = scrollable;
        QuaraTiaAddFavoritePlaylistsListener SortFilterOption = sortFilterOption;
        // The offset comes from the inherited scrollPosition field; no setter in this class
        // assigns it.
        int ScrollToTopOffset = scrollPosition;

        // Mask 0xc joins the offset bit 0x4 with the invalidate-all bit 0x8, so the padding is
        // applied at least on the first pass.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, ScrollToTopOffset);
        }
        // Example: after setSortFilterOption, dirtyFlags is 0x2; 0x2 & 0xa is nonzero while 0x2 &
        // 0xc and 0x2 & 0x9 are zero, so only the listener is updated.
        if ((dirtyFlags & 0xaL) != 0) {

            this.indexScroller.setListener(SortFilterOption);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.indexScroller.setVisibilitySmooth(Scrollable);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): scrollable
        flag 1 (0x2L): sortFilterOption
        flag 2 (0x4L): scrollToTopOffset
        flag 3 (0x8L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            // The (boolean) cast unboxes the Object, so a null variable throws
            // NullPointerException here.
            setScrollable((boolean) variable);
        }
        else if (70 == variableId) {
            setSortFilterOption((QuaraTiaAddFavoritePlaylistsListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
