/*
 * Binds an edit-playlist view model to a playlist view and an edit toolbar, and pushes each value
 * into the views only when it changes. Each observable that the view model exposes gets a local
 * field id from 0 to 7 through updateRegistration. When one fires, onFieldChange routes it to a
 * handler that sets the matching dirty bit and returns true, so a rebind is scheduled.
 * executeBindings takes a snapshot of the bits and clears them under the object lock, re-reads
 * only the dirty values, and calls only the setters whose masks overlap the snapshot.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.edit.playlist.track.EditPlaylistTrackDefault;
import app.events.DistinctStringLiveData;
import app.tag.model.Tag;
import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag;
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack;
import fm.awa.data.preview_player.dto.PreviewPlayerInfo;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.edit_playlist.EditPlaylistViewModel;
import fm.awa.liverpool.ui.edit_playlist.PortEditPlaylistView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

import java.util.List;

public class EditPlaylistBinding2 extends EditPlaylistBinding {

    /**
     * No included layouts, so mapBindings finds only the directly tagged views plus those listed
     * in VIEWS_WITH_IDS.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps a view found by resource id to its slot in the array that mapBindings returns, so
     * objArr[3] in the constructor is the input-tag fragment content.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit set of pending work: bits 0-7 (1 to 128) mark observed fields, 256 the view model and
     * 512 a full invalidate. Every read and write of it happens under synchronized(this).
     */
    public long dirtyFlags;
    public final FrameLayout inputTagFragment;
    public final PortEditPlaylistView playlistView;
    public final EditToolbarView toolbarView;

    static {
        VIEWS_WITH_IDS.put(R.id.inputTagFragmentContent, 3);
    }

    public EditPlaylistBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Passes 4 as the slot count, matching indices 0-3 read by the other constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public EditPlaylistBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 8 is the number of local field ids, matching cases 0-7 in onFieldChange.
        super(dataBindingComponent, view, 8, (FrameLayout) objArr[3]);
        // invalidateAll at the end of this constructor overwrites this with 512.
        this.dirtyFlags = -1;
        this.inputTagFragment = (FrameLayout) objArr[0];
        // Clears the binding marker tag once the view has been located in objArr.
        this.inputTagFragment.setTag(null);
        this.playlistView = (PortEditPlaylistView) objArr[1];
        this.playlistView.setTag(null);
        this.toolbarView = (EditToolbarView) objArr[2];
        this.toolbarView.setTag(null);
        setRootTag(view);
        // Forces a first full pass, so every setter in executeBindings runs once with the current
        // view model, which may be null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a field handler after the last
            // pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them, because 512 alone hits every mask in
            // executeBindings.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModelShouldPublish((ObservableBoolean) obj, i2);
            case 1:
                return onChangeViewModelIsDoneActive((ObservableBoolean) obj, i2);
            case 2:
                return onChangeViewModelTitle((DistinctStringLiveData) obj, i2);
            case 3:
                return onChangeViewModelSuggestedTags((androidx.databinding.ObservableField) obj, i2);
            case 4:
                return onChangeViewModelInputTagShown((ObservableBoolean) obj, i2);
            case 5:
                return onChangeViewModelPreviewPlayerInfo((androidx.databinding.ObservableField) obj, i2);
            case 6:
                return onChangeViewModelSelectedTracks((androidx.databinding.ObservableField) obj, i2);
            case 7:
                return onChangeViewModelInputTags((androidx.databinding.ObservableField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(EditPlaylistViewModel editPlaylistViewModel) {
        // Assigned before the lock is taken; executeBindings reads this field afresh on each pass.
        this.viewModel = editPlaylistViewModel;
        synchronized (this) {
            // Bit 256 is part of every mask in executeBindings, so a new view model re-reads and
            // re-registers all eight fields and resets both listeners.
            this.dirtyFlags |= 256;
        }
        // 147 is the same variable id that setVariable maps back to this method.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeViewModelShouldPublish(ObservableBoolean observableBoolean, int i) {
        // Only property id 0, a whole-value change, marks the field dirty; any other id returns
        // false. Each onChange handler below follows the same rule with its own bit.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelIsDoneActive(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelTitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelSuggestedTags(androidx.databinding.ObservableField<List<Tag>> suggestedTags, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelInputTagShown(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeViewModelPreviewPlayerInfo(androidx.databinding.ObservableField<PreviewPlayerInfo> previewPlayerInfo, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeViewModelSelectedTracks(androidx.databinding.ObservableField<List<EditPlaylistSelectedTrack>> selectedTracks, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeViewModelInputTags(androidx.databinding.ObservableField<List<EditPlaylistInputTag>> inputTags, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditPlaylistViewModel editPlaylistViewModel = this.viewModel;
        boolean shouldPublish;
        boolean isDoneActive;
        List suggestedTags;
        PreviewPlayerInfo previewPlayerInfo;
        List selectedTracks;
        boolean inputTagShown;
        EditPlaylistTrackDefault editPlaylistTrackDefault;
        List inputTags;
        String title;
        // Bits 0-7 follow the observed fields, bit 8 the view model itself
        if ((1023 & j) != 0) {
            // 769 = 1 | 256 | 512, so shouldPublish is re-read when its own bit, the view model or
            // a full invalidate is dirty. For example, a title change leaves j = 4, which misses
            // 769 but hits 772, so only the toolbar title is refreshed.
            if ((j & 769) != 0) {
                ObservableBoolean shouldPublishField = editPlaylistViewModel != null ? editPlaylistViewModel.getShouldPublish() : null;
                // Moves field id 0's listener to this observable, or drops it when null, so later
                // changes come back through onFieldChange(0, ...).
                updateRegistration(0, shouldPublishField);
                // A null view model or null field gives false, and that false is still pushed to
                // the view below.
                shouldPublish = shouldPublishField != null ? shouldPublishField.get() : false;
            } else {
                shouldPublish = false;
            }
            if ((j & 770) != 0) {
                ObservableBoolean isDoneActiveField = editPlaylistViewModel != null ? editPlaylistViewModel.getSaveEnabled() : null;
                updateRegistration(1, isDoneActiveField);
                isDoneActive = isDoneActiveField != null ? isDoneActiveField.get() : false;
            } else {
                isDoneActive = false;
            }
            if ((j & 772) != 0) {
                androidx.databinding.ObservableField titleField = editPlaylistViewModel != null ? editPlaylistViewModel.getToolbarTitle() : null;
                updateRegistration(2, titleField);
                title = titleField != null ? (String) titleField.get() : null;
            } else {
                title = null;
            }
            // 768 = 256 | 512: the view data is not observed and has no field bit of its own, so
            // it is re-read only when the view model is replaced or everything is invalidated.
            if ((j & 768) != 0 && editPlaylistViewModel != null) {
                editPlaylistTrackDefault = editPlaylistViewModel.getViewData();
            } else {
                editPlaylistTrackDefault = null;
            }
            if ((j & 776) != 0) {
                androidx.databinding.ObservableField<List<Tag>> suggestedTagsField = editPlaylistViewModel != null ? editPlaylistViewModel.getSuggestedTags() : null;
                updateRegistration(3, suggestedTagsField);
                suggestedTags = suggestedTagsField != null ? suggestedTagsField.get() : null;
            } else {
                suggestedTags = null;
            }
            if ((j & 784) != 0) {
                ObservableBoolean inputTagShownField = editPlaylistViewModel != null ? editPlaylistViewModel.getInputTagAddable() : null;
                updateRegistration(4, inputTagShownField);
                inputTagShown = inputTagShownField != null ? inputTagShownField.get() : false;
            } else {
                inputTagShown = false;
            }
            if ((j & 800) != 0) {
                androidx.databinding.ObservableField<PreviewPlayerInfo> previewPlayerInfoField = editPlaylistViewModel != null ? editPlaylistViewModel.getPreviewPlayerInfo() : null;
                updateRegistration(5, previewPlayerInfoField);
                previewPlayerInfo = previewPlayerInfoField != null ? previewPlayerInfoField.get() : null;
            } else {
                previewPlayerInfo = null;
            }
            if ((j & 832) != 0) {
                androidx.databinding.ObservableField<List<EditPlaylistSelectedTrack>> selectedTracksField = editPlaylistViewModel != null ? editPlaylistViewModel.getSelectedTracks() : null;
                updateRegistration(6, selectedTracksField);
                selectedTracks = selectedTracksField != null ? selectedTracksField.get() : null;
            } else {
                selectedTracks = null;
            }
            if ((j & 896) != 0) {
                androidx.databinding.ObservableField<List<EditPlaylistInputTag>> inputTagsField = editPlaylistViewModel != null ? editPlaylistViewModel.getInputTags() : null;
                updateRegistration(7, inputTagsField);
                inputTags = inputTagsField != null ? inputTagsField.get() : null;
            } else {
                inputTags = null;
            }
        } else {
            // No bit from 0 to 9 is set here, so defaults are assigned but every setter mask below
            // misses j and no view is touched.
            shouldPublish = false;
            isDoneActive = false;
            editPlaylistTrackDefault = null;
            previewPlayerInfo = null;
            inputTagShown = false;
            inputTags = null;
            selectedTracks = null;
            title = null;
            suggestedTags = null;
        }
        // Each setter is guarded by the same mask that guarded the read of its value, so a default
        // from the branches above reaches a view only when that value was meant to be refreshed.
        if ((j & 784) != 0) {
            this.playlistView.setInputTagShown(inputTagShown);
        }
        if ((j & 896) != 0) {
            this.playlistView.setInputTags(inputTags);
        }
        if ((j & 768) != 0) {
            // The view model is handed to both views as their listener, so events from the views
            // call back into it.
            this.playlistView.setListener(editPlaylistViewModel);
            this.playlistView.setViewData(editPlaylistTrackDefault);
            this.toolbarView.setListener(editPlaylistViewModel);
        }
        if ((j & 800) != 0) {
            this.playlistView.setPreviewPlayerInfo(previewPlayerInfo);
        }
        if ((j & 832) != 0) {
            this.playlistView.setSelectedTracks(selectedTracks);
        }
        if ((j & 769) != 0) {
            this.playlistView.setShouldPublish(shouldPublish);
        }
        if ((j & 776) != 0) {
            this.playlistView.setSuggestedTags(suggestedTags);
        }
        if ((j & 770) != 0) {
            this.toolbarView.setIsDoneActive(isDoneActive);
        }
        if ((j & 772) != 0) {
            this.toolbarView.setTitle(title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false and changes nothing.
        if (147 == variableId) {
            setViewModel((EditPlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
