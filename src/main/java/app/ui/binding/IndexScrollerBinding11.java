/*
 * Pushes a scroll position and a track-list listener into an index-scroller layout whose view
 * fields live in IndexedListBinding2. Each setter stores its value, ORs a dirty bit into
 * mDirtyFlags and requests a rebind. executeBindings then applies the scroll position as the
 * container's bottom padding and hands the listener to the index scroller. No observables are
 * registered, so the setters are the only inputs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.edit_playlist.add_track.IndexedTrackList;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class IndexScrollerBinding11 extends IndexedListBinding2  {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView is found by id into slot 3 instead of by tag, and unlike the other
        // bound views its tag is not cleared below.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // 0x2: view data, 0x4: scroll position, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public IndexScrollerBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public IndexScrollerBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (IndexScroller) bindings[2]
            , (SharedViewPoolRecyclerView) bindings[3]
            , (FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        this.indexScroller.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops partial bits, since 0x8 alone matches both masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setScrollPosition(int ScrollPosition) {
        this.scrollPosition = ScrollPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setIndexVisible(boolean IndexVisible) {
        this.indexVisible = IndexVisible;
    }
    @Override
    public void setViewData(@Nullable IndexedTrackList.TrackListListener ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets setters called during this pass set new bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        IndexedTrackList.TrackListListener viewData = this.viewData;
        int scrollPosition = this.scrollPosition;

        // 0xc = full rebind 0x8 | scroll position 0x4, so the padding is re-applied only when the
        // scroll position was set or everything is rebound.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, scrollPosition);
        }
        // 0xa = 0x8 | 0x2; setting only the scroll position leaves the listener as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.indexScroller.setListener(viewData);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 49 and 70 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (49 == variableId) {
            // The cast unboxes through Integer, so a null or non-Integer variable throws instead
            // of returning false.
            setScrollPosition((int) variable);
        }
        else if (70 == variableId) {
            setViewData((IndexedTrackList.TrackListListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
