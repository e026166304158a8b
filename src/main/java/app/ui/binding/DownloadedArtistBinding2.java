/*
 * Binds a DownloadedArtistListViewModel, set through setArtist, to an artist list view and a title
 * toolbar. Three objects from the view model, the artist store, the mini player state and the
 * media playing state, are registered in slots 0 to 2 and own bits 0x1, 0x2 and 0x4; the view
 * model owns 0x8 and a full refresh 0x10. executeBindings takes and clears the bits and passes the
 * list view only the values whose bits are set, while the toolbar view model is re-read only when
 * the artist or a full refresh is pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableField;

import app.download.downloaded.artist.DownloadedArtistFilterState;
import app.download.downloaded.artist.DownloadedArtistListViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;

public class DownloadedArtistBinding2 extends app.ui.binding.DownloadedArtistBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10, which every
     * mask in executeBindings includes.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout container;
    public final fm.awa.liverpool.ui.toolbar.title.TitleToolbarView titleToolbar;

    public DownloadedArtistBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DownloadedArtistBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots handled by onFieldChange.
        super(bindingComponent, root, 3
            , (fm.awa.liverpool.ui.download.downloaded.artist.PortDownloadedArtistView) bindings[2]
            );
        this.artistView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleToolbar = (fm.awa.liverpool.ui.toolbar.title.TitleToolbarView) bindings[1];
        this.titleToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setArtist(DownloadedArtistListViewModel Artist) {
        // Setting 0x8 makes every mask in executeBindings match, so all three observed objects are
        // re-read from the new view model and re-registered on the next pass.
        this.artist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((DownloadedArtistFilterState) object, fieldId);
            case 1 :
                return onChangeMiniPlayerState((ObservableField) object, fieldId);
            case 2 :
                return onChangePlayingState((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its own bit only for property id 0 and returns false for any
     * other id.
     */
    public final boolean onChangeItemViewModel(DownloadedArtistFilterState ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> MiniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayingState(ObservableField<MediaPlayingState> PlayingState, int fieldId) {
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
        // Copying and clearing under one lock means a change landing during the pass sets new bits
        // and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadedArtistListViewModel artist = this.artist;
        // Starts as null because the playing-state branch below assigns it only when the
        // observable exists.
        MediaPlayingState playingStateGetValue = null;
        TitleToolbarViewModel artistTitleToolbarViewModelGet;
        MiniPlayerState miniPlayerStateGetValue;
        DownloadedArtistFilterState artistArtistStoreGet;


        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                        if (artist != null) {
                            artistArtistStoreGet = artist.getArtistStore();
                        } else {
                            artistArtistStoreGet = null;
                        }
                        // The artist store is itself the observed object, not a field inside it,
                        // and is passed whole to the list view's setViewData.
                        updateRegistration(0, artistArtistStoreGet);
            } else {
                artistArtistStoreGet = null;
            }
            // The toolbar view model is never registered: mask 0x18 holds only the artist and
            // full-refresh bits, so a change inside that model does not trigger a rebind here.
            if ((dirtyFlags & 0x18L) != 0 && artist != null) {
                artistTitleToolbarViewModelGet = artist.getTitleToolbarViewModel();
            } else {
                artistTitleToolbarViewModelGet = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<MiniPlayerState> miniPlayerStateGet;
                if (artist != null) {
                    miniPlayerStateGet = artist.getMiniPlayerState();
                } else {
                    miniPlayerStateGet = null;
                }
                updateRegistration(1, miniPlayerStateGet);
                if (miniPlayerStateGet != null) {
                    miniPlayerStateGetValue = miniPlayerStateGet.get();
                } else {
                    miniPlayerStateGetValue = null;
                }
            } else {
                miniPlayerStateGetValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<MediaPlayingState> playingStateGet;
                if (artist != null) {
                    playingStateGet = artist.getMediaPlayingState();
                } else {
                    playingStateGet = null;
                }
                updateRegistration(2, playingStateGet);
                if (playingStateGet != null) {
                    playingStateGetValue = playingStateGet.get();
                }
            }
        } else {
            playingStateGetValue = null;
            artistTitleToolbarViewModelGet = null;
            artistArtistStoreGet = null;
            miniPlayerStateGetValue = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                    this.artistView.setCurrentMediaPlayingState(playingStateGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                    // The view model serves as the list view's listener, and the toolbar gets its
                    // toolbar view model both as listener and as view data.
                    this.artistView.setListener(artist);
                    this.titleToolbar.setListener(artistTitleToolbarViewModelGet);
                    this.titleToolbar.setViewData(artistTitleToolbarViewModelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                    this.artistView.setMiniPlayerState(miniPlayerStateGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                    this.artistView.setViewData(artistArtistStoreGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 147, the one setArtist notifies with, is accepted; other ids return false.
        boolean variableSet = true;
        if (147 == variableId) {
            setArtist((DownloadedArtistListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
