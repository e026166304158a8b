/*
 * Binds a downloaded-artist detail screen to one view model. The view model supplies sort-setting
 * view data, a title toolbar model and three observable fields: mini player state, current media
 * playing state and the downloaded content checker. These are pushed into the detail view and the
 * toolbar. Setting the view model or changing an observed field ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings then copies and clears the flags, re-reads and re-registers
 * only the sources whose bits are set, and calls only the matching setters. Bit 16 (view model)
 * and bit 32 (invalidate all) are in every mask, so a new view model refreshes everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import app.download.artist.detail.DownloadedArtistDetailViewData;
import app.download.artist.detail.DownloadedArtistDetailViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.download.downloaded.artist.detail.PortDownloadedArtistDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class DownloadedArtistDetailBinding2 extends DownloadedArtistDetailBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final LinearLayout container;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 32; every read and write of it is done under synchronized(this).
     */
    public long dirtyFlags = -1;
    public final TitleToolbarView toolbar;

    public DownloadedArtistDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Maps three views from the layout into the bindings array, which the other constructor
        // reads as index 0 container, 1 toolbar and 2 detail view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    public DownloadedArtistDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 4 passed to super is the number of observed local fields, matching ids 0 to 3
        // handled in onFieldChange.
        super(dataBindingComponent, view, 4, (PortDownloadedArtistDetailView) bindings[2]);
        this.detailView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (TitleToolbarView) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings pushes every value into the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the invalidate-all bit, and every mask in executeBindings (49, 48, 50, 52, 56)
            // includes it, so all setters run on the next pass.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration in executeBindings: 0 view
        // data, 1 mini player, 2 playing state, 3 content checker; any other id returns false and
        // schedules nothing.
        if (localFieldId == 0) {
            return onChangeViewData((DownloadedArtistDetailViewData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeMiniPlayerState((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeCurrentMediaPlayingState((ObservableField) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeDownloadedContentChecker((ObservableField) object, fieldId);
    }

    @Override // app.ui.binding.DownloadedArtistDetailBinding
    public void setArtistItem(DownloadedArtistDetailViewModel downloadedArtistDetailViewModel) {
        this.mArtistItem = downloadedArtistDetailViewModel;
        synchronized (this) {
            // Bit 16 is in every mask of executeBindings, so a new view model makes the next pass
            // re-read every source and move each registration slot to the new model's fields.
            this.dirtyFlags |= 16;
        }
        // 147 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeViewData(DownloadedArtistDetailViewData downloadedArtistDetailViewData, int fieldId) {
        // Only field id 0 marks the view data dirty; any other property id returns false, so no
        // rebind is scheduled for it.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> observableValue, int fieldId) {
        // Same rule as onChangeViewData, but a change marks bit 2, which the mini player mask 50
        // picks up.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeCurrentMediaPlayingState(ObservableField<MediaPlayingState> observableValue, int fieldId) {
        // Same rule, marking bit 4, which the playing state mask 52 picks up.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeDownloadedContentChecker(ObservableField<DownloadedContentChecker> observableValue, int fieldId) {
        // Same rule, marking bit 8, which the content checker mask 56 picks up.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being wiped out.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits: 1 view data, 2 mini player, 4 playing state, 8 content checker, 16 view model, 32 invalidate all
        DownloadedArtistDetailViewModel downloadedArtistDetailViewModel = this.mArtistItem;
        DownloadedContentChecker downloadedContentChecker = null;
        TitleToolbarViewModel titleToolbarViewModel;
        MiniPlayerState miniPlayerState;
        MediaPlayingState mediaPlayingState;
        DownloadedArtistDetailViewData downloadedArtistDetailViewData;
        // 63 covers all six bits; when none is set, every value stays null and none of the setter
        // blocks below run.
        if ((63 & flags) != 0) {
            // 49 = 1 + 16 + 32, so the view data is re-read when it changed itself, the view model
            // changed, or everything was invalidated. Example: a sort change sets only bit 1, so
            // flags is 1, and only this read and setViewData run.
            if ((flags & 49) != 0) {
                downloadedArtistDetailViewData = downloadedArtistDetailViewModel != null ? downloadedArtistDetailViewModel.getSortSettingStore() : null;
                // Registering under slot 0 makes later changes of this object arrive in
                // onFieldChange with localFieldId 0; a null value leaves the slot with nothing to
                // observe.
                updateRegistration(0, downloadedArtistDetailViewData);
            } else {
                downloadedArtistDetailViewData = null;
            }
            // 48 = 16 + 32: the toolbar model is not observed, so only a new view model or a full
            // invalidation refreshes it.
            if ((flags & 48) != 0 && downloadedArtistDetailViewModel != null) {
                titleToolbarViewModel = downloadedArtistDetailViewModel.getTitleToolbarViewModel();
            } else {
                titleToolbarViewModel = null;
            }
            if ((flags & 50) != 0) {
                ObservableField<MiniPlayerState> miniPlayerStateField = downloadedArtistDetailViewModel != null ? downloadedArtistDetailViewModel.getMiniPlayerState() : null;
                updateRegistration(1, miniPlayerStateField);
                // A null view model or a null field yields a null state, which is still passed to
                // the detail view below.
                miniPlayerState = miniPlayerStateField != null ? miniPlayerStateField.get() : null;
            } else {
                miniPlayerState = null;
            }
            if ((flags & 52) != 0) {
                ObservableField<MediaPlayingState> mediaPlayingStateField = downloadedArtistDetailViewModel != null ? downloadedArtistDetailViewModel.getMediaPlayingState() : null;
                updateRegistration(2, mediaPlayingStateField);
                mediaPlayingState = mediaPlayingStateField != null ? mediaPlayingStateField.get() : null;
            } else {
                mediaPlayingState = null;
            }
            if ((flags & 56) != 0) {
                // When the field is null, downloadedContentChecker keeps its initial null.
                ObservableField<DownloadedContentChecker> checkerField = downloadedArtistDetailViewModel != null ? downloadedArtistDetailViewModel.getDownloadedContentState() : null;
                updateRegistration(3, checkerField);
                if (checkerField != null) {
                    downloadedContentChecker = checkerField.get();
                }
            }
        } else {
            downloadedContentChecker = null;
            titleToolbarViewModel = null;
            mediaPlayingState = null;
            downloadedArtistDetailViewData = null;
            miniPlayerState = null;
        }
        // Each setter block uses the same mask as its read above, so a value is only pushed in the
        // pass that re-read it.
        if ((flags & 52) != 0) {
            this.detailView.setCurrentMediaPlayingState(mediaPlayingState);
        }
        if ((flags & 56) != 0) {
            this.detailView.setDownloadedContentChecker(downloadedContentChecker);
        }
        if ((flags & 48) != 0) {
            // The view model itself is the detail view's listener, and the toolbar model serves as
            // both the toolbar's listener and its view data.
            this.detailView.setListener(downloadedArtistDetailViewModel);
            this.toolbar.setListener(titleToolbarViewModel);
            this.toolbar.setViewData(titleToolbarViewModel);
        }
        if ((flags & 50) != 0) {
            this.detailView.setMiniPlayerState(miniPlayerState);
        }
        if ((flags & 49) != 0) {
            this.detailView.setViewData(downloadedArtistDetailViewData);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // binding.
        if (147 == variableId) {
            setArtistItem((DownloadedArtistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
