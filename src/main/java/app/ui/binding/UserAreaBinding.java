/*
 * Fills an owner row from an OwnerLineView.ViewData and an OwnerLineClickListener. Six observable
 * values from the view data set the playlist count text, the status and name visibility, the user
 * image, the avatar image resource and the user name. The listener's two click listeners go to the
 * avatar and the separator view. The setters and the six change handlers only set bits.
 * executeBindings clears them in one step, re-reads the affected observables, re-registers them
 * and writes each view whose mask matches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.room.finished.OwnerLineView.OwnerLineClickListener;
import app.room.finished.OwnerLineView;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.user.UserImageView;

/**
 * Binds OwnerLineView.ViewData and OwnerLineClickListener to the owner row. Bits 1, 2, 4, 8, 16 and 32
 * are local observable slots 0 to 5: playlist count text, official state, image request, favorite
 * icon resource, user name text and favorite state. Bit 64 is ownerState, bit 128 is ownerInfo and
 * bit 256 forces a full rebind.
 */
public class UserAreaBinding extends RoomFinishedOwnerLineBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each keyed to its index in the array
     * mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One bit per observed field and per variable; a set bit marks bindings that must be re-executed.
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.userAreaTopBarrier, 8);
        sViewsWithIds.put(R.id.userAreaBottomBarrier, 9);
        sViewsWithIds.put(R.id.favoriteSuggest, 10);
    }

    public UserAreaBinding(DataBindingComponent dataBindingComponent, View view) {
        // 11 array slots: 0 is the root, 1 to 7 are the bound views and 8 to 10 are the id-only
        // views listed above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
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
            // 256 is present in every mask from 321 to 384, so this one bit reruns all bindings.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routing follows the slot numbers of executeBindings, not the handler names: slot 0, sent
        // to onChangeUserImage, is the playlist count text, and slot 4, sent to onChangeUser, is
        // the user name text.
        if (localFieldId == 0) {
            return onChangeUserImage((DistinctStringLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeRequest((DistinctMutableLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeCount((ObservableInt) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeUser((DistinctStringLiveData) object, fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
    }

    @Override // app.ui.binding.RoomFinishedOwnerLineBinding
    public void setOwnerInfo(OwnerLineClickListener ownerLineClickListener) {
        this.ownerInfo = ownerLineClickListener;
        synchronized (this) {
            // Bit 128 only appears in mask 384, so a new listener rebinds the two click handlers
            // and nothing else.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // app.ui.binding.RoomFinishedOwnerLineBinding
    public void setOwnerState(OwnerLineView.ViewData viewData) {
        this.ownerState = viewData;
        synchronized (this) {
            // Bit 64 is in all six field masks (321 to 352) but not in 384, so new view data
            // refreshes every observable-driven view and leaves the click handlers alone.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeCount(ObservableInt observableInt, int fieldId) {
        // Only fieldId 0 marks bit 8, the avatar resource slot. Other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Bits are copied and cleared under the lock, so a change that arrives during the
            // writes below sets fresh bits for another pass.
            this.mDirtyFlags = 0;
        }
        OwnerLineView.ViewData viewData = this.ownerState;
        OwnerLineClickListener ownerLineClickListener = this.ownerInfo;
        String playlistCount;
        boolean officialVisible;
        String userName;
        boolean favoriteVisible;
        EntityImageRequest entityImageRequest;
        int favoriteIconRes;
        // 383 = 256 + 64 + bits 1 to 32. 128 is left out because the click handlers need nothing
        // from the view data.
        if ((383 & dirtyFlags) != 0) {
            // 321 = 256 + 64 + 1: the count is re-read when its field fired, when the view data
            // was replaced or on a full rebind. It is null when the view data or field is missing.
            if ((dirtyFlags & 321) != 0) {
                ObservableField playlistCountField;
                if (viewData != null) {
                    playlistCountField = viewData.getPlaylistCountText();
                } else {
                    playlistCountField = null;
                }
                // Registering the current field, even null, moves the observer off a replaced
                // ViewData's field.
                updateRegistration(0, playlistCountField);
                if (playlistCountField != null) {
                    playlistCount = (String) playlistCountField.get();
                } else {
                    playlistCount = null;
                }
            } else {
                playlistCount = null;
            }
            // 322 = 256 + 64 + 2. A missing official state gives false.
            if ((dirtyFlags & 322) != 0) {
                ObservableBoolean officialState;
                if (viewData != null) {
                    officialState = viewData.getOfficialState();
                } else {
                    officialState = null;
                }
                updateRegistration(1, officialState);
                if (officialState != null) {
                    officialVisible = officialState.get();
                } else {
                    officialVisible = false;
                }
            } else {
                officialVisible = false;
            }
            // 324 = 256 + 64 + 4. A missing request gives null.
            if ((dirtyFlags & 324) != 0) {
                ObservableField imageRequestField;
                if (viewData != null) {
                    imageRequestField = viewData.getImageRequestState();
                } else {
                    imageRequestField = null;
                }
                updateRegistration(2, imageRequestField);
                if (imageRequestField != null) {
                    entityImageRequest = (EntityImageRequest) imageRequestField.get();
                } else {
                    entityImageRequest = null;
                }
            } else {
                entityImageRequest = null;
            }
            // 328 = 256 + 64 + 8. A missing resource field gives 0.
            if ((dirtyFlags & 328) != 0) {
                ObservableInt favoriteIconResField;
                if (viewData != null) {
                    favoriteIconResField = viewData.getFavoriteIconRes();
                } else {
                    favoriteIconResField = null;
                }
                updateRegistration(3, favoriteIconResField);
                if (favoriteIconResField != null) {
                    favoriteIconRes = favoriteIconResField.get();
                } else {
                    favoriteIconRes = 0;
                }
            } else {
                favoriteIconRes = 0;
            }
            // 336 = 256 + 64 + 16. A missing name gives null.
            if ((dirtyFlags & 336) != 0) {
                ObservableField userNameField;
                if (viewData != null) {
                    userNameField = viewData.getUserNameText();
                } else {
                    userNameField = null;
                }
                updateRegistration(4, userNameField);
                if (userNameField != null) {
                    userName = (String) userNameField.get();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
            // 352 = 256 + 64 + 32. A missing favorite state gives false.
            if ((dirtyFlags & 352) != 0) {
                ObservableBoolean favoriteState;
                if (viewData != null) {
                    favoriteState = viewData.getFavoriteState();
                } else {
                    favoriteState = null;
                }
                updateRegistration(5, favoriteState);
                if (favoriteState != null) {
                    favoriteVisible = favoriteState.get();
                } else {
                    favoriteVisible = false;
                }
            } else {
                favoriteVisible = false;
            }
        } else {
            playlistCount = null;
            userName = null;
            entityImageRequest = null;
            favoriteVisible = false;
            officialVisible = false;
            favoriteIconRes = 0;
        }
        // 384 = full 256 + ownerInfo 128.
        long clickDirtyFlags = 384 & dirtyFlags;
        View.OnClickListener primaryClickListener;
        View.OnClickListener secondaryClickListener;
        // With a null listener both handlers are null and are then applied as null. Without bit
        // 128 or 256 they are null too, but nothing is written.
        if (clickDirtyFlags != 0 && ownerLineClickListener != null) {
            primaryClickListener = ownerLineClickListener.getPrimaryClickListener();
            secondaryClickListener = ownerLineClickListener.getSecondaryClickListener();
        } else {
            secondaryClickListener = null;
            primaryClickListener = null;
        }
        // The favorite icon resource goes to avatarImage, 0 when the view data or its field is
        // missing.
        if ((dirtyFlags & 328) != 0) {
            ImageViewExtKt.setImageResourceSafe(this.avatarImage, favoriteIconRes);
        }
        if (clickDirtyFlags != 0) {
            // The primary handler goes to the avatar and the secondary one to the separator view.
            ViewExtKt.setOnClick(this.avatarImage, primaryClickListener, null, null);
            ViewExtKt.setOnClick(this.separatorView, secondaryClickListener, null, null);
        }
        if ((352 & dirtyFlags) != 0) {
            // favoriteState controls nameText visibility.
            ViewExtKt.setVisible(this.nameText, favoriteVisible);
        }
        if ((dirtyFlags & 322) != 0) {
            // officialState controls statusText visibility.
            ViewExtKt.setVisible(this.statusText, officialVisible);
        }
        if ((dirtyFlags & 321) != 0) {
            // The playlist count text is written into timeText.
            TextViewBindingAdapter.setText(this.timeText, playlistCount);
        }
        if ((324 & dirtyFlags) != 0) {
            ImageViewExtKt.loadImageRequest(this.userImage, entityImageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 336) != 0) {
            // The user name uses the same text helper as the other bindings, with a null last
            // argument.
            TextViewExtKt.setTextAndSize(this.userNameText, userName, null);
        }
    }

    public final boolean onChangeVisibleFlag(ObservableBoolean observableBoolean, int fieldId) {
        // Only fieldId 0 marks bit 32, the favorite state slot. Other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 2 is the official state slot, despite the handler's name.
     */
    public final boolean onChangeEnabledFlag(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeUserImage(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 4 is the image request slot read in executeBindings.
     */
    public final boolean onChangeRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeUser(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public UserAreaBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 6 observable slots. The id-only views at indexes 8 to 10 are handed to the superclass
        // but get no setTag(null) and no binding here.
        super(dataBindingComponent, view, 6, (ImageView) objArr[7], (TextView) objArr[6], (TextView) objArr[10], (ImageView) objArr[4], (TextView) objArr[5], (View) objArr[2], (Barrier) objArr[9], (Barrier) objArr[8], (UserImageView) objArr[1], (TextView) objArr[3]);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.separatorView.setTag(null);
        this.userImage.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(view);
        // Sets bit 256 and requests the first rebind, so every bound view is filled before either
        // variable is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 and 146 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (70 == variableId) {
            setOwnerInfo((OwnerLineClickListener) variable);
        }
        else if (146 == variableId) {
            setOwnerState((OwnerLineView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
