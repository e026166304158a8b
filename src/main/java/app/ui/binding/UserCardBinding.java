/*
 * Binds a BlockingUserViewData state and BlockingUserViewListeners callbacks to a user row:
 * official badge, user image, name text and two click targets. Its three observables and two
 * variables each set a bit in dirtyFlags: 1 official, 2 user name, 4 image request, 8 state, 16
 * callbacks, 32 full rebind. executeBindings takes and clears the bits, re-reading only the dirty
 * observables. New callbacks touch only the click listeners, while a new state re-reads all three
 * observables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.blockeduser.BlockingUserLineView.BlockingUserViewData;
import app.ui.blockeduser.BlockingUserLineView.BlockingUserViewListeners;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.user.UserImageView;

public class UserCardBinding extends BlockingUserLineBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because all six views are tagged slots; none is looked up by id.
     */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public UserCardBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, matching the six views passed to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public UserCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Three observable slots, ids 0 to 2: official state, user name state and image request
        // state.
        super(component, root, 3, (ImageView) bindings[4], (View) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[5], (UserImageView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.iconImageView.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout.setTag(null);
        this.nameTextView.setTag(null);
        this.userImageView.setTag(null);
        this.statusTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 32 is in every mask used in executeBindings (47, 41, 42, 44, 48), so this one bit
            // rebinds the observables and the listeners alike.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; ids above 2 return false.
        if (localFieldId == 0) {
            return onChangeOfficialState((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeUserNameState((DistinctStringLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeImageRequestState((DistinctMutableLiveData) object, fieldId);
    }

    public final boolean onChangeOfficialState(ObservableBoolean observableBoolean, int i) {
        // Only a whole-value change (field id 0) sets the bit; the two handlers below follow the
        // same rule.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeImageRequestState(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeUserNameState(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // app.ui.binding.BlockingUserLineBinding
    public void setCallbacks(BlockingUserViewListeners callbacks) {
        // Bit 16 falls only in mask 48, so new callbacks rebind the click listeners without
        // re-reading any observable. 70 is the id setVariable routes here.
        this.callbacks = callbacks;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // app.ui.binding.BlockingUserLineBinding
    public void setState(BlockingUserViewData state) {
        // Bit 8 falls in masks 41, 42 and 44 but not in 48, so a new state re-reads and
        // re-registers all three observables and leaves the listeners alone.
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BlockingUserViewData blockingUserViewData = this.state;
        BlockingUserViewListeners blockingUserViewListeners = this.callbacks;
        // Defaults to false, so a missing state or observable hides the badge when the badge
        // update runs.
        boolean official = false;
        String userName;
        EntityImageRequest imageRequest;
        // Only the observables whose dirty bits are set are read again and re-registered.
        if ((47 & dirtyFlags) != 0) {
            // 41 is the official bit plus the state and full-rebind bits. Example: only the user
            // name fires, so dirtyFlags is 2; 2 & 41 is 0, official is not read, and the badge
            // update below is skipped.
            if ((dirtyFlags & 41) != 0) {
                ObservableBoolean observableBoolean;
                if (blockingUserViewData != null) {
                    observableBoolean = blockingUserViewData.getOfficialState();
                } else {
                    observableBoolean = null;
                }
                // Registering null for a missing state drops the old registration in slot 0.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    official = observableBoolean.get();
                }
            }
            if ((dirtyFlags & 42) != 0) {
                ObservableField userNameState;
                if (blockingUserViewData != null) {
                    userNameState = blockingUserViewData.getUserNameState();
                } else {
                    userNameState = null;
                }
                updateRegistration(1, userNameState);
                if (userNameState != null) {
                    userName = (String) userNameState.get();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
            if ((dirtyFlags & 44) != 0) {
                ObservableField imageRequestState;
                if (blockingUserViewData != null) {
                    imageRequestState = blockingUserViewData.getImageRequestState();
                } else {
                    imageRequestState = null;
                }
                updateRegistration(2, imageRequestState);
                if (imageRequestState != null) {
                    imageRequest = (EntityImageRequest) imageRequestState.get();
                } else {
                    imageRequest = null;
                }
            } else {
                imageRequest = null;
            }
        } else {
            userName = null;
            imageRequest = null;
        }
        // 48 holds the callbacks and full-rebind bits, so observable changes never touch the
        // listeners.
        long listenersDirty = dirtyFlags & 48;
        View.OnClickListener unblockListener;
        View.OnClickListener userClickListener;
        // When the callbacks are dirty but null, both listeners stay null and are set as null
        // below.
        if (listenersDirty != 0 && blockingUserViewListeners != null) {
            unblockListener = blockingUserViewListeners.getUnblockListener();
            userClickListener = blockingUserViewListeners.getUserClickListener();
        } else {
            userClickListener = null;
            unblockListener = null;
        }
        if ((41 & dirtyFlags) != 0) {
            ViewExtKt.setVisible(this.iconImageView, official);
        }
        if (listenersDirty != 0) {
            // dividerView takes the user click listener and nameTextView takes the unblock
            // listener.
            ViewExtKt.setOnClick(this.dividerView, userClickListener, null, null);
            ViewExtKt.setOnClick(this.nameTextView, unblockListener, null, null);
        }
        if ((44 & dirtyFlags) != 0) {
            ImageViewExtKt.loadImageRequest(this.userImageView, imageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 42) != 0) {
            // The user name goes to statusTextView.
            TextViewExtKt.setTextAndSize(this.statusTextView, userName, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 selects the callbacks and 146 the state; any other id returns false.
        if (70 == variableId) {
            setCallbacks((BlockingUserViewListeners) variable);
        }
        else if (146 == variableId) {
            setState((BlockingUserViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
