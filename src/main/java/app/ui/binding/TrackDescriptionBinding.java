/*
 * Concrete binding that feeds a track description view and a subtitle toolbar from a single
 * TrackDescriptionViewModel. setViewModel stores it, sets bit 8 and requests a rebind.
 * executeBindings registers the model's three observable fields (track, mini player state, track
 * detail) at slots 0 to 2, so a change in any of them sets its own bit through onFieldChange.
 * executeBindings takes and clears the bits under the lock and re-reads only the sources whose
 * bit, the view model bit or the full-rebind bit is set. It then pushes each value into the
 * matching setter on the two child views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.playback.track.PlaybackTrack;
import app.playback.track.TrackLabel;
import app.player.toolbar.subtitle.SubTitleToolbarViewModel;
import app.track.description.TrackDescriptionViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;
import fm.awa.liverpool.ui.track.description.PortTrackDescriptionView;

public class TrackDescriptionBinding extends MiniPlayerBottomBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;
    public final PortTrackDescriptionView description;
    public final SubTitleToolbarView toolbar;
    // Pending change bits: 1 = track, 2 = mini player state, 4 = track detail, 8 = view model, 16 = full rebind.
    public long mDirtyFlags;

    public TrackDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are collected: index 0 is the linear root, 1 the toolbar and 2 the
        // description view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TrackDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, matching the three cases in onFieldChange().
        super(bindingComponent, root, 3);
        // -1 is replaced by the full-rebind bit 16 in invalidateAll().
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (SubTitleToolbarView) bindings[1];
        this.toolbar.setTag(null);
        this.description = (PortTrackDescriptionView) bindings[2];
        this.description.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTrack((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeMiniPlayerState((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeTrackDetail((androidx.databinding.ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeTrack(androidx.databinding.ObservableField<PlaybackTrack> observableValue, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 1; other field ids return false and
        // leave the flags unchanged. The two handlers below follow the same rule with bits 2 and
        // 4.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeMiniPlayerState(androidx.databinding.ObservableField<MiniPlayerState> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTrackDetail(androidx.databinding.ObservableField<TrackLabel> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setViewModel(TrackDescriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Bit 8 is in every mask that executeBindings tests, so a new view model refreshes all
        // four setters and re-registers all three observed fields.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        MiniPlayerState playerMiniPlayerStateData;
        TrackLabel playerTrackDetailData;
        PlaybackTrack playerTrackData;
        long dirtyFlags = 0;
        SubTitleToolbarViewModel trackDetailTrackDescriptionViewModel = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TrackDescriptionViewModel trackDetailTrackDescriptionViewModel2 = this.viewModel;
        // Mask 31 covers all five bits. When nothing is pending, every local value stays null and
        // no setter below runs, because each of their masks lies inside 31.
        if ((31 & dirtyFlags) != 0) {
            // Mask 25 is bits 1, 8 and 16. Example: the track field alone changes, so dirtyFlags
            // is 1 and 1 & 25 = 1. Only the track is re-read and setTrack runs, while masks 26, 24
            // and 28 give 0 and leave the other views untouched.
            if ((25 & dirtyFlags) != 0) {
                androidx.databinding.ObservableField<PlaybackTrack> playerTrackData3 = trackDetailTrackDescriptionViewModel2 != null ? trackDetailTrackDescriptionViewModel2.getTrackData() : null;
                // Registering the current field, or null when the model is null, drops the
                // listener on the field observed before, so a replaced view model no longer
                // triggers rebinds.
                updateRegistration(0, playerTrackData3);
                if (playerTrackData3 != null) {
                    playerTrackData = playerTrackData3.get();
                } else {
                    playerTrackData = null;
                }
            } else {
                playerTrackData = null;
            }
            // Mask 26 is bits 2, 8 and 16.
            if ((26 & dirtyFlags) != 0) {
                androidx.databinding.ObservableField<MiniPlayerState> playerMiniPlayerState = trackDetailTrackDescriptionViewModel2 != null ? trackDetailTrackDescriptionViewModel2.getMiniPlayerState() : null;
                updateRegistration(1, playerMiniPlayerState);
                if (playerMiniPlayerState != null) {
                    playerMiniPlayerStateData = playerMiniPlayerState.get();
                } else {
                    playerMiniPlayerStateData = null;
                }
            } else {
                playerMiniPlayerStateData = null;
            }
            // Mask 24 is the view model and full-rebind bits. The toolbar model comes from the
            // view model itself rather than from an observable field, so only those bits fetch it.
            if ((dirtyFlags & 24) != 0 && trackDetailTrackDescriptionViewModel2 != null) {
                trackDetailTrackDescriptionViewModel = trackDetailTrackDescriptionViewModel2.getSubTitleToolbarViewModel();
            }
            // Mask 28 is bits 4, 8 and 16.
            if ((dirtyFlags & 28) != 0) {
                androidx.databinding.ObservableField<TrackLabel> trackDetailData = trackDetailTrackDescriptionViewModel2 != null ? trackDetailTrackDescriptionViewModel2.getTrackDetailData() : null;
                updateRegistration(2, trackDetailData);
                if (trackDetailData != null) {
                    playerTrackDetailData = trackDetailData.get();
                } else {
                    playerTrackDetailData = null;
                }
            } else {
                playerTrackDetailData = null;
            }
        } else {
            playerMiniPlayerStateData = null;
            playerTrackDetailData = null;
            playerTrackData = null;
        }
        if ((dirtyFlags & 24) != 0) {
            // The same toolbar model serves as both listener and view data, and the view model
            // itself is the description's listener. With a null view model, all three receive
            // null.
            this.toolbar.setListener(trackDetailTrackDescriptionViewModel);
            this.toolbar.setViewData(trackDetailTrackDescriptionViewModel);
            this.description.setListener(trackDetailTrackDescriptionViewModel2);
        }
        if ((dirtyFlags & 26) != 0) {
            this.description.setMiniPlayerState(playerMiniPlayerStateData);
        }
        if ((dirtyFlags & 25) != 0) {
            this.description.setTrack(playerTrackData);
        }
        if ((dirtyFlags & 28) != 0) {
            this.description.setTrackDetail(playerTrackDetailData);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((TrackDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
