/*
 * Drives a title toolbar and a not-downloaded-track view from a single item view model. The item
 * exposes five observables: media playing state, download progress, the track holder, the mini
 * player state and the title holder. They are registered in slots 0 to 4 with dirty bits 0x1, 0x2,
 * 0x4, 0x8 and 0x10. setItem marks 0x20 and invalidateAll marks 0x40, and both bits sit in every
 * mask, so a new item or a full invalidation refreshes all views and moves all five subscriptions.
 * A change in one observable sets only its own bit, so executeBindings re-reads just that value
 * and calls the one matching setter on the track view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.offline.model.NotDownloadedTrack;
import app.download.model.DownloadTarget;
import app.core.ValueHolder;
import app.download.trackitem.NotDownloadedTrackViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.download.dto.DownloadTrackProgress;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.download.not_downloaded.track.PortNotDownloadedTrackView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class PendingDownloadsBinding extends ItemBinding {

    public PendingDownloadsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views at indices 0 to 2: the root layout, the title toolbar and the track view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PendingDownloadsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching cases 0 to 4 in onFieldChange. No views go to the
        // superclass; all three are assigned below.
        super(bindingComponent, root, 5
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTitleToolbar = (TitleToolbarView) bindings[1];
        this.mTitleToolbar.setTag(null);
        this.mNotDownloadedTrackView = (PortNotDownloadedTrackView) bindings[2];
        this.mNotDownloadedTrackView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x40, which every mask contains, so the first
        // pass binds everything.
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
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings, not the order of
        // the handler methods below. Slot 2 is the track holder (bit 0x4) and slot 3 is the mini
        // player state (bit 0x8).
        switch (localFieldId) {
            case 0: return onChangeMediaPlayingState((androidx.databinding.ObservableField) object, fieldId);
            case 1: return onChangeDownloadTrackProgress((androidx.databinding.ObservableField) object, fieldId);
            case 2: return onChangeNotDownloadedTracks((androidx.databinding.ObservableField) object, fieldId);
            case 3: return onChangeMiniPlayerState((androidx.databinding.ObservableField) object, fieldId);
            case 4: return onChangePendingDownloads((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMediaPlayingState(androidx.databinding.ObservableField<MediaPlayingState> MediaPlayingState, int fieldId) {
        // Only field id 0 marks a bit, and other ids return false. Each handler below follows the
        // same rule with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadTrackProgress(androidx.databinding.ObservableField<DownloadTrackProgress> DownloadTrackProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(androidx.databinding.ObservableField<MiniPlayerState> MiniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotDownloadedTracks(androidx.databinding.ObservableField<ValueHolder<NotDownloadedTrack>> NotDownloadedTracks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePendingDownloads(androidx.databinding.ObservableField<ValueHolder<DownloadTarget>> PendingDownloads, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(NotDownloadedTrackViewModel Item) {
        // The item is stored before 0x20 is marked, so the requested pass reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives during the pass sets bits for a
            // following pass.
            mDirtyFlags = 0;
        }
        TitleToolbarViewModel itemTitleToolbarViewModel = null;
        androidx.databinding.ObservableField<MiniPlayerState> itemMiniPlayerState = null;
        NotDownloadedTrackViewModel item = this.mItem;
        androidx.databinding.ObservableField<DownloadTrackProgress> itemDownloadProgress = null;
        androidx.databinding.ObservableField<MediaPlayingState> itemMediaPlayingState = null;
        MiniPlayerState itemMiniPlayerStateGet = null;
        ValueHolder<NotDownloadedTrack> itemTrackLiveDataGet = null;
        androidx.databinding.ObservableField<ValueHolder<NotDownloadedTrack>> itemTrackLiveData = null;
        ValueHolder<DownloadTarget> itemTitleLiveDataGet = null;
        androidx.databinding.ObservableField<ValueHolder<DownloadTarget>> itemTitleLiveData = null;
        DownloadTrackProgress itemDownloadProgress1 = null;
        MediaPlayingState itemMediaPlayingState1 = null;

            // 0x60 is item or invalidation only. The toolbar view model is read directly from the
            // item and is not observed, so nothing else re-triggers this block.
            long itemDirtyFlags = dirtyFlags & 0x60L;
        if((itemDirtyFlags != 0)) {
                    // A null item gives a null toolbar view model, which is still passed to the
                    // toolbar below.
                    itemTitleToolbarViewModel = ((item != null) ? item.getTitleToolbarViewModel() : null);
        }

            // 0x61 adds the media playing state bit. Flags of 0x1 give 0x1 & 0x61 = 0x1, so only
            // this value is re-read, while 0x20 or 0x40 force all five reads.
            long itemMediaPlayingStateDirtyFlags = dirtyFlags & 0x61L;
        if((itemMediaPlayingStateDirtyFlags != 0)) {
                    itemMediaPlayingState = ((item != null) ? item.getMediaPlayingState() : null);
                    // Each registration ties its slot to the current item's observable, or
                    // releases the slot when that is null. onFieldChange therefore reports only
                    // changes of this item.
                    updateRegistration(0, itemMediaPlayingState);
                    if (itemMediaPlayingState != null) {
                        itemMediaPlayingState1 = itemMediaPlayingState.get();
                    }
        }

            long itemDownloadProgressDirtyFlags = dirtyFlags & 0x62L;
        if((itemDownloadProgressDirtyFlags != 0)) {
                    itemDownloadProgress = ((item != null) ? item.getDownloadProgress() : null);
                    updateRegistration(1, itemDownloadProgress);
                    if (itemDownloadProgress != null) {
                        itemDownloadProgress1 = itemDownloadProgress.get();
                    }
        }

            // The track holder uses slot 2 and bit 0x4, matching onChangeNotDownloadedTracks.
            long itemTrackLiveDataDirtyFlags = dirtyFlags & 0x64L;
        if((itemTrackLiveDataDirtyFlags != 0)) {
                    itemTrackLiveData = ((item != null) ? item.getTrackLiveData() : null);
                    updateRegistration(2, itemTrackLiveData);
                    if (itemTrackLiveData != null) {
                        itemTrackLiveDataGet = itemTrackLiveData.get();
                    }
        }

            // The mini player state uses slot 3 and bit 0x8, matching onChangeMiniPlayerState.
            long itemMiniPlayerStateDirtyFlags = dirtyFlags & 0x68L;
        if((itemMiniPlayerStateDirtyFlags != 0)) {
                    itemMiniPlayerState = ((item != null) ? item.getMiniPlayerState() : null);
                    updateRegistration(3, itemMiniPlayerState);
                    if (itemMiniPlayerState != null) {
                        itemMiniPlayerStateGet = itemMiniPlayerState.get();
                    }
        }

            // The title holder uses slot 4 and bit 0x10. Its value feeds setPendingDownloads on
            // the track view, not the toolbar.
            long itemTitleLiveDataDirtyFlags = dirtyFlags & 0x70L;
        if((itemTitleLiveDataDirtyFlags != 0)) {
                    itemTitleLiveData = ((item != null) ? item.getTitleLiveData() : null);
                    updateRegistration(4, itemTitleLiveData);
                    if (itemTitleLiveData != null) {
                        itemTitleLiveDataGet = itemTitleLiveData.get();
                    }
        }
        if ((itemDirtyFlags) != 0) {
            // One toolbar view model object serves as both the listener and the view data.
            this.mTitleToolbar.setListener(itemTitleToolbarViewModel);
            this.mTitleToolbar.setViewData(itemTitleToolbarViewModel);
            // The item itself is the track view's listener, so it is reset only when the item or
            // the whole binding changes.
            this.mNotDownloadedTrackView.setListener(item);
        }
        if ((itemMediaPlayingStateDirtyFlags) != 0) {
            // Each setter from here on runs only when its own mask matched, and it receives null
            // when the item or its observable is null.
            this.mNotDownloadedTrackView.setCurrentMediaPlayingState(itemMediaPlayingState1);
        }
        if ((itemDownloadProgressDirtyFlags) != 0) {
            this.mNotDownloadedTrackView.setDownloadTrackProgress(itemDownloadProgress1);
        }
        if ((itemMiniPlayerStateDirtyFlags) != 0) {
            this.mNotDownloadedTrackView.setMiniPlayerState(itemMiniPlayerStateGet);
        }
        if ((itemTrackLiveDataDirtyFlags) != 0) {
            this.mNotDownloadedTrackView.setNotDownloadedTracks(itemTrackLiveDataGet);
        }
        if ((itemTitleLiveDataDirtyFlags) != 0) {
            this.mNotDownloadedTrackView.setPendingDownloads(itemTitleLiveDataGet);
        }
    }
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public final LinearLayout rootLayout;
    public final TitleToolbarView mTitleToolbar;
    public final PortNotDownloadedTrackView mNotDownloadedTrackView;
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; others return false.
        if (147 == variableId) {
            setItem((NotDownloadedTrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
