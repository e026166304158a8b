/*
 * Binds a downloaded-album screen: a TitleToolbarView and a PortDownloadedAlbumView inside a
 * LinearLayout, all fed from one DownloadedAlbumViewModel2. setViewModel marks bit 8. The sort
 * settings, mini-player state and media-playing state from the view model are registered at local
 * field ids 0 to 2, and mark bits 1, 2 and 4 through onFieldChange. invalidateAll sets bit 16.
 * executeBindings combines each source bit with 8 and 16, so only the album-view setters fed by
 * what changed run. The toolbar and listeners are rebound only when the view model is replaced or
 * everything is invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.downloaded.albums.DownloadedAlbumViewModel;
import app.downloaded.albums.DownloadedAlbumViewModel2;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.download.downloaded.album.PortDownloadedAlbumView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class DownloadedAlbumBinding2 extends DownloadedAlbumBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout linearLayout;
    public final TitleToolbarView titleToolbar;
    /**
     * Dirty bits: 1 = sort-settings object changed, 2 = mini-player state, 4 = media-playing
     * state, 8 = viewModel replaced, 16 = full rebind.
     */
    public long mDirtyFlags = -1L;

    public DownloadedAlbumBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DownloadedAlbumBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 3 is the number of observable slots. bindings[0] is the root layout, [1] the
        // toolbar, and [2] the album view.
        super(bindingComponent, root, 3 , (PortDownloadedAlbumView) bindings[2]);
        this.albumView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.titleToolbar = (TitleToolbarView) bindings[1];
        this.titleToolbar.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is contained in every mask used by executeBindings (0x19, 0x18, 0x1a, 0x1c),
            // so this one bit refreshes every setter.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewData((DownloadedAlbumViewModel)  object, fieldId);
            case 1 :
                // The casts are unchecked. They rely on the slot number matching the object
                // registered at that slot in executeBindings.
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>)  object, fieldId);
            case 2 :
                return onChangeMediaPlayingState((ObservableField<MediaPlayingState>)  object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(final DownloadedAlbumViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeMediaPlayingState(ObservableField<MediaPlayingState> MediaPlayingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> MiniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewData(DownloadedAlbumViewModel ViewData, int fieldId) {
        // Only a whole-object change (fieldId 0) marks bit 1. Other property ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock so that changes arriving during the
            // pass start a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<MiniPlayerState> miniPlayerState = null;
        DownloadedAlbumViewModel viewData = null;
        ObservableField<MediaPlayingState> mediaPlayingState = null;
        final DownloadedAlbumViewModel2 viewModel = this.viewModel;
        TitleToolbarViewModel titleToolbar = null;
        MiniPlayerState miniPlayerStateGet = null;
        MediaPlayingState mediaPlayingStateGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The mask 0x19 is 16|8|1. The object returned by getSortSettings is itself registered
            // at slot 0, so a change inside it comes back through onChangeViewData.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            viewData = viewModel.getSortSettings();
                        }
                        // Registering null when there is no view model drops the observer on the
                        // previous object.
                        updateRegistration(0, viewData);
            }
            // The toolbar view model is not observed, so it changes only on bit 8 or 16. For
            // example, a mini-player change gives flags = 2: 2&0x18 is 0, so the toolbar is
            // untouched, while 2&0x1a is 2, so setMiniPlayerState runs.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                titleToolbar = viewModel.getTitleToolbarViewModel();
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            miniPlayerState = viewModel.getMiniPlayerStates();
                        }
                        updateRegistration(1, miniPlayerState);


                if (miniPlayerState != null) {
                    // A null value from get() is passed to the album view unchanged.
                    miniPlayerStateGet = miniPlayerState.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            mediaPlayingState = viewModel.getMediaPlayingStates();
                        }
                        updateRegistration(2, mediaPlayingState);


                if (mediaPlayingState != null) {
                    mediaPlayingStateGet = mediaPlayingState.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.albumView.setCurrentMediaPlayingState(mediaPlayingStateGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The view model itself is the album view's listener. The toolbar receives one
            // TitleToolbarViewModel object as both its listener and its view data.
            this.albumView.setListener(viewModel);
            this.titleToolbar.setListener(titleToolbar);
            this.titleToolbar.setViewData(titleToolbar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.albumView.setMiniPlayerState(miniPlayerStateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The sort-settings object is handed over whole, not a value read from it.
            this.albumView.setViewData(viewData);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false.
        if (147 == variableId) {
            setViewModel((DownloadedAlbumViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
