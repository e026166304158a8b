/*
 * Binds one view model to a screen made of a title toolbar and a playlister view. Setting the view
 * model marks bit 4; its mini player state and playlisters fields are registered as local
 * observable slots 0 and 1, and their changes set bits 1 and 2 through onFieldChange.
 * executeBindings snapshots and clears the bits, reads only the values whose bits are set, and
 * pushes each to the views under the same mask, so a value left null in an unread branch never
 * reaches a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.bralavo.BralaVoViewModel;
import app.core.data.officialplaylister.entity.OfficialLanmerix;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.all_dalrevan.PortBralaVoView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class BralaVoBinding2 extends BralaVoBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout from bindings[0]; held here rather than in the base class, like titleToolbar
     * from bindings[1].
     */
    public final LinearLayout container;
    /**
     * Bits: 1 mini player state changed, 2 playlisters changed, 4 view model set, 8 full
     * invalidation; the constructor's -1 is replaced by 8 in invalidateAll.
     */
    public long mDirtyFlags;
    public final TitleToolbarView titleToolbar;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        ObservableField<MiniPlayerState> playerStateField;
        MiniPlayerState miniPlayerState;
        TitleToolbarViewModel titleToolbarViewModel;
        ObservableField<OfficialLanmerix> playlistersField;
        OfficialLanmerix officialLanmerix;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BralaVoViewModel bralaVoViewModel = this.mViewModel;
        // 15 is any of the four bits. 12 is bits 8 and 4: the toolbar view model and both
        // listeners change only when the view model itself is replaced or on a full pass.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 12) == 0 || bralaVoViewModel == null) {
                titleToolbarViewModel = null;
            } else {
                titleToolbarViewModel = bralaVoViewModel.getTitleToolbarViewModel();
            }
            // 13 adds bit 1 to 12, and 14 adds bit 2. Example: a new playlisters value alone gives
            // flags 2; 2 & 14 is nonzero so it is reread and applied, while 2 & 12 and 2 & 13 are
            // 0, so the toolbar and the mini player state are left alone.
            if ((dirtyFlags & 13) != 0) {
                if (bralaVoViewModel != null) {
                    playerStateField = bralaVoViewModel.getMiniPlayerState();
                } else {
                    playerStateField = null;
                }
                // Re-registering slot 0 moves the listener to the new view model's field; passing
                // null drops the old registration.
                updateRegistration(0, playerStateField);
                if (playerStateField != null) {
                    miniPlayerState = playerStateField.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
            if ((dirtyFlags & 14) != 0) {
                if (bralaVoViewModel != null) {
                    playlistersField = bralaVoViewModel.getPlaylisters();
                } else {
                    playlistersField = null;
                }
                updateRegistration(1, playlistersField);
                if (playlistersField != null) {
                    officialLanmerix = playlistersField.get();
                } else {
                    officialLanmerix = null;
                }
            } else {
                officialLanmerix = null;
            }
        } else {
            officialLanmerix = null;
            miniPlayerState = null;
            titleToolbarViewModel = null;
        }
        if ((dirtyFlags & 12) != 0) {
            // The view model itself is the playlister view's listener; the toolbar gets one object
            // as both listener and view data.
            this.playlistersView.setListener(bralaVoViewModel);
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
        }
        if ((dirtyFlags & 13) != 0) {
            this.playlistersView.setMiniPlayerState(miniPlayerState);
        }
        if ((dirtyFlags & 14) != 0) {
            this.playlistersView.setOfficialPlaylisters(officialLanmerix);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangePlayerState((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeOfficialPlaylisters((ObservableField) object, fieldId);
    }

    @Override // app.ui.binding.BralaVoBinding
    public void setViewModel(BralaVoViewModel bralaVoViewModel) {
        this.mViewModel = bralaVoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Only field id 0, the whole-value change, marks bit 1; returning true makes the base class
     * schedule a rebind.
     */
    public final boolean onChangePlayerState(ObservableField<MiniPlayerState> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as onChangePlayerState, for bit 2.
     */
    public final boolean onChangeOfficialPlaylisters(ObservableField<OfficialLanmerix> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public BralaVoBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public BralaVoBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Three views are mapped: container, title toolbar and playlister view at indexes 0 to 2;
        // only the playlister view goes to the base class, and 2 is the number of observable
        // slots.
        super(dataBindingComponent, view, 2, (PortBralaVoView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.playlistersView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleToolbar = (TitleToolbarView) bindings[1];
        this.titleToolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((BralaVoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
