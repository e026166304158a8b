/*
 * Binds a PlaylistCardView.ViewData to a playlist card row, setting artwork, play/pause state,
 * mark visibility and two text lines. Five observables of the item sit in slots 0 to 4, whose
 * changes set bits 1 to 16; replacing the item sets bit 32 and a full invalidate sets bit 128.
 * executeBindings snapshots and clears the flags, re-reads only the observables whose masks match,
 * and updates just those views. setPlaylistSummary stores its listener without touching the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.adapter.PlayPauseButtonKt;
import app.playlist.card.PlaylistCardView;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.playlist.EssentialsMarkView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public class PlaylistItemViewBinding extends PlaylistEssentialsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts three ids with no binding expression into slots 6 to 8, so mapBindings fills them for
     * the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.rippleView, 6);
        sparseIntArray.put(R.id.playlistTitleArea, 7);
        sparseIntArray.put(R.id.playlistSubTitleArea, 8);
        sViewsWithIds = sparseIntArray;
    }

    public PlaylistItemViewBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 9-slot array: 0 to 5 are bound views, 6 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public PlaylistItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (EssentialsMarkView) bindings[3], (PlayPauseButton) bindings[2], (PlaylistImageView) bindings[1], (CustomFontTextView) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (View) bindings[6], (ConstraintLayout) bindings[0]);
        // All bits are set until invalidateAll below narrows them to 128.
        this.mDirtyFlags = -1;
        this.markView.setTag(null);
        this.playButton.setTag(null);
        this.artwork.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Every view mask in executeBindings contains 128, so this bit alone makes the next
            // pass update every view.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeRequestObservable((DistinctMutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangePlayStateObservable((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeButtonStateObservable((DistinctStringLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeSelectedObservable((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeMarkObservable((DistinctStringLiveData) object, fieldId);
    }

    /**
     * Only fieldId 0, a whole-value change, sets the slot bit; any other id returns false. The
     * other four onChange methods follow the same rule with bits 2, 4, 8 and 16.
     */
    public final boolean onChangeRequestObservable(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> imageRequestMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangePlayStateObservable(ObservableField<PlayPauseButton.PlayState> o, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeButtonStateObservable(DistinctStringLiveData stringHolder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeSelectedObservable(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeMarkObservable(DistinctStringLiveData stringHolder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under the lock keeps changes that arrive during binding for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A null item leaves every observable null, unregisters all slots and gives views null or
        // false.
        PlaylistCardView.ViewData viewModel = this.playlistItem;
        EntityImageRequest.ForPlaylist forPlaylist;
        PlayPauseButton.PlayState state;
        String subtitle;
        boolean visible;
        String title;
        // 191 = 128 + 32 + 31, the full-rebind bit, the item bit and all five slot bits.
        if ((dirtyFlags & 191) != 0) {
            // Each mask is 160 (item replaced or full rebind) plus one slot bit; 161 adds slot 0.
            if ((dirtyFlags & 161) != 0) {
                ObservableField imageObservable = viewModel != null ? viewModel.getImage() : null;
                updateRegistration(0, imageObservable);
                forPlaylist = imageObservable != null ? (EntityImageRequest.ForPlaylist) imageObservable.get() : null;
            } else {
                forPlaylist = null;
            }
            if ((dirtyFlags & 162) != 0) {
                ObservableField<PlayPauseButton.PlayState> stateObservable = viewModel != null ? viewModel.getPlayPauseState() : null;
                updateRegistration(1, stateObservable);
                state = stateObservable != null ? stateObservable.get() : null;
            } else {
                state = null;
            }
            if ((dirtyFlags & 164) != 0) {
                ObservableField subtitleObservable = viewModel != null ? viewModel.getSubtitleText() : null;
                updateRegistration(2, subtitleObservable);
                subtitle = subtitleObservable != null ? (String) subtitleObservable.get() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 168) != 0) {
                // Slot 3 decides markView's visibility; a missing observable hides it.
                ObservableBoolean booleanValue = viewModel != null ? viewModel.getInfoVisible() : null;
                updateRegistration(3, booleanValue);
                visible = booleanValue != null ? booleanValue.get() : false;
            } else {
                visible = false;
            }
            if ((dirtyFlags & 176) != 0) {
                ObservableField titleObservable = viewModel != null ? viewModel.getTitleText() : null;
                updateRegistration(4, titleObservable);
                title = titleObservable != null ? (String) titleObservable.get() : null;
            } else {
                title = null;
            }
        } else {
            title = null;
            forPlaylist = null;
            state = null;
            visible = false;
            subtitle = null;
        }
        if ((dirtyFlags & 168) != 0) {
            ViewExtKt.setVisible(this.markView, visible);
        }
        if ((dirtyFlags & 162) != 0) {
            // The play state may be null when the item or its observable is null.
            PlayPauseButtonKt.setState(this.playButton, state);
        }
        if ((161 & dirtyFlags) != 0) {
            this.artwork.setPlaylistImageRequest(forPlaylist);
        }
        if ((dirtyFlags & 164) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, subtitle, null);
        }
        if ((dirtyFlags & 176) != 0) {
            // The slot 4 title text is written into durationText.
            TextViewExtKt.setTextAndSize(this.durationText, title, null);
        }
    }

    @Override // app.ui.binding.PlaylistEssentialsBinding
    public void setPlaylistSummary(PlaylistCardView.Listener buttonState) {
        this.playlistSummary = buttonState;
    }

    @Override // app.ui.binding.PlaylistEssentialsBinding
    public void setPlaylistItem(PlaylistCardView.ViewData viewModel) {
        this.playlistItem = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setPlaylistItem((PlaylistCardView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
