/*
 * Holds the user profile header layout's twenty views and two bound variables, a view-state object
 * and a click-listener set, for a data-binding subclass to fill. The constructor stores every view
 * once, including layout-only helpers such as the two barriers, two guidelines and the spacer, so
 * the references stay fixed. The two variables change only through the abstract setters a subclass
 * implements. The getters return whatever that subclass wrote.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.user.UserImageView;
import fm.awa.liverpool.ui.user.profile.UserProfileDemographicView;
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderInternalView;

public abstract class UserProfileHeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView birthdayText;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final CustomFontTextView nameText;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final CustomFontTextView favoritedCountText;

    @NonNull
    public final CustomFontTextView favoritesCountText;

    @NonNull
    public final CustomFontTextView createdAtText;

    @NonNull
    public final UserProfileDemographicView demographicView;

    @NonNull
    public final ImageView officialBadge;

    @NonNull
    public final UserProfileDemographicView genderView;

    @NonNull
    public final ImageView verifiedBadge;

    @NonNull
    public final UserProfileDemographicView descriptionView;

    @NonNull
    public final UserImageView avatarImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final UserProfileDemographicView prefectureView;

    @NonNull
    public final TextView descriptionText;

    /**
     * Written only by subclasses, as is profileListener. Both stay null until then, and the
     * getters return them as is.
     */
    @Nullable
    protected UserProfileHeaderInternalView.ViewState headerListener;

    @Nullable
    protected UserProfileHeaderInternalView.ClickListeners profileListener;


    /**
     * Fields are filled by argument position, and many arguments share a type. The ImageViews go
     * to profileImage, officialBadge and verifiedBadge. The UserProfileDemographicViews go to
     * genderView, prefectureView, demographicView and descriptionView. The CustomFontTextViews go
     * to nameText, favoritedCountText, favoritesCountText and createdAtText, and the plain
     * TextViews go to birthdayText first and descriptionText last. Reordering same-typed arguments
     * compiles but swaps views. i is forwarded to ViewDataBinding as the observable slot count.
     */
    public UserProfileHeaderBinding2(Object obj,
                                     View view,
                                     int i,
                                     ImageView imageView,
                                     UserProfileDemographicView userProfileDemographicView,
                                     Barrier barrier,
                                     ConstraintLayout constraintLayout,
                                     UserProfileDemographicView userProfileDemographicView2,
                                     TextView textView,
                                     Space space,
                                     Barrier barrier2,
                                     Guideline guideline,
                                     CustomFontTextView customFontTextView,
                                     Guideline guideline2,
                                     CustomFontTextView customFontTextView2,
                                     CustomFontTextView customFontTextView3,
                                     CustomFontTextView customFontTextView4,
                                     UserProfileDemographicView userProfileDemographicView3,
                                     ImageView imageView2,
                                     ImageView imageView3,
                                     UserProfileDemographicView userProfileDemographicView4,
                                     UserImageView userImageView,
                                     TextView textView2) {
        super(obj, view, i);

        this.profileImage = imageView;
        this.genderView = userProfileDemographicView;
        this.topBarrier = barrier;
        this.contentLayout = constraintLayout;
        this.prefectureView = userProfileDemographicView2;
        this.birthdayText = textView;
        this.spacer = space;
        this.bottomBarrier = barrier2;
        this.startGuideline = guideline;
        this.nameText = customFontTextView;
        this.endGuideline = guideline2;
        this.favoritedCountText = customFontTextView2;
        this.favoritesCountText = customFontTextView3;
        this.createdAtText = customFontTextView4;
        this.demographicView = userProfileDemographicView3;
        this.officialBadge = imageView2;
        this.verifiedBadge = imageView3;
        this.descriptionView = userProfileDemographicView4;
        this.avatarImage = userImageView;
        this.descriptionText = textView2;
    }

    public abstract void setHeaderListener(@Nullable UserProfileHeaderInternalView.ViewState headerListenerViewState);

    @Nullable
    public UserProfileHeaderInternalView.ViewState getHeaderListener() {
        return this.headerListener;
    }

    public abstract void setProfileListener(@Nullable UserProfileHeaderInternalView.ClickListeners profileClickListeners);

    public UserProfileHeaderInternalView.ClickListeners getProfileListener() {
        return profileListener;
    }
}
