/*
 * Binds the favorite tracks layout, whose only view is its root, to one FavoriteTracksViewModel.
 * executeBindings reads seven observables from the view model and from its nested favorites view
 * model, registers each in its own slot and passes the values to setters on the tracks view.
 * Change handlers and setViewModel set bits in mDirtyFlags. Each block in executeBindings runs
 * only when its own bit, the view-model bit 0x80 or the initial bit 0x100 is set, so one
 * observable change updates one view property.
 */
package app.ui.binding;

public class FavoriteTracksBinding3 extends FavoriteTracksBinding2  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No id-mapped views, so mapBindings fills a one-slot array with the root alone.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public FavoriteTracksBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FavoriteTracksBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Seven local fields, one for each observation slot 0 to 6 registered in executeBindings.
        super(bindingComponent, root, 7
            , (fm.awa.liverpool.ui.favorite.track.PortFavoriteTracksView) bindings[0]
            );
        // Clears the binding tag on the root view before the binding is attached to it.
        this.favoriteTracksView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 8, which every mask in executeBindings contains, so the next pass
                // re-reads everything and also calls setListener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 selectedIndex, 1 mediaPlayingState, 2
        // currentPage of the favorites view model, 3 its selectedTab, 4 its pagerScrolling, 5
        // sortSettingStore, 6 miniPlayerState. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOffsetTop((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMediaPlayingState((androidx.databinding.ObservableField<fm.awa.data.media_queue.dto.MediaPlayingState>) object, fieldId);
            case 2 :
                return onChangeIndexPaddingTop((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCurrentPagerPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangePagerScrolling((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewData((app.favorites.tracks.IndexLabelView.FavoriteTracksScreenState) object, fieldId);
            case 6 :
                return onChangeMiniPlayerState((androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(app.favorites.tracks.FavoriteTracksViewModel viewModel) {
        // Flag 7 is in every data mask, so replacing the view model re-fetches and re-registers
        // all seven observables. Setting it to null pushes the default values to the view.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // 147 is the id that setVariable routes to this setter.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Slot 1; flag 1 makes the next pass re-read the playing state.
     */
    public final boolean onChangeMediaPlayingState(androidx.databinding.ObservableField<fm.awa.data.media_queue.dto.MediaPlayingState> mediaPlayingStateObservable, int fieldId) {
        // field id 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the selectedTab of the favorites view model; flag 3 feeds setCurrentPagerPosition.
     */
    public final boolean onChangeCurrentPagerPosition(androidx.databinding.ObservableInt currentPagerPositionObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the currentPage of the favorites view model; flag 2 feeds setIndexPaddingTop.
     */
    public final boolean onChangeIndexPaddingTop(androidx.databinding.ObservableInt indexPaddingTopObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the pagerScrolling flag; flag 4 feeds setPagerScrolling.
     */
    public final boolean onChangePagerScrolling(androidx.databinding.ObservableBoolean pagerScrollingObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, the selectedIndex of the view model; flag 0 feeds setOffsetTop.
     */
    public final boolean onChangeOffsetTop(androidx.databinding.ObservableInt offsetTopObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the sort setting store. Only the whole-object change id 0 marks it, and the object
     * itself, not a value read from it, is passed to setViewData.
     */
    public final boolean onChangeViewData(app.favorites.tracks.IndexLabelView.FavoriteTracksScreenState viewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the mini player state; flag 6 feeds setMiniPlayerState.
     */
    public final boolean onChangeMiniPlayerState(androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState> miniPlayerStateObservable, int fieldId) {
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
        // Takes and clears all pending bits under the lock, so changes that arrive during this
        // pass start a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults pushed when the view model or an observable is null: 0 for ints, false for the
        // boolean and null for objects.
        int indexPaddingTopObservableGet = 0;
        app.favorites.FavoritesPagerViewModel viewModelFavoritesViewModel = null;
        int viewModelSelectedIndexGet = 0;
        // Read once, so every block uses the same view model.
        app.favorites.tracks.FavoriteTracksViewModel viewModel = this.viewModel;
        boolean pagerScrollingObservableGet = false;
        int currentPagerPositionObservableGet = 0;
        app.favorites.tracks.IndexLabelView.FavoriteTracksScreenState viewDataSortSettingStore = null;
        fm.awa.data.media_queue.dto.MediaPlayingState viewModelMediaPlayingStateGetValue = null;
        androidx.databinding.ObservableInt viewModelSelectedIndex = null;
        androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState> miniPlayerStateObservable = null;
        androidx.databinding.ObservableField<fm.awa.data.media_queue.dto.MediaPlayingState> mediaPlayingStateObservable = null;
        fm.awa.data.mini_player.dto.MiniPlayerState viewModelMiniPlayerStateGetValue = null;
        androidx.databinding.ObservableInt viewModelFavoritesViewModelSelectedTab = null;
        androidx.databinding.ObservableBoolean pagerScrollingObservable = null;
        androidx.databinding.ObservableInt indexPaddingTopObservable = null;

        // 0x1ff covers all nine flags.
        if ((dirtyFlags & 0x1ff) != 0) {


            if ((dirtyFlags & 0x181) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedIndex()
                        viewModelSelectedIndex = viewModel.getSelectedIndex();
                    }
                    updateRegistration(0, viewModelSelectedIndex);


                    if (viewModelSelectedIndex != null) {
                        // read viewModel.getSelectedIndex().get()
                        viewModelSelectedIndexGet = viewModelSelectedIndex.get();
                    }
            }
            if ((dirtyFlags & 0x182) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMediaPlayingState()
                        mediaPlayingStateObservable = viewModel.getMediaPlayingState();
                    }
                    updateRegistration(1, mediaPlayingStateObservable);


                    if (mediaPlayingStateObservable != null) {
                        // read viewModel.getMediaPlayingState().get()
                        viewModelMediaPlayingStateGetValue = mediaPlayingStateObservable.get();
                    }
            }
            // 0x19c joins flags 2, 3 and 4 with 7 and 8, so the favorites view model is fetched
            // once for the three nested reads. If only selectedTab changed, dirtyFlags is 0x8:
            // both 0x8 & 0x19c and 0x8 & 0x188 are nonzero, while 0x184 and 0x190 give zero, so
            // only selectedTab is re-read and re-registered.
            if ((dirtyFlags & 0x19c) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getFavoritesViewModel()
                        viewModelFavoritesViewModel = viewModel.getFavoritesViewModel();
                    }

                    if ((dirtyFlags & 0x184) != 0) {
                        if (viewModelFavoritesViewModel != null) {
                            // read viewModel.favoritesViewModel.currentPage
                            indexPaddingTopObservable = viewModelFavoritesViewModel.getCurrentPage();
                        }
                        // When the favorites view model is null this registers null, which leaves
                        // slot 2 unobserved.
                        updateRegistration(2, indexPaddingTopObservable);


                        if (indexPaddingTopObservable != null) {
                            // read viewModel.favoritesViewModel.currentPage.get()
                            indexPaddingTopObservableGet = indexPaddingTopObservable.get();
                        }
                    }
                    if ((dirtyFlags & 0x188) != 0) {
                        if (viewModelFavoritesViewModel != null) {
                            // read viewModel.favoritesViewModel.selectedTab
                            viewModelFavoritesViewModelSelectedTab = viewModelFavoritesViewModel.getSelectedTab();
                        }
                        updateRegistration(3, viewModelFavoritesViewModelSelectedTab);


                        if (viewModelFavoritesViewModelSelectedTab != null) {
                            // read viewModel.favoritesViewModel.selectedTab.get()
                            currentPagerPositionObservableGet = viewModelFavoritesViewModelSelectedTab.get();
                        }
                    }
                    if ((dirtyFlags & 0x190) != 0) {
                        if (viewModelFavoritesViewModel != null) {
                            // read viewModel.favoritesViewModel.pagerScrolling
                            pagerScrollingObservable = viewModelFavoritesViewModel.getPagerScrolling();
                        }
                        updateRegistration(4, pagerScrollingObservable);


                        if (pagerScrollingObservable != null) {
                            // read viewModel.favoritesViewModel.pagerScrolling.get()
                            pagerScrollingObservableGet = pagerScrollingObservable.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x1a0) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSortSettingStore()
                        viewDataSortSettingStore = viewModel.getSortSettingStore();
                    }
                    // Registered for change notices but never read with get; the store object is
                    // bound as it is.
                    updateRegistration(5, viewDataSortSettingStore);
            }
            if ((dirtyFlags & 0x1c0) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMiniPlayerState()
                        miniPlayerStateObservable = viewModel.getMiniPlayerState();
                    }
                    updateRegistration(6, miniPlayerStateObservable);


                    if (miniPlayerStateObservable != null) {
                        // read viewModel.getMiniPlayerState().get()
                        viewModelMiniPlayerStateGetValue = miniPlayerStateObservable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x182) != 0) {

            this.favoriteTracksView.setCurrentMediaPlayingState(viewModelMediaPlayingStateGetValue);
        }
        if ((dirtyFlags & 0x188) != 0) {

            this.favoriteTracksView.setCurrentPagerPosition(currentPagerPositionObservableGet);
        }
        if ((dirtyFlags & 0x184) != 0) {

            this.favoriteTracksView.setIndexPaddingTop(indexPaddingTopObservableGet);
        }
        // Only replacing the view model or the initial bind selects this block, so observable
        // changes never set the listener again.
        if ((dirtyFlags & 0x180) != 0) {

            this.favoriteTracksView.setListener(viewModel);
        }
        if ((dirtyFlags & 0x1c0) != 0) {

            this.favoriteTracksView.setMiniPlayerState(viewModelMiniPlayerStateGetValue);
        }
        if ((dirtyFlags & 0x181) != 0) {

            // setOffsetTop receives the value of viewModel.getSelectedIndex(), which is read under
            // mask 0x181.
            this.favoriteTracksView.setOffsetTop(viewModelSelectedIndexGet);
        }
        if ((dirtyFlags & 0x190) != 0) {

            this.favoriteTracksView.setPagerScrolling(pagerScrollingObservableGet);
        }
        if ((dirtyFlags & 0x1a0) != 0) {

            this.favoriteTracksView.setViewData(viewDataSortSettingStore);
        }
    }
    /* flag mapping
        flag 0 (0x1L): offsetTop
        flag 1 (0x2L): mediaPlayingState
        flag 2 (0x4L): indexPaddingTop
        flag 3 (0x8L): currentPagerPosition
        flag 4 (0x10L): pagerScrolling
        flag 5 (0x20L): viewData
        flag 6 (0x40L): miniPlayerState
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 147 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((app.favorites.tracks.FavoriteTracksViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
