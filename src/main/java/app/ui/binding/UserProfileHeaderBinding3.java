package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.user.profile3.UserProfileDemographicViewKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.user.UserImageView;
import fm.awa.liverpool.ui.user.profile.UserProfileDemographicView;
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderInternalView;

/**
 * Binds the profile header views to the values held by the header listener and the click listeners
 * held by the profile listener. Bits 0x1–0x400 follow local field ids 0–10, 0x800 is the profile
 * listener, 0x1000 the header listener and 0x2000 the full first pass. Bits from 0x4000 up only
 * ever exist in the local copy inside executeBindings().
 */
public class UserProfileHeaderBinding3 extends app.ui.binding.UserProfileHeaderBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 15–20 of the bindings array.
        // The constructor reads them from those exact slots, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.contentConstraintLayout, 15);
        sViewsWithIds.put(fm.awa.liverpool.R.id.favoritedGuideline, 16);
        sViewsWithIds.put(fm.awa.liverpool.R.id.favoriteGuideline, 17);
        sViewsWithIds.put(fm.awa.liverpool.R.id.descriptionBottomSpace, 18);
        sViewsWithIds.put(fm.awa.liverpool.R.id.bottomBarrier, 19);
        sViewsWithIds.put(fm.awa.liverpool.R.id.favoriteBarrier, 20);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public UserProfileHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 21 slots are the root at 0, the bound views at 1–14 and the id-only views at 15–20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public UserProfileHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local field ids, 0–10, that M dispatches.
        super(bindingComponent, root, 11
            , (ImageView) bindings[1]
            , (UserProfileDemographicView) bindings[6]
            , (Barrier) bindings[19]
            , (ConstraintLayout) bindings[15]
            , (UserProfileDemographicView) bindings[9]
            , (TextView) bindings[5]
            , (Space) bindings[18]
            , (Barrier) bindings[20]
            , (Guideline) bindings[17]
            , (CustomFontTextView) bindings[11]
            , (Guideline) bindings[16]
            , (CustomFontTextView) bindings[10]
            , (CustomFontTextView) bindings[13]
            , (CustomFontTextView) bindings[12]
            , (UserProfileDemographicView) bindings[7]
            , (ImageView) bindings[14]
            , (ImageView) bindings[3]
            , (UserProfileDemographicView) bindings[8]
            , (UserImageView) bindings[4]
            , (TextView) bindings[2]
            );
        this.profileImage.setTag(null);
        this.genderView.setTag(null);
        this.prefectureView.setTag(null);
        this.birthdayText.setTag(null);
        this.nameText.setTag(null);
        this.favoritedCountText.setTag(null);
        this.favoritesCountText.setTag(null);
        this.createdAtText.setTag(null);
        this.demographicView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.officialBadge.setTag(null);
        this.verifiedBadge.setTag(null);
        this.descriptionView.setTag(null);
        this.avatarImage.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings() finds no null views.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2000 alone. Every mask in executeBindings() includes 0x2000, so the next
     * pass rewrites every view and re-reads every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still pending. The branch bits from 0x4000 up never reach mDirtyFlags,
     * so they never make this return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * localFieldId is the index given to g0 in executeBindings(). Each case casts to the type registered at that
     * index, so the two must stay in step. An unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavoritedCount((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeBirthDay((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeFavoritesCount((DistinctStringLiveData) object, fieldId);
            case 3 :
                return onChangeOfficial((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeImageRequest((DistinctMutableLiveData) object, fieldId);
            case 5 :
                return onChangeCreatedAt((DistinctStringLiveData) object, fieldId);
            case 6 :
                return onChangeDescription((DistinctStringLiveData) object, fieldId);
            case 7 :
                return onChangeGender((DistinctStringLiveData) object, fieldId);
            case 8 :
                return onChangePrefecture((DistinctStringLiveData) object, fieldId);
            case 9 :
                return onChangeUserName((DistinctStringLiveData) object, fieldId);
            case 10 :
                return onChangeContentsVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setProfileListener(UserProfileHeaderInternalView.ClickListeners profileListener) {
        this.profileListener = profileListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 is in every value mask in executeBindings(). Swapping the holder therefore re-reads all eleven
     * values and registers each index with g0 again.
     */
    @Override
    public void setHeaderListener(UserProfileHeaderInternalView.ViewState headerListener) {
        this.headerListener = headerListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 marks the value dirty, here with bit 0x2. Any other fieldId returns false and
     * leaves the flags as they were. The other onChange methods follow the same pattern, each with
     * its own bit.
     */
    public final boolean onChangeBirthDay(DistinctStringLiveData birthDay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeContentsVisible(ObservableBoolean contentsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCreatedAt(DistinctStringLiveData createdAt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Writes pending changes to the views. Each setter runs only when its mask matches, so a view
     * whose value did not change is left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserProfileHeaderInternalView.ClickListeners profileListener = this.profileListener;
        UserProfileHeaderInternalView.ViewState headerListener = this.headerListener;
        View.OnClickListener favoritedClickListener;
        View.OnClickListener favoritesClickListener;
        View.OnClickListener descriptionClickListener;
        View.OnClickListener menuClickListener;
        View.OnClickListener profileImageClickListener;
        View.OnClickListener userNameClickListener;
        // 0x2800 is the profile-listener bit plus the first-pass bit. With a null profile listener
        // all six click listeners become null, and the views get null handlers below.
        if ((dirtyFlags & 0x2800L) != 0L && profileListener != null) {
            favoritedClickListener = profileListener.getFollowersClickListener();
            favoritesClickListener = profileListener.getFavoriteCountClickListener();
            profileImageClickListener = profileListener.getFullScreenImageClickListener();
            descriptionClickListener = profileListener.getShouldHideClickListener();
            userNameClickListener = profileListener.getUserNameClickListener();
            menuClickListener = profileListener.getUserImageClickListener();
        } else {
            menuClickListener = null;
            favoritedClickListener = null;
            favoritesClickListener = null;
            profileImageClickListener = null;
            descriptionClickListener = null;
            userNameClickListener = null;
        }
        androidx.databinding.ObservableField descriptionState;
        androidx.databinding.ObservableField genderState;
        androidx.databinding.ObservableField prefectureState;
        EntityImageRequest imageRequest;
        boolean official;
        String userName;
        androidx.databinding.ObservableField birthDayState;
        String birthDay;
        String favoritesCount;
        androidx.databinding.ObservableField createdAtState;
        String createdAt;
        String favoritedCount;
        String description;
        String prefecture;
        String gender;
        boolean contentsVisible;
        // 0x37ff covers every value bit, the header bit and the first-pass bit, but not 0x800. A
        // change to the profile listener alone skips all value reads.
        if ((dirtyFlags & 0x37ffL) != 0L) {
            if ((dirtyFlags & 0x3001L) != 0L) {
                // The null or false set in each else branch never reaches a view, because every
                // setter below tests the same mask. A null header listener gives null for every
                // value and false for official and contentsVisible.
                androidx.databinding.ObservableField favoritedCountState = headerListener != null ? headerListener.getFavoritedCountText() : null;
                updateRegistration(0, favoritedCountState);
                favoritedCount = favoritedCountState != null ? (String) favoritedCountState.get() : null;
            } else {
                favoritedCount = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                birthDayState = headerListener != null ? headerListener.getBirthDayText() : null;
                updateRegistration(1, birthDayState);
                birthDay = birthDayState != null ? (String) birthDayState.get() : null;
            } else {
                birthDayState = null;
                birthDay = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                androidx.databinding.ObservableField favoritesCountState = headerListener != null ? headerListener.getFavoritesCountText() : null;
                updateRegistration(2, favoritesCountState);
                favoritesCount = favoritesCountState != null ? (String) favoritesCountState.get() : null;
            } else {
                favoritesCount = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableBoolean officialState = headerListener != null ? headerListener.getOfficialUser() : null;
                updateRegistration(3, officialState);
                official = officialState != null ? officialState.get() : false;
            } else {
                official = false;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                androidx.databinding.ObservableField imageRequestState = headerListener != null ? headerListener.getImageRequest() : null;
                updateRegistration(4, imageRequestState);
                imageRequest = imageRequestState != null ? (EntityImageRequest) imageRequestState.get() : null;
            } else {
                imageRequest = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                createdAtState = headerListener != null ? headerListener.getCreatedAtText() : null;
                updateRegistration(5, createdAtState);
                createdAt = createdAtState != null ? (String) createdAtState.get() : null;
            } else {
                createdAt = null;
                createdAtState = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                descriptionState = headerListener != null ? headerListener.getUserDescription() : null;
                updateRegistration(6, descriptionState);
                description = descriptionState != null ? (String) descriptionState.get() : null;
            } else {
                descriptionState = null;
                description = null;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                genderState = headerListener != null ? headerListener.getGenderText() : null;
                updateRegistration(7, genderState);
                gender = genderState != null ? (String) genderState.get() : null;
            } else {
                genderState = null;
                gender = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                prefectureState = headerListener != null ? headerListener.getPrefectureText() : null;
                updateRegistration(8, prefectureState);
                prefecture = prefectureState != null ? (String) prefectureState.get() : null;
            } else {
                prefectureState = null;
                prefecture = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                androidx.databinding.ObservableField userNameState = headerListener != null ? headerListener.getUserName() : null;
                updateRegistration(9, userNameState);
                userName = userNameState != null ? (String) userNameState.get() : null;
            } else {
                userName = null;
            }
            // 0x35e2 is contentsVisible plus the five rows whose visibility depends on it:
            // birthday, created-at, description, gender and prefecture. A change to any one of
            // them re-reads contentsVisible.
            if ((dirtyFlags & 0x35e2L) != 0L) {
                ObservableBoolean contentsVisibleState = headerListener != null ? headerListener.getContentsVisible() : null;
                updateRegistration(10, contentsVisibleState);
                contentsVisible = contentsVisibleState != null ? contentsVisibleState.get() : false;
                // Record the taken branch so the values behind it are read below
                if ((dirtyFlags & 0x3500L) != 0L) {
                    // Example: only prefecture changed (0x100). This adds 0x8000 when contents are
                    // visible and 0x4000 when not. Only 0x8000 leads to the read of prefecture
                    // that sets hasPrefecture further down.
                    dirtyFlags |= contentsVisible ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x3440L) != 0L) {
                    dirtyFlags |= contentsVisible ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x3402L) != 0L) {
                    dirtyFlags |= contentsVisible ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x3420L) != 0L) {
                    dirtyFlags |= contentsVisible ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x3480L) != 0L) {
                    dirtyFlags |= contentsVisible ? 0x800000L : 0x400000L;
                }
            } else {
                contentsVisible = false;
            }
        } else {
            contentsVisible = false;
            official = false;
            userName = null;
            favoritedCount = null;
            favoritesCount = null;
            imageRequest = null;
            birthDay = null;
            createdAtState = null;
            createdAt = null;
            birthDayState = null;
            descriptionState = null;
            description = null;
            genderState = null;
            gender = null;
            prefectureState = null;
            prefecture = null;
        }
        boolean hasBirthDay;
        // Runs only when contentsVisible is true. It registers index 1 again and takes the value
        // from the header listener when there is one.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (headerListener != null) {
                birthDayState = headerListener.getBirthDayText();
            }
            updateRegistration(1, birthDayState);
            if (birthDayState != null) {
                birthDay = (String) birthDayState.get();
            }
            // Only null counts as missing; an empty string still makes the birthday row eligible
            // to show.
            hasBirthDay = birthDay != null;
        } else {
            hasBirthDay = false;
        }
        boolean hasCreatedAt;
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (headerListener != null) {
                createdAtState = headerListener.getCreatedAtText();
            }
            updateRegistration(5, createdAtState);
            if (createdAtState != null) {
                createdAt = (String) createdAtState.get();
            }
            hasCreatedAt = createdAt != null;
        } else {
            hasCreatedAt = false;
        }
        boolean hasDescription;
        if ((dirtyFlags & 0x20000L) != 0L) {
            // With no header listener this falls back to descriptionState from the first pass,
            // which is then null as well. hasDescription ends up false.
            androidx.databinding.ObservableField state = headerListener != null ? headerListener.getUserDescription() : descriptionState;
            updateRegistration(6, state);
            if (state != null) {
                description = (String) state.get();
            }
            hasDescription = description != null;
        } else {
            hasDescription = false;
        }
        boolean hasGender;
        if ((dirtyFlags & 0x800000L) != 0L) {
            androidx.databinding.ObservableField state = headerListener != null ? headerListener.getGenderText() : genderState;
            updateRegistration(7, state);
            if (state != null) {
                gender = (String) state.get();
            }
            hasGender = gender != null;
        } else {
            hasGender = false;
        }
        boolean hasPrefecture;
        if ((dirtyFlags & 0x8000L) != 0L) {
            androidx.databinding.ObservableField state = headerListener != null ? headerListener.getPrefectureText() : prefectureState;
            updateRegistration(8, state);
            if (state != null) {
                prefecture = (String) state.get();
            }
            hasPrefecture = prefecture != null;
        } else {
            hasPrefecture = false;
        }
        // A row is shown only while the contents are visible and it has a value
        long prefectureVisibilityFlags = dirtyFlags & 0x3500L;
        // Example: contents visible and prefecture "x" shows the row. A null prefecture hides it,
        // and hidden contents hide it whatever the value. A flag set with no matching bit leaves
        // the row's visibility untouched.
        boolean prefectureVisible = prefectureVisibilityFlags != 0L && contentsVisible && hasPrefecture;
        long descriptionVisibilityFlags = dirtyFlags & 0x3440L;
        boolean descriptionVisible = descriptionVisibilityFlags != 0L && contentsVisible && hasDescription;
        long birthDayVisibilityFlags = dirtyFlags & 0x3402L;
        boolean birthDayVisible = birthDayVisibilityFlags != 0L && contentsVisible && hasBirthDay;
        long createdAtVisibilityFlags = dirtyFlags & 0x3420L;
        boolean createdAtVisible = createdAtVisibilityFlags != 0L && contentsVisible && hasCreatedAt;
        long genderVisibilityFlags = dirtyFlags & 0x3480L;
        boolean genderVisible = genderVisibilityFlags != 0L && contentsVisible && hasGender;
        if ((dirtyFlags & 0x3010L) != 0L) {
            // Background and profile image load from the same request. A null request is passed on
            // unchanged.
            ImageViewExtKt.loadImageRequest(this.profileImage, imageRequest, 0, 0, null, null);
            ImageViewExtKt.loadImageRequest(this.avatarImage, imageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            UserProfileDemographicViewKt.setDemographicTitle(this.genderView, birthDay);
        }
        if (birthDayVisibilityFlags != 0L) {
            ViewExtKt.setVisible(this.genderView, birthDayVisible);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            UserProfileDemographicViewKt.setDemographicTitle(this.prefectureView, createdAt);
        }
        if (createdAtVisibilityFlags != 0L) {
            ViewExtKt.setVisible(this.prefectureView, createdAtVisible);
        }
        if (descriptionVisibilityFlags != 0L) {
            ViewExtKt.setVisible(this.birthdayText, descriptionVisible);
        }
        // Both the favorited text and its icon share one listener, and the favorites text and its
        // icon share another. A null listener clears the handler on each view.
        if ((dirtyFlags & 0x2800L) != 0L) {
            ViewExtKt.setOnClick(this.birthdayText, descriptionClickListener, null, null);
            ViewExtKt.setOnClick(this.nameText, favoritedClickListener, null, null);
            ViewExtKt.setOnClick(this.favoritedCountText, favoritedClickListener, null, null);
            ViewExtKt.setOnClick(this.favoritesCountText, favoritesClickListener, null, null);
            ViewExtKt.setOnClick(this.createdAtText, favoritesClickListener, null, null);
            ViewExtKt.setOnClick(this.officialBadge, menuClickListener, null, null);
            ViewExtKt.setOnClick(this.avatarImage, profileImageClickListener, null, null);
            ViewExtKt.setOnClick(this.descriptionText, userNameClickListener, null, null);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            TextViewExtKt.setTextAndSize(this.birthdayText, description, null);
        }
        // The four count views follow contentsVisible alone, whether or not their text is null.
        if ((dirtyFlags & 0x3400L) != 0L) {
            ViewExtKt.setVisible(this.nameText, contentsVisible);
            ViewExtKt.setVisible(this.favoritedCountText, contentsVisible);
            ViewExtKt.setVisible(this.favoritesCountText, contentsVisible);
            ViewExtKt.setVisible(this.createdAtText, contentsVisible);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            TextViewExtKt.setTextAndSize(this.nameText, favoritedCount, null);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            TextViewExtKt.setTextAndSize(this.favoritesCountText, favoritesCount, null);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            UserProfileDemographicViewKt.setDemographicTitle(this.demographicView, gender);
        }
        if (genderVisibilityFlags != 0L) {
            ViewExtKt.setVisible(this.demographicView, genderVisible);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            // A missing header listener or a missing official value hides the icon.
            ViewExtKt.setVisible(this.verifiedBadge, official);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            UserProfileDemographicViewKt.setDemographicTitle(this.descriptionView, prefecture);
        }
        if (prefectureVisibilityFlags != 0L) {
            ViewExtKt.setVisible(this.descriptionView, prefectureVisible);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextViewExtKt.setTextAndSize(this.descriptionText, userName, null);
        }
    }

    public final boolean onChangeDescription(DistinctStringLiveData description, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFavoritedCount(DistinctStringLiveData favoritedCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFavoritesCount(DistinctStringLiveData favoritesCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeGender(DistinctStringLiveData gender, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> imageRequest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeOfficial(ObservableBoolean official, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangePrefecture(DistinctStringLiveData prefecture, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeUserName(DistinctStringLiveData userName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setProfileListener((UserProfileHeaderInternalView.ClickListeners) variable);
        }
        else if (146 == variableId) {
            setHeaderListener((UserProfileHeaderInternalView.ViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
