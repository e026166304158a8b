/*
 * Binds a QuaraTiaAddFavoritePlaylistsViewModel to a playlists view and a sub-title toolbar. The
 * view model is the listener of both views and the toolbar's view data. Its
 * FavoritePlaylistListState, itself observed in slot 0, is the playlists view's view data. Bit 1
 * marks a change of that state, bit 2 a new view model and bit 4 a full rebind. executeBindings
 * refreshes the listeners only on bits 2 and 4 and the state on any bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favorite.playlist.list.FavoritePlaylistListState;
import app.room.queue.add.favorite.QuaraTiaAddFavoritePlaylistsViewModel;

import fm.awa.liverpool.ui.room.queue.add.favorite.playlist.PortQuaraTiaAddFavoritePlaylistsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public class QuaraTiaAddFavoritePlaylistsBinding2 extends QuaraTiaAddFavoritePlaylistsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // One bit per observed field and per variable; a set bit marks bindings that must be re-executed.
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final SubTitleWithCloseToolbarView subTitleToolbar;

    public QuaraTiaAddFavoritePlaylistsBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 3 mapped views: the root layout at 0, the toolbar at 1 and the playlists view at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 is in both masks 6 and 7, so every binding reruns.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSelectedState((FavoritePlaylistListState) object, fieldId);
    }

    @Override // app.ui.binding.QuaraTiaAddFavoritePlaylistsBinding
    public void setPlaylistsState(QuaraTiaAddFavoritePlaylistsViewModel quaraTiaAddFavoritePlaylistsViewModel) {
        this.playlistsState = quaraTiaAddFavoritePlaylistsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * The state object is observed as a whole. Only notifications with fieldId 0 set bit 1, and
     * per-property notifications return false.
     */
    public final boolean onChangeSelectedState(FavoritePlaylistListState favoritePlaylistListState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FavoritePlaylistListState favoritePlaylistListState = null;
        QuaraTiaAddFavoritePlaylistsViewModel quaraTiaAddFavoritePlaylistsViewModel = this.playlistsState;
        // 7 = state 1 + view model 2 + full 4, so the state is re-fetched on any of the three.
        long stateDirtyFlags = 7 & dirtyFlags;
        if (stateDirtyFlags != 0) {
            // A null view model leaves the state null, and slot 0 is then registered with null.
            if (quaraTiaAddFavoritePlaylistsViewModel != null) {
                favoritePlaylistListState = quaraTiaAddFavoritePlaylistsViewModel.getFavoritePlaylistListState();
            }
            updateRegistration(0, favoritePlaylistListState);
        }
        // 6 = view model 2 + full 4. A state change alone does not rebind the listeners.
        if ((dirtyFlags & 6) != 0) {
            this.playlistsView.setListener(quaraTiaAddFavoritePlaylistsViewModel);
            this.subTitleToolbar.setListener(quaraTiaAddFavoritePlaylistsViewModel);
            this.subTitleToolbar.setViewData(quaraTiaAddFavoritePlaylistsViewModel);
        }
        if (stateDirtyFlags != 0) {
            // The state is passed even when it is null.
            this.playlistsView.setViewData(favoritePlaylistListState);
        }
    }

    public QuaraTiaAddFavoritePlaylistsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 1 observable slot, and objArr[2] becomes playlistsView in the superclass.
        super(dataBindingComponent, view, 1, (PortQuaraTiaAddFavoritePlaylistsView) objArr[2]);
        this.playlistsView.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.subTitleToolbar = (SubTitleWithCloseToolbarView) objArr[1];
        this.subTitleToolbar.setTag(null);
        setRootTag(view);
        // Sets bit 4 and requests the first rebind, so the views are filled before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is recognised. Any other id returns false.
        if (147 == variableId) {
            setPlaylistsState((QuaraTiaAddFavoritePlaylistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
