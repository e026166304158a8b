/*
 * Fills a room user row from a RoomUserView.RoomUserViewData and a click listener: user image,
 * name and message text, two visibility toggles and a click target, with the view fields held by
 * RoomUserMessageLineBinding. Five observables from the view data are registered in slots 0 to 4;
 * each change, like setViewData or setClickListener, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears the bits, re-reads only the observables whose own,
 * view-data or full-rebind bit is set, and calls the matching view helpers. A change of the click
 * listener alone touches only the click binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.room.activity.RoomUserView;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.user.UserImageView;

public class UserBadgeBinding extends RoomUserMessageLineBinding  {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ownerBadgeGuide, a Space in slot 7, is found by id; it is handed to the superclass but
        // gets no setTag(null) below.
        sViewsWithIds.put(R.id.ownerBadgeGuide, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    // 0x1-0x10: observed fields 0-4, 0x20: view data, 0x40: click listener, 0x80: full rebind
    public long mDirtyFlags = -1L;

    public UserBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views fill slots 0 to 7 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public UserBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the observable slot count, matching onFieldChange's cases 0 to 4; the seven
        // non-root views go to the superclass in the order its constructor takes them, each from
        // its own slot.
        super(bindingComponent, root, 5
            , (EmojiTextView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (Space) bindings[7]
            , (View) bindings[6]
            , (UserImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.divider.setTag(null);
        this.userImage.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set because it is part of every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: 0 getImageRequest, 1 getOwnerFlag, 2
        // getLoadingFlag, 3 getNameText, 4 getDescriptionText. Each handler sets the bit of its
        // slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 1 :
                return onChangeGuideVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBadgeVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeNameText((DistinctStringLiveData) object, fieldId);
            case 4 :
                return onChangeSubText((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> ImageRequest, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGuideVisible(ObservableBoolean GuideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBadgeVisible(ObservableBoolean BadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameText(DistinctStringLiveData NameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubText(DistinctStringLiveData SubText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewData(@Nullable RoomUserView.RoomUserViewData ViewData) {
        // Stored before bit 0x20 is set so the next pass reads this view data.
        this.viewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Bit 0x40 lies outside the 0xbf read mask, so a listener change alone re-reads no
        // observables.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // 146 and 100 match the ids setVariable routes to setViewData and setClickListener.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear share the setters' lock, so a change during the pass sets bits for
            // the next one.
            mDirtyFlags = 0;
        }
        ObservableField viewDataImageRequest = null;
        String viewDataSubTextText = null;
        ObservableBoolean viewDataLoadingFlag = null;
        ObservableBoolean viewDataOwnerFlag = null;
        EntityImageRequest viewDataImageRequestGet = null;
        View.OnClickListener clickListener = this.clickListener;
        ObservableField viewDataNameText = null;
        boolean viewDataLoadingFlagGet = false;
        ObservableField viewDataSubText = null;
        String viewDataNameTextText = null;
        boolean viewDataOwnerFlagGet = false;
        RoomUserView.RoomUserViewData viewData = this.viewData;

        // 0xbf is every bit except the click-listener bit 0x40.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 = full 0x80 | view data 0x20 | slot 0 0x1; each following block pairs the same
            // two bits with one slot bit, 0x2 through 0x10.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewData != null) {
                        viewDataImageRequest = viewData.getImageRequest();
                    }
                    updateRegistration(0, viewDataImageRequest);


                    if (viewDataImageRequest != null) {
                        viewDataImageRequestGet = (EntityImageRequest) viewDataImageRequest.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewData != null) {
                        viewDataOwnerFlag = viewData.getOwnerFlag();
                    }
                    // Slot 1 routes later owner-flag changes to onChangeGuideVisible, which sets
                    // 0x2.
                    updateRegistration(1, viewDataOwnerFlag);


                    if (viewDataOwnerFlag != null) {
                        viewDataOwnerFlagGet = viewDataOwnerFlag.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewData != null) {
                        viewDataLoadingFlag = viewData.getLoadingFlag();
                    }
                    updateRegistration(2, viewDataLoadingFlag);


                    if (viewDataLoadingFlag != null) {
                        // A null view data or flag observable leaves this false, which is what
                        // setVisible then receives.
                        viewDataLoadingFlagGet = viewDataLoadingFlag.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewData != null) {
                        viewDataNameText = viewData.getNameText();
                    }
                    updateRegistration(3, viewDataNameText);


                    if (viewDataNameText != null) {
                        viewDataNameTextText = (String) viewDataNameText.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewData != null) {
                        viewDataSubText = viewData.getDescriptionText();
                    }
                    updateRegistration(4, viewDataSubText);


                    if (viewDataSubText != null) {
                        viewDataSubTextText = (String) viewDataSubText.get();
                    }
            }
        }
        // Example: a name change alone gives 0x8; only the 0xa8 blocks match, so slot 3 is
        // re-registered, its String read and set on nameText, and every other view is left as is.
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewExtKt.setTextAndSize(this.nameText, viewDataNameTextText, null);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // avatarImage visibility follows getLoadingFlag from slot 2.
            ViewExtKt.setVisible(this.avatarImage, viewDataLoadingFlagGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // badgeImage visibility follows getOwnerFlag from slot 1.
            ViewExtKt.setVisible(this.badgeImage, viewDataOwnerFlagGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // 0xc0 = 0x80 | 0x40: the listener is attached to the divider view and re-applied only
            // on a new listener or a full rebind, never on a view-data change.
            ViewExtKt.setOnClick(this.divider, clickListener, null, null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The image request is null when viewData or its observable is null, and that null is
            // what loadImageRequest receives.
            ImageViewExtKt.loadImageRequest(this.userImage, viewDataImageRequestGet, 0, 0, null, null);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewExtKt.setTextAndSize(this.messageText, viewDataSubTextText, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding did not take the variable.
        if (146 == variableId) {
            setViewData((RoomUserView.RoomUserViewData) variable);
        }
        else if (100 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
