/*
 * Concrete binding for a playback settings screen that extends TitleToolbarBinding4 and wires one
 * variable, a SettingPlaybackEntryViewModel, into a PortSettingPlaybackView and the inherited
 * toolbar. Changes are kept as bits in mDirtyFlags: 0x1 when the observed mini-player state field
 * fires, 0x2 when setUiState runs, 0x4 from invalidateAll. executeBindings takes and clears those
 * bits under the lock, then re-reads only what the set bits call for, re-registering the
 * observable under local id 0 so that onFieldChange can raise bit 0x1 later.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.player.toolbar.title.TitleToolbarViewModel;
import app.settings.playback.PlaybackViewData;
import app.settings.playback.PlaybackViewExtensionsKt;
import liverpool.ui.setting.playback.entry.SettingPlaybackEntryViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.setting.playback.PortSettingPlaybackView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class  PortSettingPlaybackBinding extends TitleToolbarBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final PortSettingPlaybackView playbackView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4 alone.
     */
    public long mDirtyFlags = -1L;

    public PortSettingPlaybackBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings fills a 3-slot array from the views under _root; the other constructor reads
        // slot 0 as the content layout, 1 as the toolbar and 2 as the playback view.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    public  PortSettingPlaybackBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // A local field count of 1 matches the single observable that executeBindings registers
        // under id 0.
        super(_bindingComponent, _root, 1
            , (TitleToolbarView) _bindings[1]
        );
        this.contentLayout = (LinearLayout) _bindings[0];
        this.contentLayout.setTag(null);
        this.playbackView = (PortSettingPlaybackView) _bindings[2];
        this.playbackView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(_root);
        // Sets the full-rebind bit so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks executeBindings tests, 0x6 and 0x7, so every branch runs
            // on the next pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the mini-player state field, is ever registered, so any other
                // id reports no change.
                return onChangeStateLiveData((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStateLiveData(androidx.databinding.ObservableField<MiniPlayerState> StateLiveData, int fieldId) {
        switch (fieldId) {
            // any field of the observable
            case 0: {
                synchronized (this) {
                    // Bit 0x1 is only inside the 0x7 mask, so a state change re-reads the field
                    // and updates playback state without touching listeners or the toolbar.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUiState(@Nullable SettingPlaybackEntryViewModel UiState) {
        this.uiState = UiState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 147 is the id setVariable routes to this setter; notifying it lets observers of this
        // binding see the new variable.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    // applies the pending bindings to the views
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingPlaybackEntryViewModel uiState = this.uiState;
        MiniPlayerState StateValue;
        PlaybackViewData playbackViewData = null;
        TitleToolbarViewModel uiStateTitleToolbarViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // When only bit 0x1 is set, these locals are left null, which does not matter because
            // the 0x6 block that uses them is skipped as well.
            if ((dirtyFlags & 0x6L) != 0 && uiState != null) {
                // read uiState.playbackViewData
                playbackViewData = uiState.getViewData();
                // read uiState.titleToolbarViewModel
                uiStateTitleToolbarViewModel = uiState.getTitleToolbarViewModel();
            } else {
                playbackViewData = null;
                uiStateTitleToolbarViewModel = null;
            }
            androidx.databinding.ObservableField<MiniPlayerState> stateLiveData;
            if (uiState != null) {
                // read uiState.miniPlayerState
                stateLiveData = uiState.getMiniPlayerState();
            } else {
                stateLiveData = null;
            }
            // Moves the listener registration to the current field, or drops it when the field is
            // null, so later changes come back through onFieldChange with local id 0.
            updateRegistration(0, stateLiveData);
            StateValue = stateLiveData != null ? stateLiveData.get() : null;
        } else {
            StateValue = null;
            uiStateTitleToolbarViewModel = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The whole view model is given as the view's listener as well as the source of its
            // view data.
            this.playbackView.setListener(uiState);
            this.playbackView.setViewData(playbackViewData);
            this.toolbar.setListener(uiStateTitleToolbarViewModel);
            this.toolbar.setViewData(uiStateTitleToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after only a state change dirtyFlags is 0x1, so the 0x6 block is skipped
            // and only this call runs, with the freshly read value.
            PlaybackViewExtensionsKt.updatePlaybackState(this.playbackView, StateValue, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false so the caller knows the variable was
        // not set here.
        if (147 == variableId) {
            setUiState((SettingPlaybackEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
