/*
 * Feeds a PortFavoriteUsersView from a FavoriteUserListPresenter, and the presenter itself becomes
 * the view's listener. Scroll position, the pager view model's current page, selected tab and
 * scrolling flag, the sort setting holder and the mini player state each go to one setter on the
 * view. Six observables are registered in local field slots 0 to 5, and each change callback sets
 * the single dirty bit for its slot. executeBindings snapshots and clears mDirtyFlags. For each
 * value whose own bit, the view data bit 0x40 or the invalidateAll bit 0x80 is set, it re-reads
 * the value through the presenter, re-registers it and pushes it to the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.favorite.user.FavoriteUserListPresenter;
import app.favorite.user.FavoriteUsersView;
import app.favorites.FavoritesPagerViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.favorite.user.PortFavoriteUsersView;

public class FavoriteUsersBinding2 extends FavoriteUsersBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as all ones so the binding reports pending work until invalidateAll sets it to 0x80.
     */
    public long mDirtyFlags = -1L;

    public FavoriteUsersBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root view is mapped, so the array has one element: the PortFavoriteUsersView at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FavoriteUsersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, matching the six cases in onFieldChange and the six
        // updateRegistration calls.
        super(bindingComponent, root, 6
            , (PortFavoriteUsersView) bindings[0]
            );
        this.usersView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, and every mask in executeBindings includes it through the 0xc0 part, so
            // one pass refreshes all seven view setters.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings. Callback names
        // follow the view setter each value feeds, not the property read. For example, slot 1
        // holds favoritesViewModel.currentPage and is handled by onChangeIndexPaddingTop.
        switch (localFieldId) {
            case 0:
                return onChangeOffsetTop((ObservableInt) object, fieldId);
            case 1:
                return onChangeIndexPaddingTop((ObservableInt) object, fieldId);
            case 2:
                return onChangeCurrentPagerPosition((ObservableInt) object, fieldId);
            case 3:
                return onChangePagerScrolling((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewData((FavoriteUsersView.FavoriteUsersViewState) object, fieldId);
            case 5:
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewData(@Nullable FavoriteUserListPresenter viewData) {
        this.viewData = viewData;
        synchronized (this) {
            // 0x40 is part of every read mask, so replacing the presenter re-reads all six
            // observables and also resets the listener through the 0xc0 check.
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Sets 0x4, the bit for favoritesViewModel.selectedTab in slot 2, which feeds
     * setCurrentPagerPosition.
     */
    public final boolean onChangeCurrentPagerPosition(ObservableInt viewDataFavoritesViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, the bit for favoritesViewModel.currentPage in slot 1, which feeds
     * setIndexPaddingTop.
     */
    public final boolean onChangeIndexPaddingTop(ObservableInt viewDataFavoritesViewModelCurrentPage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1, the bit for scrollPosition in slot 0, which feeds setOffsetTop.
     */
    public final boolean onChangeOffsetTop(ObservableInt viewDataScrollPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, the bit for favoritesViewModel.pagerScrolling in slot 3, which feeds
     * setPagerScrolling.
     */
    public final boolean onChangePagerScrolling(ObservableBoolean viewDataFavoritesViewModelPagerScrolling, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, the bit for miniPlayerState in slot 5, which feeds setMiniPlayerState.
     */
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> viewDataMiniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, the bit for sortSettingHolder in slot 4. Any fieldId other than 0 returns false
     * and leaves the flags untouched, so only whole-object notifications cause a rebind.
     */
    public final boolean onChangeViewData(FavoriteUsersView.FavoriteUsersViewState viewDataSortSettingHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets a change made during this pass set fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        FavoriteUserListPresenter viewData = this.viewData;
        // These defaults are what the view setters receive when the presenter or an observable is
        // null: 0 for the ints, false for scrolling, and null for the state objects.
        int viewDataFavoritesViewModelSelectedTabGet = 0;
        int viewDataFavoritesViewModelCurrentPageGet = 0;
        int viewDataScrollPositionGet = 0;
        boolean viewDataFavoritesViewModelPagerScrollingGet = false;
        MiniPlayerState viewDataMiniPlayerStateGet = null;
        FavoriteUsersView.FavoriteUsersViewState viewDataSortSettingHolder = null;
        FavoritesPagerViewModel viewDataFavoritesViewModel = null;
        ObservableInt viewDataScrollPosition = null;
        ObservableInt viewDataFavoritesViewModelCurrentPage = null;
        ObservableInt viewDataFavoritesViewModelSelectedTab = null;
        ObservableBoolean viewDataFavoritesViewModelPagerScrolling = null;
        ObservableField<MiniPlayerState> viewDataMiniPlayerState = null;

        // 0xff covers all eight bits, so any pending flag enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is scrollPosition (0x1), viewData (0x40) or invalidateAll (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewData != null) {
                        // read viewData.scrollPosition
                        viewDataScrollPosition = viewData.getScrollPosition();
                    }
                    updateRegistration(0, viewDataScrollPosition);

                if (viewDataScrollPosition != null) {
                    // read viewData.scrollPosition.get()
                    viewDataScrollPositionGet = viewDataScrollPosition.get();
                }
            }
            // 0xce joins the three pager view model bits 0x2, 0x4 and 0x8 with 0xc0, so the view
            // model is fetched once for whichever of its observables needs re-reading.
            if ((dirtyFlags & 0xceL) != 0) {

                    if (viewData != null) {
                        // read viewData.favoritesViewModel
                        viewDataFavoritesViewModel = viewData.getFavoritesViewModel();
                    }


                // For example, after only selectedTab changes the flags are 0x4. 0x4 & 0xce enters
                // this block, but 0x4 & 0xc2 is zero, so currentPage is neither read nor
                // re-registered, and setIndexPaddingTop is skipped below.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewDataFavoritesViewModel != null) {
                            // read viewData.favoritesViewModel.currentPage
                            viewDataFavoritesViewModelCurrentPage = viewDataFavoritesViewModel.getCurrentPage();
                        }
                        // Registering null when the view model is absent drops any observable left
                        // in slot 1 from an earlier presenter.
                        updateRegistration(1, viewDataFavoritesViewModelCurrentPage);

                    if (viewDataFavoritesViewModelCurrentPage != null) {
                        // read viewData.favoritesViewModel.currentPage.get()
                        viewDataFavoritesViewModelCurrentPageGet = viewDataFavoritesViewModelCurrentPage.get();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewDataFavoritesViewModel != null) {
                            // read viewData.favoritesViewModel.selectedTab
                            viewDataFavoritesViewModelSelectedTab = viewDataFavoritesViewModel.getSelectedTab();
                        }
                        updateRegistration(2, viewDataFavoritesViewModelSelectedTab);

                    if (viewDataFavoritesViewModelSelectedTab != null) {
                        // read viewData.favoritesViewModel.selectedTab.get()
                        viewDataFavoritesViewModelSelectedTabGet = viewDataFavoritesViewModelSelectedTab.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewDataFavoritesViewModel != null) {
                            // read viewData.favoritesViewModel.pagerScrolling
                            viewDataFavoritesViewModelPagerScrolling = viewDataFavoritesViewModel.getPagerScrolling();
                        }
                        updateRegistration(3, viewDataFavoritesViewModelPagerScrolling);

                    if (viewDataFavoritesViewModelPagerScrolling != null) {
                        // read viewData.favoritesViewModel.pagerScrolling.get()
                        viewDataFavoritesViewModelPagerScrollingGet = viewDataFavoritesViewModelPagerScrolling.get();
                    }
                }

            }
            // sortSettingHolder is registered but not unwrapped; the state object itself goes to
            // setViewData below.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewData != null) {
                        // read viewData.sortSettingHolder
                        viewDataSortSettingHolder = viewData.getSortSettingHolder();
                    }
                    updateRegistration(4, viewDataSortSettingHolder);


            }
            // 0xe0 is miniPlayerState (0x20) together with viewData and invalidateAll (0xc0).
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (viewData != null) {
                        // read viewData.miniPlayerState
                        viewDataMiniPlayerState = viewData.getMiniPlayerState();
                    }
                    updateRegistration(5, viewDataMiniPlayerState);


                if (viewDataMiniPlayerState != null) {
                    // read viewData.miniPlayerState.get()
                    viewDataMiniPlayerStateGet = viewDataMiniPlayerState.get();
                }
            }
        }
        // Each setter below uses the same mask as its read above, so a view property is only set
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.usersView.setCurrentPagerPosition(viewDataFavoritesViewModelSelectedTabGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.usersView.setIndexPaddingTop(viewDataFavoritesViewModelCurrentPageGet);
        }
        // The listener depends on no observable, only on a new presenter (0x40) or invalidateAll
        // (0x80), and a null presenter is passed through unchanged.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.usersView.setListener(viewData);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.usersView.setMiniPlayerState(viewDataMiniPlayerStateGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.usersView.setOffsetTop(viewDataScrollPositionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.usersView.setPagerScrolling(viewDataFavoritesViewModelPagerScrollingGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.usersView.setViewData(viewDataSortSettingHolder);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewData.scrollPosition
        flag 1 (0x2L): viewData.favoritesViewModel.currentPage
        flag 2 (0x4L): viewData.favoritesViewModel.selectedTab
        flag 3 (0x8L): viewData.favoritesViewModel.pagerScrolling
        flag 4 (0x10L): viewData.sortSettingHolder
        flag 5 (0x20L): viewData.miniPlayerState
        flag 6 (0x40L): viewData
        flag 7 (0x80L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the only variable id this binding accepts; any other id returns false.
        if (147 == variableId) {
            setViewData((FavoriteUserListPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
