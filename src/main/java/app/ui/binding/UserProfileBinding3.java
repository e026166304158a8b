/*
 * Binds a badge-style layout from one badge view data whose eight observable fields take slots 0
 * to 7. It drives the avatar image resource, the message text's color and content, the badge and
 * icon visibility, the user image's border and picture, and the time text. Each slot sets one bit
 * of dirtyFlags when its field reports a change; setViewModel sets bit 256 and invalidateAll sets
 * bit 512. The framework then calls executeBindings, which snapshots and clears the bits,
 * re-registers the fields whose bits are set, reads their values and updates only the views those
 * bits cover. setVariable routes id 146 to setViewModel, and the constructor forces a first full
 * bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.room.badge.AnimatedBadgeView;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ranking.userlist.UserImageViewExtensionsKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.user.UserImageView;

public class UserProfileBinding3 extends RoomChatBubbleBinding {
    /**
     * Null because the layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewIds;

    static {
        // viewIds lists views that carry no binding tag and must be found by resource id. The
        // guideline is placed at index 7 of the objects array, so the constructor reads it from
        // objects[7] and clears no tag on it.
        SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(fm.awa.liverpool.R.id.guidelineUserEnd, 7);
    }

    /**
     * Bits 1 to 128 mark slots 0 to 7: background resource, subtitle text, icon color, image
     * request, dismissible, text color, show badge and title text. Bit 256 marks a new view model
     * and bit 512 marks full invalidation, and every mask in executeBindings includes both. All
     * access locks on this.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public UserProfileBinding3(DataBindingComponent component, View view) {
        // Maps eight views: the root at index 0 and the seven children at indices 1 to 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includedLayouts, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit remains set since the last executeBindings.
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
            // Overwrites the flags with 512 alone, which every mask in executeBindings contains,
            // so each view is rebound on the next pass.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int propertyId) {
        // i is the slot given to updateRegistration, and each case marks only that slot's bit, so
        // a change to one field rebinds only the views that field feeds. Slots outside 0 to 7
        // return false.
        switch (i) {
            case 0:
                return onChangeFollowerCount((ObservableInt) obj, propertyId);
            case 1:
                return onChangeName((DistinctStringLiveData) obj, propertyId);
            case 2:
                return onChangeProgress((ObservableInt) obj, propertyId);
            case 3:
                return onChangeImageRequest((DistinctMutableLiveData) obj, propertyId);
            case 4:
                return onChangeIsVisible((ObservableBoolean) obj, propertyId);
            case 5:
                return onChangeBadgeCount((ObservableInt) obj, propertyId);
            case 6:
                return onChangeIsEnabled((ObservableBoolean) obj, propertyId);
            case 7:
                return onChangeSubtitle((DistinctStringLiveData) obj, propertyId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(AnimatedBadgeView.BadgeViewData badgeViewData) {
        this.viewModel = badgeViewData;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Handles slot 0, the background resource field, and marks bit 1.
     */
    public final boolean onChangeFollowerCount(ObservableInt observableInt, int propertyId) {
        // Reports whose propertyId is not 0 return false, so nothing is marked and no rebind is
        // requested. The other change handlers follow the same rule for their own bits.
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles slot 3, the image request field. Bit 8 makes the next bind reload the user image and
     * nothing else.
     */
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int propertyId) {
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    // Each bit of dirtyFlags marks one observable or variable that changed since the last bind.
    @Override
    public void executeBindings() {
        long mBindingFlags;
        long mDirtyFlags;
        boolean showBadge = false;
        boolean dismissible = false;
        // Copies and clears the flags in one locked step, so a change that arrives mid-bind sets a
        // fresh bit for another pass instead of being wiped.
        synchronized (this) {
            mBindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnimatedBadgeView.BadgeViewData badgeViewData = this.viewModel;
        EntityImageRequest entityImageRequest = null;
        int iconColor = 0;
        String titleText = null;
        int textColor = 0;
        int imageRes = 0;
        String titleText2 = null;
        // 1023 covers every bit from 1 to 512. The else branch runs only when no bit is set, and
        // then no view is updated.
        if ((1023 & mBindingFlags) != 0) {
            // Each block pairs one slot bit with 256 and 512. A null view model or a null field
            // leaves imageRes at 0, and that 0 is passed on unchanged.
            if ((mBindingFlags & 769) != 0) {
                ObservableInt backgroundRes = badgeViewData != null ? badgeViewData.getBackgroundRes() : null;
                updateRegistration(0, backgroundRes);
                if (backgroundRes != null) {
                    imageRes = backgroundRes.get();
                }
            }
            if ((mBindingFlags & 770) != 0) {
                ObservableField subtitleText = badgeViewData != null ? badgeViewData.getSubtitleText() : null;
                updateRegistration(1, subtitleText);
                if (subtitleText != null) {
                    titleText2 = (String) subtitleText.get();
                }
            }
            if ((mBindingFlags & 772) != 0) {
                ObservableInt iconColor2 = badgeViewData != null ? badgeViewData.getIconColor() : null;
                updateRegistration(2, iconColor2);
                if (iconColor2 != null) {
                    iconColor = iconColor2.get();
                }
            }
            if ((mBindingFlags & 776) != 0) {
                // Re-registers slot 3 on the current image request field. The request stays null
                // when the data or the field is missing.
                ObservableField imageRequest = badgeViewData != null ? badgeViewData.getImageRequest() : null;
                updateRegistration(3, imageRequest);
                if (imageRequest != null) {
                    entityImageRequest = (EntityImageRequest) imageRequest.get();
                }
            }
            if ((mBindingFlags & 784) != 0) {
                ObservableBoolean dismissible2 = badgeViewData != null ? badgeViewData.getDismissible() : null;
                updateRegistration(4, dismissible2);
                if (dismissible2 != null) {
                    dismissible = dismissible2.get();
                }
            }
            if ((mBindingFlags & 800) != 0) {
                ObservableInt textColor2 = badgeViewData != null ? badgeViewData.getTextColor() : null;
                updateRegistration(5, textColor2);
                if (textColor2 != null) {
                    textColor = textColor2.get();
                }
            }
            // Example: if only the show-badge field changes, onFieldChange(6) sets bit 64 and the
            // snapshot is 64. Only 832 & 64 is non-zero, so only that field is read and only
            // badgeImage's visibility is set.
            if ((mBindingFlags & 832) != 0) {
                ObservableBoolean showBadge2 = badgeViewData != null ? badgeViewData.getShowBadge() : null;
                updateRegistration(6, showBadge2);
                if (showBadge2 != null) {
                    showBadge = showBadge2.get();
                }
            }
            if ((mBindingFlags & 896) != 0) {
                ObservableField titleText3 = badgeViewData != null ? badgeViewData.getTitleText() : null;
                updateRegistration(7, titleText3);
                if (titleText3 != null) {
                    titleText = (String) titleText3.get();
                }
            }
            mDirtyFlags = mBindingFlags;
        } else {
            mDirtyFlags = mBindingFlags;
            titleText = null;
        }
        // A view is written only when its own mask fires, and that is the same mask that read its
        // local. Locals left at their defaults in a partial pass are therefore never applied.
        if ((mDirtyFlags & 769) != 0) {
            ImageViewExtKt.setImageResourceSafe(this.avatarImage, imageRes);
        }
        // The message text takes its color from slot 5 and its text from slot 1, so a pass
        // triggered by only one of them leaves the other property as it was.
        if ((mDirtyFlags & 800) != 0) {
            TextViewExtKt.setTextColorRes(this.messageText, textColor);
        }
        if ((mDirtyFlags & 770) != 0) {
            TextViewExtKt.setTextAndSize(this.messageText, titleText2, null);
        }
        // Visibility follows the boolean directly. A null data or a null field yields false and
        // hides the view, as with the dismissible icon below.
        if ((mDirtyFlags & 832) != 0) {
            ViewExtKt.setVisible(this.badgeImage, showBadge);
        }
        if ((mDirtyFlags & 784) != 0) {
            ViewExtKt.setVisible(this.iconImage, dismissible);
        }
        // Border color comes from slot 2 and the picture from slot 3, so a color change does not
        // reload the image.
        if ((mDirtyFlags & 772) != 0) {
            UserImageViewExtensionsKt.setBorderColorRes(this.userImage, iconColor);
        }
        if ((mDirtyFlags & 776) != 0) {
            ImageViewExtKt.loadImageRequest(this.userImage, entityImageRequest, 0, 0, null, null);
        }
        // The title field of slot 7 is what feeds timeText.
        if ((mDirtyFlags & 896) != 0) {
            TextViewExtKt.setTextAndSize(this.timeText, titleText, null);
        }
    }

    /**
     * Handles slot 6, the show-badge field, and marks bit 64.
     */
    public final boolean onChangeIsEnabled(ObservableBoolean observableBoolean, int propertyId) {
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Handles slot 4, the dismissible field, and marks bit 16.
     */
    public final boolean onChangeIsVisible(ObservableBoolean observableBoolean, int propertyId) {
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Handles slot 1, the subtitle field, and marks bit 2.
     */
    public final boolean onChangeName(DistinctStringLiveData distinctStringLiveData, int propertyId) {
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles slot 5, the text color field, and marks bit 32.
     */
    public final boolean onChangeBadgeCount(ObservableInt observableInt, int propertyId) {
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Handles slot 2, the icon color field, and marks bit 4.
     */
    public final boolean onChangeProgress(ObservableInt observableInt, int propertyId) {
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles slot 7, the title field, and marks bit 128.
     */
    public final boolean onChangeSubtitle(DistinctStringLiveData distinctStringLiveData, int propertyId) {
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public UserProfileBinding3(DataBindingComponent component, View view, Object[] objects) {
        // Registers eight observable slots and passes the seven children, cast by index, to
        // RoomChatBubbleBinding. objects[7] is the guideline located through viewIds.
        super(component, view, 8, (ImageView) objects[4], (Guideline) objects[7], (EmojiTextView) objects[5], (ImageView) objects[2], (ImageView) objects[3], (UserImageView) objects[6], (TextView) objects[1]);
        // -1 holds only until invalidateAll below narrows the flags to 512 and schedules the first
        // full bind.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to find the tagged views.
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.badgeImage.setTag(null);
        this.iconImage.setTag(null);
        this.userImage.setTag(null);
        this.timeText.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewModel((AnimatedBadgeView.BadgeViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
