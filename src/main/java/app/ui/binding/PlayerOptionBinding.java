/*
 * Binds a player option screen, made of a toolbar and a playback settings view, to a
 * PlayerOptionEntryViewModel. setViewModel stores the model in the base field playerView, ORs bit
 * 1 into dirtyFlags and requests a rebind, while invalidateAll sets bit 2. executeBindings
 * snapshots and clears the flags, pulls the toolbar model and playback view data from the entry
 * model, and pushes them into both child views. The playback-state reset runs only on a full
 * invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.player.option.entry.PlayerOptionEntryViewModel;
import app.player.toolbar.PlayerOptionToolbarViewModel;
import app.settings.playback.PlaybackViewData;
import app.settings.playback.PlaybackViewExtensionsKt;
import androidx.databinding.DataBindingComponent;
import fm.awa.liverpool.ui.player.option.toolbar.PlayerOptionToolbarView;
import fm.awa.liverpool.ui.setting.playback.PortSettingPlaybackView;

public class PlayerOptionBinding extends BasePlayerOptionBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_ID_MAP = null;
    public final LinearLayout rootLayout;
    public final PortSettingPlaybackView settingView;
    public final PlayerOptionToolbarView toolbarView;
    public long dirtyFlags = -1;

    public PlayerOptionBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps three views: root layout, toolbar and settings view, in slots 0 to 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, SPARSE_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidate bit; mask 3 covers both it and the model bit 1.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(PlayerOptionEntryViewModel playerOptionEntryViewModel) {
        this.playerView = playerOptionEntryViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        PlaybackViewData playbackViewData;
        PlayerOptionToolbarViewModel playerOptionToolbarViewModel;
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlayerOptionEntryViewModel playerOptionEntryViewModel = this.playerView;
        // A null model leaves both derived values null, so the child views below then receive null
        // data and null listeners.
        if ((j2 & 3) == 0 || playerOptionEntryViewModel == null) {
            playbackViewData = null;
            playerOptionToolbarViewModel = null;
        } else {
            playbackViewData = playerOptionEntryViewModel.getViewData();
            playerOptionToolbarViewModel = playerOptionEntryViewModel.getToolbarViewModel();
        }
        if ((j2 & 3) != 0) {
            // The toolbar view model serves as both listener and data for the toolbar, while the
            // settings view listens to the entry model itself.
            this.toolbarView.setListener(playerOptionToolbarViewModel);
            this.toolbarView.setViewData(playerOptionToolbarViewModel);
            this.settingView.setListener(playerOptionEntryViewModel);
            this.settingView.setViewData(playbackViewData);
        }
        if ((j2 & 2) != 0) {
            // Runs only for bit 2. For example, the constructor sets 2, so the first pass runs
            // both blocks. A later setViewModel sets 1: 1&3 is nonzero but 1&2 is zero, so this
            // reset is skipped.
            PlaybackViewExtensionsKt.updatePlaybackState(this.settingView, null, false);
        }
    }

    public PlayerOptionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero local fields means nothing observable is registered, so onFieldChange always
        // returns false.
        super(dataBindingComponent, view, 0);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.toolbarView = (PlayerOptionToolbarView) objArr[1];
        this.toolbarView.setTag(null);
        this.settingView = (PortSettingPlaybackView) objArr[2];
        this.settingView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 147 is the one setViewModel passes to notifyPropertyChanged. Any other id returns
        // false.
        if (147 == variableId) {
            setViewModel((PlayerOptionEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
