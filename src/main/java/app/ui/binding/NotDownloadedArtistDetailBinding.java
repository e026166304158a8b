/*
 * Binds a NotDownloadedArtistDetailViewModel to a layout made of a container, a title toolbar and
 * an artist detail view, and pushes the model's five observable fields into the detail view. A
 * long bit mask, mDirtyFlags, records what changed. Bits 0x1 to 0x10 belong to the observed fields
 * in registration slots 0 to 4, 0x20 to the model variable and 0x40 to a full invalidation. The
 * field callbacks and setModel set bits and request a rebind. executeBindings then takes and
 * clears the mask under the lock, re-reads only the sources whose bits are set, re-registers the
 * field listeners and updates the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.core.ValueHolder;
import app.download.artist.detail2.NotDownloadedArtistDetailViewModel;
import app.download.model.DownloadTarget;
import app.offline.model.NotDownloadedAlbum;
import app.player.toolbar.title.TitleToolbarViewModel;
import io.realm.RealmResults;
import fm.awa.data.download.dto.DownloadTrackProgress;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.download.not_downloaded.artist.detail.PortNotDownloadedArtistDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class NotDownloadedArtistDetailBinding extends ItemStateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TitleToolbarView titleToolbar;
    @NonNull
    public final PortNotDownloadedArtistDetailView notDownloadedArtistDetailView;
    /**
     * Starts as -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll replaces the mask with 0x40.
     */
    public long mDirtyFlags = -1L;

    public NotDownloadedArtistDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views, which the other constructor reads as index 0 container, 1
        // toolbar and 2 detail view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public NotDownloadedArtistDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange and the
        // ids given to updateRegistration.
        super(bindingComponent, root, 5);

        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.titleToolbar = ((TitleToolbarView) bindings[1]);
        this.titleToolbar.setTag(null);
        this.notDownloadedArtistDetailView = ((PortNotDownloadedArtistDetailView) bindings[2]);
        this.notDownloadedArtistDetailView.setTag(null);
        // Tags are cleared and the root tagged only after all three views are captured, and
        // invalidateAll comes last so the first pass sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 on its own is inside every mask tested in
            // executeBindings (0x7f, 0x60, 0x61 and so on), so the next pass re-reads and
            // re-applies everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to dirty bit 1 <<
        // n. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentMediaPlayingState((ObservableField<MediaPlayingState>) object, fieldId);
            case 1 :
                return onChangeDownloadTrackProgress((ObservableField<DownloadTrackProgress>) object, fieldId);
            case 2 :
                return onChangeNotDownloadedArtistAlbums((ObservableField<RealmResults<NotDownloadedAlbum>>) object, fieldId);
            case 3 :
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 4 :
                return onChangePendingDownloads((ObservableField<ValueHolder<DownloadTarget>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setModel(@Nullable NotDownloadedArtistDetailViewModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeCurrentMediaPlayingState(ObservableField<MediaPlayingState> ObservableValue, int fieldId) {
        // Only fieldId 0, a change of the whole ObservableField, marks the slot dirty. Any other
        // property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDownloadTrackProgress(ObservableField<DownloadTrackProgress> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNotDownloadedArtistAlbums(ObservableField<RealmResults<NotDownloadedAlbum>> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePendingDownloads(ObservableField<ValueHolder<DownloadTarget>> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed under the same lock the setters use, so a change that
            // arrives during this pass sets new bits and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaPlayingState currentMediaPlayingStateGet = null;
        RealmResults<NotDownloadedAlbum> notDownloadedArtistAlbumsGet = null;
        NotDownloadedArtistDetailViewModel model = this.model;
        MiniPlayerState miniPlayerStateGet = null;
        ObservableField<DownloadTrackProgress> downloadTrackProgress = null;
        ValueHolder<DownloadTarget> pendingDownloadsGet = null;
        TitleToolbarViewModel modelTitleToolbarViewModel = null;
        DownloadTrackProgress downloadTrackProgressGet = null;
        ObservableField<MediaPlayingState> currentMediaPlayingState = null;
        ObservableField<ValueHolder<DownloadTarget>> pendingDownloads = null;
        ObservableField<RealmResults<NotDownloadedAlbum>> notDownloadedArtistAlbums = null;
        ObservableField<MiniPlayerState> miniPlayerState = null;

        if ((dirtyFlags & 0x7fL) != 0) {


                // The toolbar view model depends only on the model, so it is read just for bits
                // 0x20 and 0x40 and stays null when there is no model.
                if ((dirtyFlags & 0x60L) != 0 && model != null) {
                    // read model.titleToolbarViewModel
                    modelTitleToolbarViewModel = model.getTitleToolbarViewModel();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {


                if (model != null) {
                    currentMediaPlayingState = model.getMediaPlayingState();
                }
                // The slot is re-pointed even when the field is null, so after a model swap slot 0
                // follows the new model's field rather than the old one.
                updateRegistration(0, currentMediaPlayingState);


                if (currentMediaPlayingState != null) {
                    currentMediaPlayingStateGet = currentMediaPlayingState.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (model != null) {
                    // read model.downloadTrackProgress
                    downloadTrackProgress = model.getDownloadTrackProgress();
                }
                updateRegistration(1, downloadTrackProgress);


                if (downloadTrackProgress != null) {
                    // read model.downloadTrackProgress.get()
                    downloadTrackProgressGet = downloadTrackProgress.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (model != null) {
                    // The albums slot is filled from getAlbumListLiveData, and the value handed to
                    // the view is that field's current RealmResults.
                    notDownloadedArtistAlbums = model.getAlbumListLiveData();
                }
                updateRegistration(2, notDownloadedArtistAlbums);


                if (notDownloadedArtistAlbums != null) {
                    notDownloadedArtistAlbumsGet = notDownloadedArtistAlbums.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (model != null) {
                    // read model.miniPlayerState
                    miniPlayerState = model.getMiniPlayerState();
                }
                updateRegistration(3, miniPlayerState);


                if (miniPlayerState != null) {
                    // read model.miniPlayerState.get()
                    miniPlayerStateGet = miniPlayerState.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (model != null) {
                    // The pending-downloads slot reads getTrackDownloadStatus.
                    pendingDownloads = model.getTrackDownloadStatus();
                }
                updateRegistration(4, pendingDownloads);


                if (pendingDownloads != null) {
                    pendingDownloadsGet = pendingDownloads.get();
                }
        }
        // Runs only for a new model or a full invalidation. Both toolbar setters receive the same
        // TitleToolbarViewModel, and the detail view uses the model itself as its listener.
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleToolbar.setListener(modelTitleToolbarViewModel);
            this.titleToolbar.setViewData(modelTitleToolbarViewModel);
            this.notDownloadedArtistDetailView.setListener(model);
        }
        // Each setter below fires only for its own bit or a model-level bit. For example, a
        // progress change sets 0x2, and 0x2 & 0x62 is not 0 while 0x2 & 0x61 is 0, so only
        // setDownloadTrackProgress runs.
        if ((dirtyFlags & 0x61L) != 0) {

            this.notDownloadedArtistDetailView.setCurrentMediaPlayingState(currentMediaPlayingStateGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.notDownloadedArtistDetailView.setDownloadTrackProgress(downloadTrackProgressGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.notDownloadedArtistDetailView.setMiniPlayerState(miniPlayerStateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.notDownloadedArtistDetailView.setNotDownloadedArtistAlbums(notDownloadedArtistAlbumsGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.notDownloadedArtistDetailView.setPendingDownloads(pendingDownloadsGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the only variable this layout accepts. Any other id leaves the binding unchanged
        // and returns false.
        if (147 == variableId) {
            setModel((NotDownloadedArtistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
