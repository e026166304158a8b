/*
 * Connects a view model to a toolbar and a tracks view inside a linear layout, tracking pending
 * work as bits in mDirtyFlags. Setting the view model, or a change reported by the
 * FavoriteTracksState it exposes, sets a bit and requests a rebind. executeBindings later takes
 * and clears the bits under the object's lock. It then re-reads the state, re-registers it as the
 * single observed field, and pushes values only to the views whose masks match.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a QuaraTiaAddFavoriteTracksViewModel to a toolbar and a tracks view. Pending work is kept
 * as bits in mDirtyFlags, listed in the flag mapping at the end.
 */
public class FavoriteTracksQueueBinding extends QuaraTiaAddFavoriteTracksBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView toolbar;
    
    // umbrella dirty flag
    public long mDirtyFlags = -1L;

    public FavoriteTracksQueueBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array that the other constructor reads by index: 0 is the
        // container, 1 the toolbar and 2 the tracks view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FavoriteTracksQueueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the FavoriteTracksState,
        // appears in onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
            , (fm.awa.liverpool.ui.room.queue.add.favorite.track.PortQuaraTiaAddFavoriteTracksView) bindings[2]
            );
        this.tracksView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first full bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x4 alone matches both executeBindings masks
                // (0x7 and 0x6), so every view is rewritten.
                mDirtyFlags = 0x4L;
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
    public void setViewData(@Nullable app.favorite.track.sort.QuaraTiaAddFavoriteTracksViewModel ViewData) {
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings reads this.viewData after it has taken the flags.
        this.viewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same variable id that setVariable accepts for this view model.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the slot that updateRegistration(0, ...) fills with the view model's
                // FavoriteTracksState.
                return onChangeTrackViewData((app.favorites.tracks.FavoriteTracksState) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTrackViewData(app.favorites.tracks.FavoriteTracksState TrackViewData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the next pass refreshes the tracks view data but
                    // leaves listeners and toolbar alone, because 0x1 & 0x6 is 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.favorites.tracks.FavoriteTracksState androidxDatabindingViewDataBindingSafeUnboxViewDataTrackViewData = null;
        app.favorite.track.sort.QuaraTiaAddFavoriteTracksViewModel viewData = this.viewData;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewData != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewDataTrackViewData = viewData.getFavoritesViewModel();
                }
                // Points slot 0 at the current state object; when viewData is null, null is
                // passed, so no state stays observed there.
                updateRegistration(0, androidxDatabindingViewDataBindingSafeUnboxViewDataTrackViewData);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The view model itself is the listener for both views. For example, setViewData sets
            // 0x2, and 0x2 & 0x6 is non-zero, so both listeners are re-wired.
            this.tracksView.setListener(viewData);
            this.toolbar.setListener(viewData);
            this.toolbar.setViewData(viewData);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Same mask as the read above, so the value sent is the one read in this pass, or null
            // when viewData is null.
            this.tracksView.setViewData(androidxDatabindingViewDataBindingSafeUnboxViewDataTrackViewData);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewData.getFavoritesViewModel()
        flag 1 (0x2L): viewData
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewData((app.favorite.track.sort.QuaraTiaAddFavoriteTracksViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding does not hold that
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
}
