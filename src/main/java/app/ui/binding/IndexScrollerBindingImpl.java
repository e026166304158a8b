/*
 * Binds a LocalTracksCallbacks object and a MiniPlayerState to a layout with two frame layouts, a
 * recycler view and an index scroller. Each of the two setters sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits, hands the callbacks to the index scroller,
 * and sets the bottom padding of the container and the recycler view from the mini-player
 * visibility. No observables are registered, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.local.track.list.LocalTracksCallbacks;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class IndexScrollerBindingImpl extends IndexScrollerBinding12  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts mIncludes;
    @Nullable
    public static final SparseIntArray mSparseIncludes;
    static {
        mIncludes = null;
        mSparseIncludes = null;
    }

    public IndexScrollerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, mIncludes, mSparseIncludes));
    }
    public IndexScrollerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so values arrive only through the setters.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (fm.awa.liverpool.ui.sort_filter.IndexScroller) bindings[3]
            , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        this.indexScroller.setTag(null);
        this.recyclerView.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, part of both masks in executeBindings (0xc and 0xa).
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
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
    }
    @Override
    public void setMiniPlayerState(@Nullable MiniPlayerState MiniPlayerState) {
        this.miniPlayerState = MiniPlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LocalTracksCallbacks ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter call during binding sets a fresh bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalTracksCallbacks viewModel = this.viewModel;
        fm.awa.data.mini_player.dto.MiniPlayerState miniPlayerState = this.miniPlayerState;
        boolean miniPlayerStateIsVisible = false;
        float containerPaddingBottom = 0;
        // 0xc covers the mini-player bit 0x4 and the full-rebind bit 0x8.
        long miniPlayerStateFlags = dirtyFlags & 0xcL;
        float recyclerViewPaddingBottom;

        if (miniPlayerStateFlags != 0) {
            // A null state counts as hidden, so the padding falls back to the regular bar height.
            if (miniPlayerState != null) {
                // read miniPlayerState.visible
                miniPlayerStateIsVisible = miniPlayerState.isVisible();
            }
            if (miniPlayerStateFlags != 0) {
                if (miniPlayerStateIsVisible) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            Resources recyclerViewGetResources = this.recyclerView.getResources();
            // Example: a visible state gives both views a bottom padding of
            // bottom_app_bar_height_expanded, and a hidden or null state gives
            // bottom_app_bar_height. Each value is read in pixels through the view's own
            // resources.
            recyclerViewPaddingBottom = miniPlayerStateIsVisible
                    ? recyclerViewGetResources.getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded)
                    : recyclerViewGetResources.getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height);
            containerPaddingBottom = miniPlayerStateIsVisible
                    ? this.container.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded)
                    : this.container.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        else {
            // This branch runs only when the 0xc test below also fails, so this zero is never
            // applied.
            recyclerViewPaddingBottom = 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setPaddingBottom(this.container, containerPaddingBottom);
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewPaddingBottom);
        }
        // 0xa is the callbacks bit 0x2 plus the full-rebind bit 0x8; the scroller gets the
        // callbacks object even when it is null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.indexScroller.setListener(viewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else if (70 == variableId) {
            setViewModel((LocalTracksCallbacks) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
