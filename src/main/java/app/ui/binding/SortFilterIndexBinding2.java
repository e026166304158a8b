/*
 * Binds three plain variables onto a container and an index scroller. The position sets the
 * container's bottom padding, the list item becomes the scroller's listener, and the visible flag
 * shows or hides the scroller smoothly. There are no observables, so onFieldChange always returns
 * false and changes arrive only through the setters or setVariable. The setters use bit 0x1 for
 * visible, 0x2 for the list item and 0x4 for position, and 0x8 is a full refresh. executeBindings
 * applies each binding only when its own bit or the refresh bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.room.request.favorite.playlist.IndexLabelPositionSetter;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class SortFilterIndexBinding2 extends RoomRequestFavoritePlaylistsBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by this id and reaches the superclass from slot 3; none of
        // the bindings below touch it.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout mboundView0;

    public SortFilterIndexBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SortFilterIndexBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (IndexScroller) bindings[2]
                , (SharedViewPoolRecyclerView) bindings[3]
        );
        this.container.setTag(null);
        this.indexScroller.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // 0x8 is in each of the masks 0xc, 0xa and 0x9, so a full refresh reapplies padding,
            // listener and visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // 0x4 falls only in the 0xc mask, so a new position changes the padding and nothing
            // else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setListItem(IndexLabelPositionSetter.FavoritesCallback listItem) {
        this.listItem = listItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under one lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        boolean visible = this.visible;
        IndexLabelPositionSetter.FavoritesCallback listItem = this.listItem;
        int position = this.position;
        // The int position is used directly as the padding value in pixels. For example,
        // setPosition(48) sets bit 0x4, 0x4 & 0xc is nonzero, and the container's bottom padding
        // becomes 48.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.container, position);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.indexScroller.setListener(listItem);
        }
        // On the first pass the 0x8 bit applies visible at its default false, so the scroller
        // starts hidden unless setVisible ran before that pass.
        if ((dirtyFlags & 0x9L) != 0) {
            this.indexScroller.setVisibilitySmooth(visible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException; the
            // boolean cast below behaves the same way.
            setPosition((int) variable);
        }
        else if (62 == variableId) {
            setVisible((boolean) variable);
        }
        else if (70 == variableId) {
            setListItem((IndexLabelPositionSetter.FavoritesCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
