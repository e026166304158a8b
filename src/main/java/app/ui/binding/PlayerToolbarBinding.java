/*
 * Binds a screen holding a TitleToolbarView above a PortLocalAlbumsView to one
 * LocalAlbumsViewModel. executeBindings pulls four things from the view model: the selected-albums
 * state, the title-toolbar view model, and the mini-player and playing-state observable fields. It
 * passes them to the two views. Slots 0 to 2 observe the state and the two fields, so a change to
 * any of them sets its own bit and the next pass repeats only the matching view call. setViewModel
 * sets bit 0x8, which is in every mask and redoes all of them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.localalbums.LocalAlbumsFilterState;
import app.localalbums.LocalAlbumsViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.local.album.PortLocalAlbumsView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class PlayerToolbarBinding extends PortAlbumsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TitleToolbarView toolbar;

    public PlayerToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Maps three views: index 0 is rootLayout, 1 toolbar and 2 albumsView, the last passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PlayerToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching the three cases of onFieldChange.
        super(bindingComponent, root, 3
            , (PortLocalAlbumsView) bindings[2]
            );
        this.albumsView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (TitleToolbarView) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so one full pass sets every
                // view property.
                mDirtyFlags = 0x10L;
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
    public void setViewModel(LocalAlbumsViewModel viewModel) {
        mPlayerViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 147 is the id setVariable routes here.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for selectedAlbums, 1 for the
        // mini-player field and 2 for the playing-state field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataPresenter((LocalAlbumsFilterState) object, fieldId);
            case 1 :
                return onChangeViewDataMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 2 :
                return onChangeViewDataPlayingState((ObservableField<MediaPlayingState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewDataPresenter(LocalAlbumsFilterState ViewDataPresenter, int fieldId) {
        // Only fieldId 0, a whole-object change, sets a bit. Any other property id returns false;
        // the two handlers below do the same with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataMiniPlayerState(ObservableField<MiniPlayerState> ViewDataMiniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataPlayingState(ObservableField<MediaPlayingState> ViewDataPlayingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaPlayingState currentMediaPlayingState = null;
        MiniPlayerState viewDataMiniPlayerStateGet = null;
        TitleToolbarViewModel playerTitleToolbarViewModel = null;
        LocalAlbumsViewModel playerViewModel = mPlayerViewModel;
        LocalAlbumsFilterState viewData = null;
        ObservableField<MiniPlayerState> viewDataMiniPlayerState = null;
        ObservableField<MediaPlayingState> viewDataPlayingState = null;

        // 0x1f covers all five bits. Worked example: a playing-state change alone gives 0x4, which
        // passes 0x1f and 0x1c only, so just setCurrentMediaPlayingState runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (playerViewModel != null) {
                    // read playerViewModel.selectedAlbums
                    viewData = playerViewModel.getSelectedAlbums();
                }
                // The filter state itself is observed and later handed unchanged to
                // albumsView.setViewData. There is no get(), so a change to it passes the current
                // object again.
                updateRegistration(0, viewData);
            }
            // 0x18 holds only the view-model bits. The toolbar view model is re-read only when the
            // view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (playerViewModel != null) {
                        // read playerViewModel.getTitleToolbarViewModel()
                        playerTitleToolbarViewModel = playerViewModel.getTitleToolbarViewModel();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (playerViewModel != null) {
                    // read playerViewModel.miniPlayerStateSubject
                    viewDataMiniPlayerState = playerViewModel.getMiniPlayerStateSubject();
                }
                // Registered even when the field is null, so a field from a replaced view model
                // stops triggering rebinds.
                updateRegistration(1, viewDataMiniPlayerState);
                if (viewDataMiniPlayerState != null) {
                    // read playerViewModel.miniPlayerStateSubject.get()
                    viewDataMiniPlayerStateGet = viewDataMiniPlayerState.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (playerViewModel != null) {
                    // read playerViewModel.mediaPlayingStateSubject
                    viewDataPlayingState = playerViewModel.getMediaPlayingStateSubject();
                }
                updateRegistration(2, viewDataPlayingState);
                if (viewDataPlayingState != null) {
                    // read playerViewModel.mediaPlayingStateSubject.get()
                    currentMediaPlayingState = viewDataPlayingState.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.albumsView.setCurrentMediaPlayingState(currentMediaPlayingState);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The same TitleToolbarViewModel is both the toolbar's listener and its view data.
            // With no view model, all three calls receive null.
            this.albumsView.setListener(playerViewModel);
            this.toolbar.setListener(playerTitleToolbarViewModel);
            this.toolbar.setViewData(playerTitleToolbarViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.albumsView.setMiniPlayerState(viewDataMiniPlayerStateGet);
        }
        // Receives the current filter state, or null when there is no view model.
        if ((dirtyFlags & 0x19L) != 0) {
            this.albumsView.setViewData(viewData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): playerViewModel.selectedAlbums
        flag 1 (0x2L): playerViewModel.miniPlayerStateSubject
        flag 2 (0x4L): playerViewModel.mediaPlayingStateSubject
        flag 3 (0x8L): playerViewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((LocalAlbumsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
