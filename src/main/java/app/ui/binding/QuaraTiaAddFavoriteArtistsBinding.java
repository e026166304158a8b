/*
 * Binds an add-favorite-artists screen to one view model. That view model is the listener for both
 * the artist list view and the close toolbar, and it is also the toolbar's data. Its observed view
 * state goes to the list view. The setter and the observed state each set a bit in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears the bits under the lock and updates only
 * what they cover. The view state is registered again on each pass that reads it, so a new item's
 * state is observed from then on.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.player.binder.a.FavoriteArtistsViewState;
import room.queue.add.favorite.artist.FavoriteArtistsViewModel;
import fm.awa.liverpool.ui.room.queue.add.favorite.artist.PortQuaraTiaAddFavoriteArtistsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public class QuaraTiaAddFavoriteArtistsBinding extends PortQuaraTiaAddFavoriteArtistsBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    public final SubTitleWithCloseToolbarView toolbarView;
    /**
     * Pending-change bits guarded by this object's lock; the constructor's invalidateAll replaces
     * the -1 start with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public QuaraTiaAddFavoriteArtistsBinding(DataBindingComponent bindingComponent, View view) {
        // Three bound views are collected, the container at index 0, the toolbar at 1 and the
        // artist list at 2, which is the order the second constructor relies on.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public QuaraTiaAddFavoriteArtistsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list view goes to the superclass together with a count of one observed local field,
        // the view state registered as id 0.
        super(bindingComponent, root, 1, (PortQuaraTiaAddFavoriteArtistsView) bindings[2]);
        this.favoriteArtistsView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbarView = (SubTitleWithCloseToolbarView) bindings[1];
        this.toolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone reaches every branch of executeBindings, since both masks 7 and 6
            // include it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the registered view state, is handled; other ids return
                // false.
                return onChangeViewData((FavoriteArtistsViewState) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewData(FavoriteArtistsViewState favoriteArtistsViewState, int fieldId) {
        // Only field id 0 sets the view-data bit and returns true so a rebind is scheduled; any
        // other field id changes nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setItem(FavoriteArtistsViewModel item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies under id 147, which setVariable maps back to setItem.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        FavoriteArtistsViewState viewData = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and then clearing under the lock keeps changes that arrive mid-bind for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        FavoriteArtistsViewModel localItem = mItem;
        // Bit 0 marks the observed view data, bit 1 the item, bit 2 the first binding
        if ((7 & dirtyFlags) != 0) {
            // Mask 7 covers bits 0 to 2, so a state change, a new item or the first pass all
            // refresh viewData; with a null item viewData stays null and registering null at id 0
            // stops observing the earlier state.
            if (localItem != null) {
                viewData = localItem.getViewState();
            }
            updateRegistration(0, viewData);
        }
        if ((dirtyFlags & 6) != 0) {
            // Mask 6 leaves out bit 0. With flags 1 from a state change alone, 1 & 6 = 0 skips
            // these three calls, while the list still gets the new state through mask 7.
            this.favoriteArtistsView.setListener(localItem);
            this.toolbarView.setListener(localItem);
            this.toolbarView.setViewData(localItem);
        }
        if ((7 & dirtyFlags) != 0) {
            this.favoriteArtistsView.setViewData(viewData);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 147 returns false and leaves the item unchanged.
        if (147 == variableId) {
            setItem((FavoriteArtistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
