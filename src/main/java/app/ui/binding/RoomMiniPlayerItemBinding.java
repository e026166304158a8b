/*
 * Binds a RoomMiniPlayerView.MiniPlayerViewData state and a RoomMiniPlayerListener to a
 * mini-player layout. Nine observables from the state drive the artwork and avatar images, the
 * title and time texts, an icon resource and the visibility of several controls. A change of any
 * observable, the state or the listener sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings clears the bits under the lock, re-reads only the dirty observables,
 * re-registers their listeners and writes the views. Clicks on two views go through
 * PositionClickListener to onItemClick, which reads the listener at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.room.mini_player.RoomMiniPlayerView;
import fm.awa.liverpool.ui.user.UserImageView;

public class RoomMiniPlayerItemBinding extends RoomMiniPlayerBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block. The two Space margins have ids but no binding tag, so they are
     * mapped to slots 12 and 13.
     */
    public static final SparseIntArray sViewsWithIds;
    // One bit per observable field; 0x200 is the state, 0x400 the listener, 0x800 a full rebind
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Installed on pause. Its position 2 makes onItemClick call onCloseClicked.
     */
    public final View.OnClickListener clickCallbackTwo;
    /**
     * Installed on next. Its position 1 makes onItemClick call onMiniPlayerClicked.
     */
    public final View.OnClickListener clickCallbackOne;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        EntityImageRequest imageRequestState;
        String requesterImageRequestState;
        boolean editingState_0;
        boolean editingState;
        CharSequence titleTextState;
        boolean explicitState;
        EntityImageRequest requesterImageRequestState_0;
        int favoriteIconState;
        boolean downloadedState;
        boolean officialState_0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and reset happen together under the lock, so an observable change that
            // arrives mid-pass sets a new bit and is handled by a later pass.
            this.mDirtyFlags = 0;
        }
        RoomMiniPlayerView.MiniPlayerViewData miniPlayerViewData = this.mState;
        // 3071 is every bit except 1024, so a listener change alone skips all reading, since no
        // view takes the listener directly. Each inner mask is one field bit plus 512 (state) and
        // 2048 (full rebind). For example, 2624 = 2048|512|64 is the favorite-icon mask, and 2816
        // = 2048|512|256 is the official mask.
        if ((3071 & dirtyFlags) != 0) {
            ObservableField<EntityImageRequest> imageRequestData;
            if ((2561 & dirtyFlags) != 0) {
                if (miniPlayerViewData != null) {
                    imageRequestData = miniPlayerViewData.getImageRequest();
                } else {
                    imageRequestData = null;
                }
                // Slot n here pairs with bit 1 << n in onFieldChange, so slot 0 sets bit 1 and
                // slot 8 sets bit 256. Registering again for each new state moves the listener off
                // the old observable.
                updateRegistration(0, imageRequestData);
                if (imageRequestData != null) {
                    imageRequestState = imageRequestData.get();
                } else {
                    imageRequestState = null;
                }
            } else {
                imageRequestState = null;
            }
            ObservableField<String> requesterImageRequestData;
            if ((2562 & dirtyFlags) != 0) {
                if (miniPlayerViewData != null) {
                    requesterImageRequestData = miniPlayerViewData.getRequestedByText();
                } else {
                    requesterImageRequestData = null;
                }
                updateRegistration(1, requesterImageRequestData);
                if (requesterImageRequestData != null) {
                    requesterImageRequestState = requesterImageRequestData.get();
                } else {
                    requesterImageRequestState = null;
                }
            } else {
                requesterImageRequestState = null;
            }
            if ((2564 & dirtyFlags) != 0) {
                ObservableBoolean observableBoolean;
                if (miniPlayerViewData != null) {
                    observableBoolean = miniPlayerViewData.getEditing();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    editingState = observableBoolean.get();
                } else {
                    editingState = false;
                }
                // The negated flag drives next and controls, while the plain flag drives subtitle.
                // With no state or no observable, editing reads false, so next and controls show
                // and subtitle hides.
                editingState_0 = !editingState;
            } else {
                editingState = false;
                editingState_0 = false;
            }
            ObservableField<CharSequence> titleTextData;
            if ((2568 & dirtyFlags) != 0) {
                if (miniPlayerViewData != null) {
                    titleTextData = miniPlayerViewData.getTitleText();
                } else {
                    titleTextData = null;
                }
                updateRegistration(3, titleTextData);
                if (titleTextData != null) {
                    titleTextState = titleTextData.get();
                } else {
                    titleTextState = null;
                }
            } else {
                titleTextState = null;
            }
            if ((2576 & dirtyFlags) != 0) {
                ObservableBoolean explicitData;
                if (miniPlayerViewData != null) {
                    explicitData = miniPlayerViewData.getExplicit();
                } else {
                    explicitData = null;
                }
                updateRegistration(4, explicitData);
                if (explicitData != null) {
                    explicitState = explicitData.get();
                } else {
                    explicitState = false;
                }
            } else {
                explicitState = false;
            }
            ObservableField<EntityImageRequest> requesterImageRequestData_0;
            if ((2592 & dirtyFlags) != 0) {
                if (miniPlayerViewData != null) {
                    requesterImageRequestData_0 = miniPlayerViewData.getRequesterImageRequest();
                } else {
                    requesterImageRequestData_0 = null;
                }
                updateRegistration(5, requesterImageRequestData_0);
                if (requesterImageRequestData_0 != null) {
                    requesterImageRequestState_0 = requesterImageRequestData_0.get();
                } else {
                    requesterImageRequestState_0 = null;
                }
            } else {
                requesterImageRequestState_0 = null;
            }
            if ((2624 & dirtyFlags) != 0) {
                ObservableInt observableInt;
                if (miniPlayerViewData != null) {
                    observableInt = miniPlayerViewData.getFavoriteIcon();
                } else {
                    observableInt = null;
                }
                updateRegistration(6, observableInt);
                if (observableInt != null) {
                    favoriteIconState = observableInt.get();
                } else {
                    // With no state or no observable the icon resource is 0, and that value is
                    // still passed to setImageResourceSafe when the favorite-icon mask matches.
                    favoriteIconState = 0;
                }
            } else {
                favoriteIconState = 0;
            }
            if ((2688 & dirtyFlags) != 0) {
                ObservableBoolean observableBoolean2;
                if (miniPlayerViewData != null) {
                    observableBoolean2 = miniPlayerViewData.getDownloaded();
                } else {
                    observableBoolean2 = null;
                }
                updateRegistration(7, observableBoolean2);
                if (observableBoolean2 != null) {
                    downloadedState = observableBoolean2.get();
                } else {
                    downloadedState = false;
                }
            } else {
                downloadedState = false;
            }
            if ((2816 & dirtyFlags) != 0) {
                ObservableBoolean observableBoolean3;
                if (miniPlayerViewData != null) {
                    observableBoolean3 = miniPlayerViewData.getOfficial();
                } else {
                    observableBoolean3 = null;
                }
                updateRegistration(8, observableBoolean3);
                if (observableBoolean3 != null) {
                    officialState_0 = observableBoolean3.get();
                } else {
                    officialState_0 = false;
                }
            } else {
                officialState_0 = false;
            }
        } else {
            editingState = false;
            explicitState = false;
            titleTextState = null;
            officialState_0 = false;
            editingState_0 = false;
            favoriteIconState = 0;
            requesterImageRequestState_0 = null;
            requesterImageRequestState = null;
            downloadedState = false;
            imageRequestState = null;
        }
        if ((2561 & dirtyFlags) != 0) {
            ImageViewExtKt.loadImageRequest(this.artwork, imageRequestState, 0, 0, null, null);
        }
        if ((2576 & dirtyFlags) != 0) {
            ViewExtKt.setVisible(this.play, explicitState);
        }
        if ((2624 & dirtyFlags) != 0) {
            ImageViewExtKt.setImageResourceSafe(this.pause, favoriteIconState);
        }
        // Click listeners are installed only on a full rebind. They call back into this binding
        // rather than holding the listener, so setListener never needs to reinstall them.
        if ((2048 & dirtyFlags) != 0) {
            ViewExtKt.setOnClick(this.pause, this.clickCallbackTwo, null, null);
            ViewExtKt.setOnClick(this.next, this.clickCallbackOne, null, null);
        }
        if ((2568 & dirtyFlags) != 0) {
            TextViewExtKt.setTextAndSize(this.title, titleTextState, null);
        }
        // Editing switches between two layouts of the same area: next and controls are visible
        // only when not editing, and subtitle only when editing.
        if ((2564 & dirtyFlags) != 0) {
            ViewExtKt.setVisible(this.next, editingState_0);
            ViewExtKt.setVisible(this.subtitle, editingState);
            ViewExtKt.setVisible(this.controls, editingState_0);
        }
        if ((dirtyFlags & 2816) != 0) {
            ViewExtKt.setVisible(this.previous, officialState_0);
        }
        if ((dirtyFlags & 2688) != 0) {
            ViewExtKt.setVisible(this.shuffle, downloadedState);
        }
        if ((dirtyFlags & 2562) != 0) {
            // The time view shows the requested-by text from slot 1, not a time value from the
            // state.
            TextViewExtKt.setTextAndSize(this.time, requesterImageRequestState, null);
        }
        if ((dirtyFlags & 2592) != 0) {
            ImageViewExtKt.loadImageRequest(this.avatar, requesterImageRequestState_0, 0, 0, null, null);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.artworkStartMargin, 12);
        sViewsWithIds.put(R.id.artworkBottomMargin, 13);
    }

    public RoomMiniPlayerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the 14 views of the root: tagged views fill slots 0 to 11, and the two margins
        // fill slots 12 and 13 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public RoomMiniPlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, ids 0 to 8. The root layout is not passed to the
        // parent constructor and is kept in this class's own field.
        super(bindingComponent, root, 9, (ColorDrawableSupportRoundedImageView) bindings[1], (Space) bindings[13], (Space) bindings[12], (ImageView) bindings[6], (ImageView) bindings[11], (TextView) bindings[3], (ImageView) bindings[10], (ImageView) bindings[7], (ImageView) bindings[5], (TextView) bindings[9], (LinearLayout) bindings[4], (TextView) bindings[8], (UserImageView) bindings[2]);
        this.mDirtyFlags = -1;
        this.artwork.setTag(null);
        this.play.setTag(null);
        this.pause.setTag(null);
        this.title.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.next.setTag(null);
        this.previous.setTag(null);
        this.shuffle.setTag(null);
        this.subtitle.setTag(null);
        this.controls.setTag(null);
        this.time.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        // Each callback carries a fixed position back to onItemClick. The first rebind, requested
        // just below with bit 2048, installs both on pause and next.
        this.clickCallbackTwo = new PositionClickListener(this, 2);
        this.clickCallbackOne = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2048 matches every view mask, including the click-listener mask, so the whole
            // layout is written.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the ones passed to updateRegistration: 0 artwork image, 1
        // requested-by text, 2 editing, 3 title text, 4 explicit, 5 requester image, 6 favorite
        // icon, 7 downloaded, 8 official. Each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0:
                return onChangeArtwork((DistinctMutableLiveData) object, fieldId);
            case 1:
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 2:
                return onChangeIsPlaying((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeSubtitle((ObservableField) object, fieldId);
            case 4:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeBadge((DistinctMutableLiveData) object, fieldId);
            case 6:
                return onChangeTrackCount((ObservableInt) object, fieldId);
            case 7:
                return onChangeTrackFlag((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeIsVisible((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeArtwork(DistinctMutableLiveData<EntityImageRequest> DistinctMutableLiveData, int fieldId) {
        // Only a change of the whole value (fieldId 0) marks the slot dirty. Other property ids
        // return false and request no rebind; the same rule holds for every handler below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeTitle(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeIsPlaying(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeSubtitle(ObservableField<CharSequence> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeIsLoading(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeBadge(DistinctMutableLiveData<EntityImageRequest> DistinctMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeTrackCount(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeTrackFlag(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeIsVisible(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // position is the fixed number given to each PositionClickListener in the constructor: 1
        // for next and 2 for pause. Any other value is ignored.
        switch (position) {
            case 1:
                RoomMiniPlayerView.RoomMiniPlayerListener listenerState = this.mListener;
                // mListener is read at click time, so a listener set after binding takes effect
                // without a rebind. With no listener, the click does nothing.
                if (listenerState != null ? true : false) {
                    listenerState.onMiniPlayerClicked();
                    return;
                }
                return;
            case 2:
                RoomMiniPlayerView.RoomMiniPlayerListener listenerState_0 = this.mListener;
                if (listenerState_0 != null ? true : false) {
                    listenerState_0.onCloseClicked();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setListener(RoomMiniPlayerView.RoomMiniPlayerListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 1024 is outside every mask in executeBindings, so the rebind requested here
            // writes no view; the listener is only read in onItemClick.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setState(RoomMiniPlayerView.MiniPlayerViewData state) {
        this.mState = state;
        synchronized (this) {
            // Bit 512 is part of every field mask, so all nine observables are re-read from the
            // new state and their listeners are moved off the old one.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 routes to setListener and 146 routes to setState, the same ids each setter notifies.
        // Any other id returns false.
        if (70 == variableId) {
            setListener((RoomMiniPlayerView.RoomMiniPlayerListener) variable);
        }
        else if (146 == variableId) {
            setState((RoomMiniPlayerView.MiniPlayerViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
