/*
 * Binds a sort/filter layout, which holds an index scroller and a shared-pool recycler view, to
 * three values: a scroll-enabled flag, a scroll position and a callbacks object. Setters OR a bit
 * into dirtyFlags under the lock and request a rebind. executeBindings takes and clears the mask,
 * then applies bottom padding, the scroller's listener and its smooth visibility only for the bits
 * that are set. No observables are registered, so onFieldChange never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.room.queue.add.favorite.album.QuaraTiaAddFavoriteAlbumsCallbacks;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class IndexScrollerBinding9 extends SortFilterBinding2 {

        public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

        public static final SparseIntArray viewsWithIds;
    static {
        // The recycler view has an id but no binding tag, so it goes into slot 3 by id;
        // mapBindings is sized for four slots, 0 to 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(fm.awa.liverpool.R.id.recyclerView, 3);
    }

        public final @androidx.annotation.NonNull FrameLayout rootLayout;

        public long dirtyFlags = -1;

    public IndexScrollerBinding9(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public IndexScrollerBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(FrameLayout) bindings[1]
                ,(IndexScroller) bindings[2]
                ,(SharedViewPoolRecyclerView) bindings[3]
        );
        // super.rootLayout is the FrameLayout at slot 1, while this class's own rootLayout, set
        // below, is the root view at slot 0.
        super.rootLayout.setTag(null);
        this.indexScroller.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is included in every mask in executeBindings (0x9, 0xa and 0xc), so one full
                // pass applies all three values.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override

    public boolean onFieldChange(  int localFieldId, Object object,   int fieldId) {
        return false;
    }
    @Override
    public void setScrollEnabled(boolean ScrollEnabled) {
            this.scrollEnabled = ScrollEnabled;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(62);
            super.requestRebind();
    }

    @Override
    public void setScrollPosition(  int ScrollPosition) {
            this.scrollPosition = ScrollPosition;
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(49);
            super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            boolean scrollEnabled = this.scrollEnabled;
            // The callbacks object comes from the inherited favoriteAlbumsCallbacks field and is
            // applied when bit 0x2 or the full-refresh bit is set.
            QuaraTiaAddFavoriteAlbumsCallbacks sortHandler = this.favoriteAlbumsCallbacks;
            int scrollPosition = this.scrollPosition;
            long scrollEnabledFlags = dirtyFlags & 0x9L;
            long sortHandlerFlags = dirtyFlags & 0xaL;
        // 0xc is scrollPosition's bit 0x4 plus 0x8; the int is used directly as the root layout's
        // bottom padding, so a position of 120 gives a padding of 120.
        if((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(super.rootLayout, scrollPosition);
        }
        if(sortHandlerFlags != 0) {
                this.indexScroller.setListener(sortHandler);
        }
        if(scrollEnabledFlags != 0) {
                this.indexScroller.setVisibilitySmooth(scrollEnabled);
        }
    }
// dirty flag values
    /* flag mapping
        flag 0 (0x1L): scrollEnabled
        flag 1 (0x2L): sortHandler
        flag 2 (0x4L): scrollPosition
        flag 3 (0x8L): null
    flag mapping end*/

        @Override
        public boolean setVariable(int variableId, Object variable)  {
                boolean variableSet = true;
                if (62 == variableId) {
                        // The cast unboxes the Object, so a null or non-Boolean value for id 62
                        // throws instead of returning false.
                        setScrollEnabled((boolean) variable);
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
