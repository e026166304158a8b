/*
 * Connects a rooms screen's views to one RoomsViewModel and to the four ObservableFields it
 * exposes. setPortRoomsState or invalidateAll marks everything that depends on the model, while
 * each field's change callback marks only its own bit. executeBindings then re-reads and
 * re-registers just the dirty fields and pushes their values into the port rooms view. Bits 1, 2,
 * 4 and 8 belong to custom sections, banners, room histories and mini-player state. Bit 16 belongs
 * to the model itself and bit 32 to a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.room.card.RoomsViewModel;
import app.room.model.CustomSectionsRealm;
import app.room.model.RoomSectionListRealm;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.data.room.dto.RoomsBanners;
import fm.awa.liverpool.ui.pull_to.PullToIndicatorView;
import fm.awa.liverpool.ui.room.PortRoomsView;
import fm.awa.liverpool.ui.toolbar.room.RoomsToolbarView;

public class RoomsBinding extends RoomsMainBinding {

    @Nullable
    public static final IncludedLayouts bindingIncludes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    public long dirtyFlags;

    public RoomsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Four views are mapped by tag: objs[0] is the coordinator, 1 the port rooms view, 2 the
        // toolbar and 3 the pull-to indicator.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, bindingIncludes, viewIds));
    }

    public RoomsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // The 4 passed to super is the number of observable slots, matching local ids 0 to 3 used
        // by updateRegistration and onFieldChange.
        super(dataBindingComponent, view, 4, (CoordinatorLayout) objs[0], (PullToIndicatorView) objs[3], (PortRoomsView) objs[1], (RoomsToolbarView) objs[2]);
        this.dirtyFlags = -1;
        this.coordinator.setTag(null);
        this.pullToIndicator.setTag(null);
        this.portRooms.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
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
            // Bit 32 is part of every mask checked in executeBindings, so this alone forces every
            // field read and every view update.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration; a true result
        // makes the binding framework request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCustomSections((ObservableField) object, fieldId);
            case 1:
                return onChangeRoomsBanners((ObservableField) object, fieldId);
            case 2:
                return onChangeRoomHistories((ObservableField) object, fieldId);
            case 3:
                return onChangeMiniPlayerState((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeCustomSections(ObservableField<CustomSectionsRealm> observable, int fieldId) {
        // Only fieldId 0 counts as a change, and any other id returns false without marking
        // anything; the three handlers below follow the same rule with their own bits.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeRoomsBanners(ObservableField<RoomsBanners> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeRoomHistories(ObservableField<RoomSectionListRealm> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void setPortRoomsState(@Nullable RoomsViewModel portRoomsState) {
        this.mPortRoomsState = portRoomsState;
        synchronized (this) {
            // Bit 16 is in every per-field mask, so a new model makes executeBindings fetch and
            // re-register all four fields, not only set the listeners.
            this.dirtyFlags |= 16;
        }
        // 147 is the id setVariable routes to this setter.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        ObservableField<CustomSectionsRealm> customSectionRooms;
        CustomSectionsRealm customSectionRoomsObservableValueGet;
        ObservableField<RoomsBanners> roomsBanners;
        RoomsBanners roomsBannersObservableValueGet;
        ObservableField<RoomSectionListRealm> roomHistories;
        RoomSectionListRealm roomHistoriesObservableValueGet;
        ObservableField<MiniPlayerState> miniPlayerState;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoomsViewModel portRoomsState2 = this.mPortRoomsState;
        MiniPlayerState miniPlayerState2 = null;
        // Mask 63 is every bit; when none is set, all four values stay null and none of the
        // guarded setters below run.
        if ((63 & dirtyFlags2) != 0) {
            // Mask 49 is bits 32, 16 and 1: a full rebind, a new model, or a change to the custom
            // sections field. Example: if only the banners field fired, the flags are 2, so this
            // block is skipped and only the mask-50 block runs.
            if ((49 & dirtyFlags2) != 0) {
                if (portRoomsState2 != null) {
                    customSectionRooms = portRoomsState2.getCustomSectionRooms();
                } else {
                    customSectionRooms = null;
                }
                // Registers the binding on the current field at slot 0; passing null when the
                // model is null drops any listener left on a previous model's field.
                updateRegistration(0, customSectionRooms);
                if (customSectionRooms != null) {
                    customSectionRoomsObservableValueGet = customSectionRooms.get();
                } else {
                    customSectionRoomsObservableValueGet = null;
                }
            } else {
                customSectionRoomsObservableValueGet = null;
            }
            if ((50 & dirtyFlags2) != 0) {
                if (portRoomsState2 != null) {
                    roomsBanners = portRoomsState2.getRoomsBanners();
                } else {
                    roomsBanners = null;
                }
                updateRegistration(1, roomsBanners);
                if (roomsBanners != null) {
                    roomsBannersObservableValueGet = roomsBanners.get();
                } else {
                    roomsBannersObservableValueGet = null;
                }
            } else {
                roomsBannersObservableValueGet = null;
            }
            if ((52 & dirtyFlags2) != 0) {
                if (portRoomsState2 != null) {
                    roomHistories = portRoomsState2.getRoomHistories();
                } else {
                    roomHistories = null;
                }
                updateRegistration(2, roomHistories);
                if (roomHistories != null) {
                    roomHistoriesObservableValueGet = roomHistories.get();
                } else {
                    roomHistoriesObservableValueGet = null;
                }
            } else {
                roomHistoriesObservableValueGet = null;
            }
            // Mask 56 covers the mini-player field; unlike the other three values,
            // miniPlayerState2 was already set to null before this branch, so no else is needed.
            if ((dirtyFlags2 & 56) != 0) {
                if (portRoomsState2 != null) {
                    miniPlayerState = portRoomsState2.getMiniPlayerState();
                } else {
                    miniPlayerState = null;
                }
                updateRegistration(3, miniPlayerState);
                if (miniPlayerState != null) {
                    miniPlayerState2 = miniPlayerState.get();
                }
            }
        } else {
            miniPlayerState2 = null;
            customSectionRoomsObservableValueGet = null;
            roomsBannersObservableValueGet = null;
            roomHistoriesObservableValueGet = null;
        }
        // Listeners and toolbar view data follow the model only when the model itself changed or a
        // full rebind ran (bits 16 and 32); a field change never resets them.
        if ((dirtyFlags2 & 48) != 0) {
            this.pullToIndicator.setListener(portRoomsState2);
            this.portRooms.setListener(portRoomsState2);
            this.toolbar.setListener(portRoomsState2);
            this.toolbar.setViewData(portRoomsState2);
        }
        // Each setter uses the same mask that decided whether its value was read, so the null
        // defaults from skipped branches never reach the views.
        if ((dirtyFlags2 & 56) != 0) {
            this.portRooms.setMiniPlayerState(miniPlayerState2);
        }
        if ((dirtyFlags2 & 49) != 0) {
            this.portRooms.setRoomCustomSections(customSectionRoomsObservableValueGet);
        }
        if ((52 & dirtyFlags2) != 0) {
            this.portRooms.setRoomHistories(roomHistoriesObservableValueGet);
        }
        if ((dirtyFlags2 & 50) != 0) {
            this.portRooms.setRoomsBanners(roomsBannersObservableValueGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 147 returns false without storing anything.
        if (147 == variableId) {
            setPortRoomsState((RoomsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
