/*
 * Binds a PendingDownloadViewModel to a layout holding a title toolbar and a pending-download
 * view, and feeds four observable fields plus the toolbar model into those views. Setters and
 * observable callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, then updates just the views whose inputs changed.
 * Bits 1, 2, 4 and 8 follow the observables registered as local fields 0 to 3, bit 0x10 follows
 * setPlayerView, and bit 0x20 is the full refresh set by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.core.ValueHolder;
import app.download.model.DownloadTarget;
import app.download.model.PendingDownloadStat;
import app.download.pending3.PendingDownloadViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.download.dto.DownloadTrackProgress;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.download.pending.PortPendingDownloadView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class PendingDownloadBinding extends ContentBinding3 {
    
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final PortPendingDownloadView pendingDownloadView;
    public final LinearLayout container;
    public final TitleToolbarView toolbar;
    /**
     * Starts at -1 so every bit is set, but the constructor's invalidateAll replaces it with 0x20
     * before any binding pass runs.
     */
    public long dirtyFlags = -1;
    
    public PendingDownloadBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the three bound views in a three-slot
        // array, which the other constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    
    public PendingDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is ViewDataBinding's count of observable slots, matching the updateRegistration
        // ids 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (TitleToolbarView) bindings[1];
        this.toolbar.setTag(null);
        this.pendingDownloadView = (PortPendingDownloadView) bindings[2];
        this.pendingDownloadView.setTag(null);
        setRootTag(root);
        // Runs last so that all three view fields are assigned before the first full pass reads
        // them.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 lies in every mask tested by executeBindings,
            // so the next pass redoes all view updates whatever other bits were set.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts to the observable
        // type registered in that slot and routes it to its own dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangePlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 1:
                return onChangePendingDownloads((ObservableField<ValueHolder<DownloadTarget>>) object, fieldId);
            case 2:
                return onChangeProgress((ObservableField<DownloadTrackProgress>) object, fieldId);
            case 3:
                return onChangePendingDownloadStat((ObservableField<PendingDownloadStat>) object, fieldId);
        }
        return false;
    }
    
    @Override
    public void setPlayerView(PendingDownloadViewModel PlayerView) {
        this.playerView = PlayerView;
        synchronized (this) {
            // Bit 0x10 is in every mask in executeBindings, so a new model re-reads and
            // re-registers all four observables and rebinds the toolbar and listener.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    
    public final boolean onChangeProgress(ObservableField<DownloadTrackProgress> progress, int fieldId) {
        // Only fieldId 0, the whole-value change of an ObservableField, sets bit 4; any other id
        // returns false and schedules nothing. The three handlers below follow the same scheme
        // with bits 1, 8 and 2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangePlayerState(ObservableField<MiniPlayerState> playerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangePendingDownloadStat(ObservableField<PendingDownloadStat> pendingDownloadStat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangePendingDownloads(ObservableField<ValueHolder<DownloadTarget>> pendingDownloads, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PendingDownloadViewModel playerView = this.playerView;
        TitleToolbarViewModel titleToolbarViewData = null;
        MiniPlayerState miniPlayerState = null;
        DownloadTrackProgress progress = null;
        PendingDownloadStat pendingDownloadStat = null;
        ValueHolder<DownloadTarget> pendingDownloads = null;
        // 0x3f is the union of all six bits, and each inner mask pairs one source bit with 0x30,
        // so a model swap or a full refresh re-reads everything.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (playerView != null) {
                    titleToolbarViewData = playerView.getTitleToolbarViewModel();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<MiniPlayerState> miniPlayerState$fm = null;
                if (playerView != null) {
                    miniPlayerState$fm = playerView.getMiniPlayerState();
                }
                // Re-registering on each pass moves the listener to the field of the current
                // model; with no model, null is registered and the view later receives null state.
                updateRegistration(0, miniPlayerState$fm);
                if (miniPlayerState$fm != null) {
                    miniPlayerState = miniPlayerState$fm.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<ValueHolder<DownloadTarget>> downloadSummary = null;
                if (playerView != null) {
                    downloadSummary = playerView.getDownloadSummary();
                }
                updateRegistration(1, downloadSummary);
                if (downloadSummary != null) {
                    pendingDownloads = downloadSummary.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<DownloadTrackProgress> trackProgress = null;
                if (playerView != null) {
                    trackProgress = playerView.getTrackProgress();
                }
                updateRegistration(2, trackProgress);
                if (trackProgress != null) {
                    progress = trackProgress.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<PendingDownloadStat> pendingDownloadTrack = null;
                if (playerView != null) {
                    pendingDownloadTrack = playerView.getPendingDownloadTrack();
                }
                updateRegistration(3, pendingDownloadTrack);
                if (pendingDownloadTrack != null) {
                    pendingDownloadStat = pendingDownloadTrack.get();
                }
            }
        }
        // Example: if only the progress field fires, dirtyFlags is 4, and 4 & 0x34 is non-zero, so
        // setDownloadTrackProgress runs. Meanwhile 4 & 0x30, 0x31, 0x38 and 0x32 are all zero, so
        // the toolbar and the other setters are left untouched.
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbar.setListener(titleToolbarViewData);
            this.toolbar.setViewData(titleToolbarViewData);
            // The view model itself serves as the pending-download view's listener, so it is set
            // again only with bit 0x10 or 0x20.
            this.pendingDownloadView.setListener(playerView);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.pendingDownloadView.setDownloadTrackProgress(progress);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.pendingDownloadView.setMiniPlayerState(miniPlayerState);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.pendingDownloadView.setPendingDownloadStat(pendingDownloadStat);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.pendingDownloadView.setPendingDownloads(pendingDownloads);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 147, the same id setPlayerView announces; any other id returns
        // false to tell the caller nothing was bound.
        if (147 == variableId) {
            setPlayerView((PendingDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
