/*
 * Binds a QuaraTiaAddArtistDetailViewModel to a detail view and its toolbar. Three observable
 * fields of the view model feed the detail view's album list, popular-track list and
 * downloaded-content checker. The view model itself is set as the listener of both views and as
 * the toolbar's view data. An observable change or a new content object sets a bit in mDirtyFlags
 * and requests a rebind; executeBindings clears the bits under the lock and pushes only the values
 * whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import app.discovery.model.ArtistCoverEntity;
import app.playback.track.PlaybackTrack;
import app.room.queue.add.artist.detail.QuaraTiaAddArtistDetailViewModel;

import fm.awa.liverpool.ui.room.queue.add.artist.detail.PortQuaraTiaAddArtistDetailView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public class QuaraTiaAddArtistBinding extends SelectableItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are found through their binding tags, in slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // One bit per observable field; 0x8 is the content, 0x10 a full rebind
    public long mDirtyFlags;
    public final PortQuaraTiaAddArtistDetailView artistDetailView;
    public final FrameLayout rootFrame;
    public final SubTitleWithCloseToolbarView toolbarView;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        io.realm.RealmList<ArtistCoverEntity> tracksState;
        io.realm.RealmList<PlaybackTrack> albumsState;
        DownloadedContentChecker artistState;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are cleared under the lock, a change that arrives during this pass
            // sets a new bit and triggers another pass.
            this.mDirtyFlags = 0;
        }
        QuaraTiaAddArtistDetailViewModel quaraTiaAddArtistDetailViewModel = this.mContent;
        // Each mask is one field bit plus content (8) and full rebind (16): 25 for the getAlbums
        // field, 26 for getTracks, 28 for the checker. A lone checker change (flags 4) re-reads
        // only the checker; the two lists stay null and are not written.
        if ((31 & dirtyFlags) != 0) {
            ObservableField<io.realm.RealmList<ArtistCoverEntity>> tracksData;
            if ((25 & dirtyFlags) != 0) {
                if (quaraTiaAddArtistDetailViewModel != null) {
                    tracksData = quaraTiaAddArtistDetailViewModel.getAlbums();
                } else {
                    tracksData = null;
                }
                // Slot 0 listens on the getAlbums field. A change there reaches onChangeTracks,
                // which sets bit 1, so this same field is re-read on the next pass.
                updateRegistration(0, tracksData);
                if (tracksData != null) {
                    tracksState = tracksData.get();
                } else {
                    tracksState = null;
                }
            } else {
                tracksState = null;
            }
            ObservableField<io.realm.RealmList<PlaybackTrack>> albumsData;
            if ((26 & dirtyFlags) != 0) {
                if (quaraTiaAddArtistDetailViewModel != null) {
                    albumsData = quaraTiaAddArtistDetailViewModel.getTracks();
                } else {
                    albumsData = null;
                }
                updateRegistration(1, albumsData);
                if (albumsData != null) {
                    albumsState = albumsData.get();
                } else {
                    albumsState = null;
                }
            } else {
                albumsState = null;
            }
            if ((28 & dirtyFlags) != 0) {
                ObservableField<DownloadedContentChecker> artistData;
                if (quaraTiaAddArtistDetailViewModel != null) {
                    artistData = quaraTiaAddArtistDetailViewModel.getDownloadedContentChecker();
                } else {
                    artistData = null;
                }
                updateRegistration(2, artistData);
                if (artistData != null) {
                    artistState = artistData.get();
                } else {
                    artistState = null;
                }
            } else {
                artistState = null;
            }
        } else {
            artistState = null;
            albumsState = null;
            tracksState = null;
        }
        if ((dirtyFlags & 25) != 0) {
            this.artistDetailView.setAlbums(tracksState);
        }
        if ((dirtyFlags & 28) != 0) {
            this.artistDetailView.setDownloadedContentChecker(artistState);
        }
        // Mask 24 holds only the content and full-rebind bits. The listeners and toolbar data
        // depend on the view model object itself, so a change inside one of its fields does not
        // reset them. A null content is handed on as a null listener and null view data.
        if ((dirtyFlags & 24) != 0) {
            this.artistDetailView.setListener(quaraTiaAddArtistDetailViewModel);
            this.toolbarView.setListener(quaraTiaAddArtistDetailViewModel);
            this.toolbarView.setViewData(quaraTiaAddArtistDetailViewModel);
        }
        if ((dirtyFlags & 26) != 0) {
            this.artistDetailView.setPopularTracks(albumsState);
        }
    }

    public QuaraTiaAddArtistBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public QuaraTiaAddArtistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching ids 0 to 2 in updateRegistration.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.artistDetailView = (PortQuaraTiaAddArtistDetailView) bindings[1];
        this.artistDetailView.setTag(null);
        this.toolbarView = (SubTitleWithCloseToolbarView) bindings[2];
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
            // Bit 16 alone matches every mask in executeBindings (25, 26, 28 and 24), so every
            // view is refreshed.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTracks((ObservableField) object, fieldId);
            case 1:
                return onChangePopularTracks((ObservableField) object, fieldId);
            case 2:
                return onChangeDownloadChecker((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeTracks(ObservableField<io.realm.RealmList<ArtistCoverEntity>> observableField, int fieldId) {
        // Ignores property-level notifications: only fieldId 0, meaning the whole value changed,
        // marks the slot dirty and returns true.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangePopularTracks(ObservableField<io.realm.RealmList<PlaybackTrack>> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeDownloadChecker(ObservableField<DownloadedContentChecker> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setContent(QuaraTiaAddArtistDetailViewModel content) {
        this.mContent = content;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Bit 8 makes all three fields be re-read from the new view model. Their registrations
        // move off the old one, and the listeners and toolbar data are reset.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setContent((QuaraTiaAddArtistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
