/*
 * Binds a list screen's bottom padding to a player state and hands a listener to an index
 * scroller. setListener and setState store the value, set a dirty bit and schedule a rebind.
 * executeBindings then takes and clears the bits under lock. It sets the bottom padding of
 * container and recyclerView from the state's visibility when bit 2 or 3 is set, and passes the
 * listener to indexScroller when bit 1 or 3 is set. No observables are registered.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.library.artists.sort.LocalArtistsView;
import fm.awa.data.mini_player.dto.MiniPlayerState;

/**
 * The container, indexScroller, recyclerView and extraContainer views and the listener, state and
 * enabled fields are not declared here, so they come from SharedPoolScreenBinding.
 */
public class MiniPlayerBinding31 extends SharedPoolScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no view is located by id alone; all four are located by mapBindings in the
        // usual tag-based way.
        sViewsWithIds = null;
    }

    public MiniPlayerBinding31(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the length of the bindings array, indices 0 to 3, which the second constructor
        // casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MiniPlayerBinding31(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange() has nothing to map and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (fm.awa.liverpool.ui.sort_filter.IndexScroller) bindings[3]
            , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Each bound view's tag is cleared once it is held in a field.
        this.container.setTag(null);
        this.indexScroller.setTag(null);
        this.recyclerView.setTag(null);
        this.extraContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is enough because both masks in executeBindings() include it: 0xc for state and 0xa for
                // listener.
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
    public void setListener(@androidx.annotation.Nullable LocalArtistsView Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 1 is only in mask 0xa, so a new listener reaches indexScroller without
            // recomputing padding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@androidx.annotation.Nullable boolean Expanded) {
        this.enabled = Expanded;
    }
    @Override
    public void setState(@androidx.annotation.Nullable MiniPlayerState State) {
        this.state = State;
        synchronized(this) {
            // Bit 2 is only in mask 0xc, so a new state recomputes both paddings and leaves the
            // scroller's listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock; bits set by a setter during the pass
        // stay pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalArtistsView listener = this.listener;
        MiniPlayerState state = this.state;
        boolean stateIsVisible = false;
        float containerExpandedViewDimensionBottomAppBarHeightExpandedContainerBottomAppBarHeight = 0;
        float recyclerViewExpandedViewDimensionBottomAppBarHeightExpandedRecyclerViewBottomAppBarHeight = 0;

        // Example: setState sets 0x4, and 0x4 & 0xc = 4, so both paddings are recomputed, while
        // 0x4 & 0xa = 0, so indexScroller keeps its listener.
        if ((dirtyFlags & 0xcL) != 0) {
            if (state != null) {
                // read state.isVisible
                stateIsVisible = state.isVisible();
            }
        if((dirtyFlags & 0xcL) != 0) {
            if(stateIsVisible) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }

                // A visible state selects bottom_app_bar_height_expanded and any other state
                // bottom_app_bar_height; each view resolves the dimension through its own
                // resources, and getDimension returns it in pixels as a float.
                recyclerViewExpandedViewDimensionBottomAppBarHeightExpandedRecyclerViewBottomAppBarHeight = stateIsVisible
                        ? recyclerView.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded)
                        : recyclerView.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height);
                containerExpandedViewDimensionBottomAppBarHeightExpandedContainerBottomAppBarHeight = stateIsVisible
                        ? container.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded)
                        : container.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // Both paddings are written together under the same mask, so the container and the
            // list always receive values chosen from the same visibility.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, containerExpandedViewDimensionBottomAppBarHeightExpandedContainerBottomAppBarHeight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewExpandedViewDimensionBottomAppBarHeightExpandedRecyclerViewBottomAppBarHeight);
        }
        // Mask 0xa is the listener bit or a full refresh, which is why the initial 0x8 also
        // delivers the first listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.indexScroller.setListener(listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 1 (0x2L): listener
        flag 2 (0x4L): state
        flag 3 (0x8L): all bindings
        flag 4 (0x10L): state.isVisible() is false
        flag 5 (0x20L): state.isVisible() is true
        flag 6 (0x40L): state.isVisible() is false
        flag 7 (0x80L): state.isVisible() is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for ids 70 and 83, routing the value through the typed setter so the
        // dirty bit and notification follow; any other id returns false and stores nothing.
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((LocalArtistsView) variable);
        }
        else if (83 == variableId) {
            setState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
