/*
 * Binds a favorite-playlists view model to a single playlists view, passing seven observable
 * values plus the model itself into the view's setters. Each observable gets a local slot.
 * executeBindings reads the slot from the model and registers it with updateRegistration, so a
 * later change comes back through onFieldChange with that slot id and the matching onChange method
 * sets the slot's dirty bit. A dirty bit for one slot reruns only that slot's read and setter,
 * while a new model or a full invalidation reruns all of them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.favorites.FavoritesPagerViewModel;
import app.favorite.playlist.list.FavoritePlaylistsView;
import app.favorite.playlist.list.FavoritePlaylistsViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;

public class MiniPlayerFavoritePlaylistsBinding extends FavoritePlaylistsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Bits 0-6 track the observed fields, bit 7 the favorite item, bit 8 a full rebind
    public long mDirtyFlags = -1;

    public MiniPlayerFavoritePlaylistsBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }

    public MiniPlayerFavoritePlaylistsBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // Seven observable slots are reserved, numbered 0 to 6 in the same order as the
        // onFieldChange cases and the updateRegistration calls.
        super(_bindingComponent, _root, 7
        , (fm.awa.liverpool.ui.favorite.playlist.PortFavoritePlaylistsView) _bindings[0]);
        this.playlistsView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 256 is 0x100, the full-rebind bit. It replaces any pending bits because every
            // section's mask includes it.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setFavoriteItem(final FavoritePlaylistsViewModel FavoriteItem) {
        // The field is written before the dirty bit, so executeBindings, which reads favoriteItem
        // after taking the flags, sees the new model. Id 147 is the one that setVariable routes
        // here.
        this.favoriteItem = FavoriteItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. An unknown slot returns
        // false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOffsetTop((ObservableInt) object, fieldId);
            case 1 :
                return onChangeMediaPlayingState((androidx.databinding.ObservableField<MediaPlayingState>) object, fieldId);
            case 2 :
                return onChangeIndexPaddingTop((ObservableInt) object, fieldId);
            case 3 :
                return onChangePagerPosition((ObservableInt) object, fieldId);
            case 4 :
                return onChangePagerScrolling((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewData((FavoritePlaylistsView.ListState) object, fieldId);
            case 6 :
                return onChangeMiniPlayerState((androidx.databinding.ObservableField<MiniPlayerState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOffsetTop(ObservableInt ObservableInt, int fieldId) {
        // Only field id 0, the id a plain notifyChange on an ObservableInt sends, marks the slot
        // dirty and returns true. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMediaPlayingState(androidx.databinding.ObservableField<MediaPlayingState> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIndexPaddingTop(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePagerPosition(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePagerScrolling(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewData(FavoritePlaylistsView.ListState ViewData, int fieldId) {
        // This follows the same rule as the other handlers: a change with field id 0 sets bit
        // 0x20, so setViewData is applied again.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(androidx.databinding.ObservableField<MiniPlayerState> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null, and 0, false or null is
        // then passed to the view.
        int playlistsViewOffsetTop = 0;
        int playlistsViewCurrentPagerPosition = 0;
        FavoritePlaylistsViewModel favoriteItem = this.favoriteItem;
        boolean playlistsViewPagerScrolling = false;
        int playlistsViewIndexPaddingTop = 0;
        MediaPlayingState playlistsViewCurrentMediaPlayingState = null;
        ObservableInt playlistCount = null;
        MiniPlayerState miniPlayerState = null;
        FavoritePlaylistsView.ListState viewData = null;
        ObservableInt favoritesViewModelCurrentPage = null;
        ObservableInt favoritesViewModelSelectedTab = null;
        androidx.databinding.ObservableField<MiniPlayerState> viewDataMiniPlayerState = null;
        ObservableBoolean favoritesViewModelPagerScrolling = null;
        androidx.databinding.ObservableField<MediaPlayingState> viewDataMediaPlayingState = null;
        FavoritesPagerViewModel favoritesViewModel = null;

        // 0x1ff covers all nine bits. Each section below tests its own slot bit together with
        // 0x180 (new model or full rebind).
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: only playlistCount changed, so dirtyFlags is 0x1. 0x1 & 0x181 is nonzero,
            // so this section reruns, while 0x182 and the other masks give zero and are skipped.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (favoriteItem != null) {
                        // read favoriteItem.playlistCount
                        playlistCount = favoriteItem.getPlaylistCount();
                    }
                    // This is called even when playlistCount is null, so slot 0 drops its listener
                    // on an observable the previous model owned and a stale observable no longer
                    // marks this slot dirty.
                    updateRegistration(0, playlistCount);


                    if (playlistCount != null) {
                        // read favoriteItem.playlistCount.get()
                        playlistsViewOffsetTop = playlistCount.get();
                    }
            }
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (favoriteItem != null) {
                        // read favoriteItem.mediaPlayingState
                        viewDataMediaPlayingState = favoriteItem.getMediaPlayingState();
                    }
                    // Slot 1 follows the same pattern, and a null mediaPlayingState sets the
                    // view's state to null.
                    updateRegistration(1, viewDataMediaPlayingState);


                    if (viewDataMediaPlayingState != null) {
                        // read favoriteItem.mediaPlayingState.get()
                        playlistsViewCurrentMediaPlayingState = viewDataMediaPlayingState.get();
                    }
            }
            // 0x19c is slots 2, 3 and 4 plus 0x180. favoritesViewModel is fetched once when any of
            // its three observables or the model changed, and each nested block then rereads only
            // its own observable.
            if (((dirtyFlags & 0x19cL) != 0)) {

                    if (favoriteItem != null) {
                        // read favoriteItem.favoritesViewModel
                        favoritesViewModel = favoriteItem.getFavoritesViewModel();
                    }


                    if (((dirtyFlags & 0x184L) != 0)) {

                            if (favoritesViewModel != null) {
                                // read favoriteItem.favoritesViewModel.currentPage
                                favoritesViewModelCurrentPage = favoritesViewModel.getCurrentPage();
                            }
                            updateRegistration(2, favoritesViewModelCurrentPage);


                            // The view model's currentPage value becomes the view's index padding
                            // top, while selectedTab below feeds the pager position.
                            if (favoritesViewModelCurrentPage != null) {
                                // read favoriteItem.favoritesViewModel.currentPage.get()
                                playlistsViewIndexPaddingTop = favoritesViewModelCurrentPage.get();
                            }
                    }
                    if (((dirtyFlags & 0x188L) != 0)) {

                            if (favoritesViewModel != null) {
                                // read favoriteItem.favoritesViewModel.selectedTab
                                favoritesViewModelSelectedTab = favoritesViewModel.getSelectedTab();
                            }
                            updateRegistration(3, favoritesViewModelSelectedTab);


                            if (favoritesViewModelSelectedTab != null) {
                                // read favoriteItem.favoritesViewModel.selectedTab.get()
                                playlistsViewCurrentPagerPosition = favoritesViewModelSelectedTab.get();
                            }
                    }
                    if (((dirtyFlags & 0x190L) != 0)) {

                            if (favoritesViewModel != null) {
                                // read favoriteItem.favoritesViewModel.pagerScrolling
                                favoritesViewModelPagerScrolling = favoritesViewModel.getPagerScrolling();
                            }
                            updateRegistration(4, favoritesViewModelPagerScrolling);


                            if (favoritesViewModelPagerScrolling != null) {
                                // read favoriteItem.favoritesViewModel.pagerScrolling.get()
                                playlistsViewPagerScrolling = favoritesViewModelPagerScrolling.get();
                            }
                    }
            }
            // The sort setting store is registered as slot 5 and is itself passed to setViewData.
            // No value is read from it.
            if (((dirtyFlags & 0x1a0L) != 0)) {

                    if (favoriteItem != null) {
                        // read favoriteItem.sortSettingStore
                        viewData = favoriteItem.getSortSettingStore();
                    }
                    updateRegistration(5, viewData);
            }
            // A null miniPlayerState observable or a null value passes null to setMiniPlayerState.
            if (((dirtyFlags & 0x1c0L) != 0)) {

                    if (favoriteItem != null) {
                        // read favoriteItem.miniPlayerState
                        viewDataMiniPlayerState = favoriteItem.getMiniPlayerState();
                    }
                    updateRegistration(6, viewDataMiniPlayerState);


                    if (viewDataMiniPlayerState != null) {
                        // read favoriteItem.miniPlayerState.get()
                        miniPlayerState = viewDataMiniPlayerState.get();
                    }
            }
        }
        // Each setter runs only under the same mask that produced its value, so a view setter
        // never receives a default that was not recomputed in this pass.
        if ((dirtyFlags & 0x182L) != 0) {

            this.playlistsView.setCurrentMediaPlayingState(playlistsViewCurrentMediaPlayingState);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.playlistsView.setCurrentPagerPosition(playlistsViewCurrentPagerPosition);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.playlistsView.setIndexPaddingTop(playlistsViewIndexPaddingTop);
        }
        // The model itself is the view's listener, and it is applied again only when the model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x180L) != 0) {

            this.playlistsView.setListener(favoriteItem);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.playlistsView.setMiniPlayerState(miniPlayerState);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.playlistsView.setOffsetTop(playlistsViewOffsetTop);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.playlistsView.setPagerScrolling(playlistsViewPagerScrolling);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.playlistsView.setViewData(viewData);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 147 returns false and the value is ignored. A value of another type
        // makes the cast throw ClassCastException.
        if (147 == variableId) {
            setFavoriteItem((FavoritePlaylistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
