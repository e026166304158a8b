/*
 * Binds a position, a visibility flag and a scroller listener item to an index scroller that sits
 * between two frame layouts, updating only what changed. Each setter stores its value, ORs in its
 * own bit (0x1 visible, 0x2 scroller item, 0x4 position) and requests a rebind. executeBindings
 * takes and clears the flags under the lock, then applies each value whose bit or the full-rebind
 * bit 0x8 is set. Several setter calls made before a pass runs accumulate bits and are bound in
 * that single pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favorite.track.sort.QuaraTiaAddScreen;

public class IndexScrollerBinding17 extends IndexScrollerBinding16 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler view has no binding tag, so mapBindings locates it by id and stores it at
        // index 3.
        sViewsWithIds.put(fm.awa.liverpool.R.id.recyclerView, 3);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public IndexScrollerBinding17(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public IndexScrollerBinding17(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (fm.awa.liverpool.ui.sort_filter.IndexScroller) bindings[2]
            , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.topLayout.setTag(null);
        this.indexScroller.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies outside the three setter bits and every check in executeBindings includes
            // it, so this alone forces all three view updates.
            mDirtyFlags = 8L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setScrollerItem(@Nullable QuaraTiaAddScreen ScrollerItem) {
        this.mScrollerItem = ScrollerItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a setter racing with this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean visible = this.mVisible;
        app.favorite.track.sort.QuaraTiaAddScreen scrollerItem = this.mScrollerItem;
        int position = this.mPosition;

        // 0xc is the position bit 0x4 plus the full bit 0x8. For example, after only
        // setPosition(40) the flags are 0x4, so the top layout gets bottom padding 40, while the
        // checks against 0xa and 0x9 fail.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.topLayout, position);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.indexScroller.setListener(scrollerItem);
        }
        // 0x9 is the visible bit 0x1 plus the full bit; the scroller's visibility goes through
        // setVisibilitySmooth rather than a plain visibility change.
        if ((dirtyFlags & 0x9L) != 0) {

            this.indexScroller.setVisibilitySmooth(visible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            // The primitive casts unbox, so a null or wrongly boxed value throws instead of
            // returning false.
            setPosition((int) variable);
        }
        else if (62 == variableId) {
            setVisible((boolean) variable);
        }
        else if (70 == variableId) {
            setScrollerItem((QuaraTiaAddScreen) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
