/*
 * Fills the pre-open room screen from a PortRoomPreOpenView.ViewData and sends its clicks and
 * body-text events to a RoomPreOpenEventListener. Nine observable fields of the view data are
 * registered under local ids 0 to 8. Their change handlers, the two setters and invalidateAll()
 * only set bits in mDirtyFlags. executeBindings() takes and clears those bits under the lock,
 * re-reads only the fields whose masks they meet, and writes each value to one view. onItemClick
 * reads the listener at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiTextView;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.room.pre_open.RoomPreOpenEventListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.AutoLinkTextView;
import fm.awa.liverpool.ui.room.pre_open.PortRoomPreOpenView;
import fm.awa.liverpool.ui.user.UserImageView;

/**
 * Binds a PortRoomPreOpenViewData and a RoomPreOpenEventListener to the pre-open room layout. Dirty
 * bits 0x1 to 0x100 are the nine observed fields, in the order M numbers them. 0x200 is the
 * navigation, 0x400 the view data and 0x800 a full rebind.
 */
public class RoomPreOpenBinding2 extends RoomPreOpenBinding implements PositionClickListener.ClickCallback {

    /**
     * Null because the layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here get slots 12 to 22 of the bindings array but have no binding
        // expressions in executeBindings().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.backgroundMask, 12);
        sViewsWithIds.put(fm.awa.liverpool.R.id.contentScrollView, 13);
        sViewsWithIds.put(fm.awa.liverpool.R.id.timeIcon, 14);
        sViewsWithIds.put(fm.awa.liverpool.R.id.startDateDescription, 15);
        sViewsWithIds.put(fm.awa.liverpool.R.id.startTimeBottom, 16);
        sViewsWithIds.put(fm.awa.liverpool.R.id.userContent, 17);
        sViewsWithIds.put(fm.awa.liverpool.R.id.suggestFavorite, 18);
        sViewsWithIds.put(fm.awa.liverpool.R.id.actionDummyContent, 19);
        sViewsWithIds.put(fm.awa.liverpool.R.id.inputChatDummy, 20);
        sViewsWithIds.put(fm.awa.liverpool.R.id.requestDummyButton, 21);
        sViewsWithIds.put(fm.awa.liverpool.R.id.requestDummyLabel, 22);
    }
    public final ConstraintLayout mboundView0;
    /**
     * mCallback1 goes on footerDivider and mCallback2 on iconView, during full rebinds only.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    // Bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    public RoomPreOpenBinding2(DataBindingComponent bindingComponent, View root) {
        // There are 23 slots: 0 to 11 hold tagged bound views and 12 to 22 hold the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public RoomPreOpenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 9 observed fields matches local ids 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[1]
            , (View) bindings[12]
            , (ScrollView) bindings[13]
            , (AutoLinkTextView) bindings[4]
            , (ImageView) bindings[10]
            , (TextView) bindings[20]
            , (ImageView) bindings[8]
            , (EmojiTextView) bindings[11]
            , (ImageView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (Barrier) bindings[16]
            , (TextView) bindings[18]
            , (ImageView) bindings[14]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[17]
            , (UserImageView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // These views were found by their binding tags, which are cleared once the views are
        // stored.
        this.bodyView.setTag(null);
        this.cancelButtonView.setTag(null);
        this.closeButton.setTag(null);
        this.coverView.setTag(null);
        this.detailView.setTag(null);
        this.footerDivider.setTag(null);
        this.iconView.setTag(null);
        this.joinButtonView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        this.userImageView.setTag(null);
        setRootTag(root);
        // Each listener's number is the sourceId that onItemClick switches on: 1 runs the primary
        // action and 2 the secondary one. Both are assigned before invalidateAll(), so any pass that installs
        // them finds them set.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x200 alone.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned rather than ORed in. 0x800 is part of every mask in executeBindings(), so
            // the next pass refreshes every view.
            mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1 << n. For example, id 5 (the room image request) sets 0x20, which
        // mask 0xc20 tests before userImageView is loaded.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomOpenActionLabel((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeRoomOpenActionTitle((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeRoomOpenActionFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRoomOpenActionRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 4 :
                return onChangeRoomOpenActionPresenter((DistinctStringLiveData) object, fieldId);
            case 5 :
                return onChangeRoomOpenActionImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 6 :
                return onChangeRoomOpenActionCount((ObservableInt) object, fieldId);
            case 7 :
                return onChangeRoomOpenActionIcon((DistinctStringLiveData) object, fieldId);
            case 8 :
                return onChangeRoomOpenActionSubtitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which executeBindings() tests through mask 0xc01. Each handler below follows the same
     * pattern with its own single bit.
     */
    public final boolean onChangeRoomOpenActionLabel(DistinctStringLiveData RoomOpenActionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is the reaction text field, so bit 0x2 rewrites cancelButtonView.
     */
    public final boolean onChangeRoomOpenActionTitle(DistinctStringLiveData RoomOpenActionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 is the official-host flag, so bit 0x4 rewrites the visibility of closeButton.
     */
    public final boolean onChangeRoomOpenActionFlag(ObservableBoolean RoomOpenActionFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 is the background image request, loaded into arrowView under mask 0xc08.
     */
    public final boolean onChangeRoomOpenActionRequest(DistinctMutableLiveData<EntityImageRequest> RoomOpenActionRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 is the description text; bit 0x10 rewrites bodyView.
     */
    public final boolean onChangeRoomOpenActionPresenter(DistinctStringLiveData RoomOpenActionPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 is the room image request; bit 0x20 reloads userImageView.
     */
    public final boolean onChangeRoomOpenActionImageRequest(DistinctMutableLiveData<EntityImageRequest> RoomOpenActionImageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 is the favorite icon resource; bit 0x40 resets the image of iconView.
     */
    public final boolean onChangeRoomOpenActionCount(ObservableInt RoomOpenActionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 is the title text; bit 0x80 rewrites detailView.
     */
    public final boolean onChangeRoomOpenActionIcon(DistinctStringLiveData RoomOpenActionIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 is the owner text; bit 0x100 is tested through mask 0xd00 and rewrites
     * joinButtonView.
     */
    public final boolean onChangeRoomOpenActionSubtitle(DistinctStringLiveData RoomOpenActionSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a change made during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewDataOfficialHost = false;
        EntityImageRequest viewDataBackgroundImageRequest = null;
        String viewDataDescriptionText = null;
        EntityImageRequest viewDataRoomImageRequest = null;
        int viewDataFavoriteIcon = 0;
        String viewDataReactionText = null;
        String viewDataOwnerText = null;
        String viewDataDefaultReactionLabel = null;
        String viewDataTitleText = null;
        String viewDataStartDateText = null;
        // Both variables are read once, so the whole pass uses one consistent pair even if a
        // setter runs meanwhile.
        RoomPreOpenEventListener roomOpenState = mRoomOpenState;
        PortRoomPreOpenView.ViewData roomOpenAction = mRoomOpenAction;

        // 0xdff covers every bit except 0x200. Example: setRoomOpenState alone gives 0x200, so no
        // field is re-read and only the 0xa00 block runs, updating the listener of bodyView.
        if ((dirtyFlags & 0xdffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> startDateTextField = roomOpenAction != null ? roomOpenAction.getStartDateText() : null;
                // A null view data or field drops the registration under id 0 and leaves the text
                // null.
                updateRegistration(0, startDateTextField);
                if (startDateTextField != null) {
                    viewDataStartDateText = startDateTextField.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> reactionTextField = roomOpenAction != null ? roomOpenAction.getReactionText() : null;
                updateRegistration(1, reactionTextField);
                if (reactionTextField != null) {
                    viewDataReactionText = reactionTextField.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableBoolean officialHostField = roomOpenAction != null ? roomOpenAction.getOfficialHost() : null;
                updateRegistration(2, officialHostField);
                if (officialHostField != null) {
                    viewDataOfficialHost = officialHostField.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<EntityImageRequest> backgroundImageRequestField = roomOpenAction != null ? roomOpenAction.getBackgroundImageRequest() : null;
                updateRegistration(3, backgroundImageRequestField);
                if (backgroundImageRequestField != null) {
                    viewDataBackgroundImageRequest = backgroundImageRequestField.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> descriptionTextField = roomOpenAction != null ? roomOpenAction.getDescriptionText() : null;
                updateRegistration(4, descriptionTextField);
                if (descriptionTextField != null) {
                    viewDataDescriptionText = descriptionTextField.get();
                }
            }
            // The default reaction label is a plain getter with no registration, so it is re-read
            // only for a new view data or a full rebind. Example: 0x1 & 0xc00 is 0, so a start
            // date change leaves nameView untouched.
            if ((dirtyFlags & 0xc00L) != 0 && roomOpenAction != null) {
                viewDataDefaultReactionLabel = roomOpenAction.getDefaultReactionLabel();
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<EntityImageRequest> roomImageRequestField = roomOpenAction != null ? roomOpenAction.getRoomImageRequest() : null;
                updateRegistration(5, roomImageRequestField);
                if (roomImageRequestField != null) {
                    viewDataRoomImageRequest = roomImageRequestField.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableInt favoriteIconField = roomOpenAction != null ? roomOpenAction.getFavoriteIcon() : null;
                updateRegistration(6, favoriteIconField);
                if (favoriteIconField != null) {
                    viewDataFavoriteIcon = favoriteIconField.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> titleTextField = roomOpenAction != null ? roomOpenAction.getTitleText() : null;
                updateRegistration(7, titleTextField);
                if (titleTextField != null) {
                    viewDataTitleText = titleTextField.get();
                }
            }
            // The only mask above the low byte, because local id 8 uses bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> ownerTextField = roomOpenAction != null ? roomOpenAction.getOwnerText() : null;
                updateRegistration(8, ownerTextField);
                if (ownerTextField != null) {
                    viewDataOwnerText = ownerTextField.get();
                }
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The background request goes to arrowView; a null request is passed on unchanged.
            ImageViewExtKt.loadImageRequest(this.arrowView, viewDataBackgroundImageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, viewDataDescriptionText);
        }
        // Reached by the listener bit or a full rebind, but not by a new view data (0x400).
        if ((dirtyFlags & 0xa00L) != 0) {
            this.bodyView.setListener(roomOpenState);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The int is a drawable resource id; it stays 0 when there is no view data or no
            // field.
            ImageViewExtKt.setImageResourceSafe(this.iconView, viewDataFavoriteIcon);
        }
        // The listeners never change, so they are installed only on the full-rebind bit.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewExtKt.setOnClick(this.iconView, this.mCallback2, null, null);
            ViewExtKt.setOnClick(this.footerDivider, this.mCallback1, null, null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The value stays false when there is no view data, so the flag passed to setVisible
            // is false.
            ViewExtKt.setVisible(this.closeButton, viewDataOfficialHost);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewDataDefaultReactionLabel);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, viewDataStartDateText);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, viewDataTitleText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            ImageViewExtKt.loadImageRequest(this.userImageView, viewDataRoomImageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.joinButtonView, viewDataOwnerText);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.cancelButtonView, viewDataReactionText);
        }
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source 1 comes from footerDivider and 2 from iconView; other ids and a missing listener
        // do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                RoomPreOpenEventListener roomOpenState = mRoomOpenState;
                boolean roomOpenStateJavaLangObjectNull = (roomOpenState) != (null);
                if (roomOpenStateJavaLangObjectNull) {
                    roomOpenState.onPrimaryAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RoomPreOpenEventListener roomOpenState = mRoomOpenState;
                boolean roomOpenStateJavaLangObjectNull = (roomOpenState) != (null);
                if (roomOpenStateJavaLangObjectNull) {
                    roomOpenState.onSecondaryAction();
                }
                break;
            }
        }
    }
    /**
     * Sets the variable and calls 
     * {@link ViewDataBinding#notifyPropertyChanged(int)}.
     *
     * @param RoomOpenState The variable's new value.
     */
    @Override
    public void setRoomOpenState(RoomPreOpenEventListener RoomOpenState) {
        this.mRoomOpenState = RoomOpenState;
        synchronized(this) {
            // 0x200 is tested only by mask 0xa00 for bodyView; clicks read this field directly in
            // onItemClick.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Sets the variable and calls 
     * {@link ViewDataBinding#notifyPropertyChanged(int)}.
     *
     * @param RoomOpenAction The variable's new value.
     */
    @Override
    public void setRoomOpenAction(PortRoomPreOpenView.ViewData RoomOpenAction) {
        this.mRoomOpenAction = RoomOpenAction;
        synchronized(this) {
            // 0x400 is in every field mask and in 0xc00, so the next pass re-registers all nine
            // fields and rewrites every data view.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable 70 is the listener and 146 is the view data. A value of the wrong type throws
        // ClassCastException; any other id returns false.
        boolean variableSet = true;
        if (70 == variableId) {
            setRoomOpenState((RoomPreOpenEventListener) variable);
        }
        else if (146 == variableId) {
            setRoomOpenAction((PortRoomPreOpenView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
