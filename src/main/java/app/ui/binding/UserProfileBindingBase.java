/*
 * Abstract binding base for a user profile layout that holds eight view references and three
 * variables: a MiniPlayerState, a SubscriptionModalListener and an AccountSettingsViewModel.
 * Subclasses implement the three setters and must store into the protected fields that the getters
 * read back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.settings.AccountSettingsViewModel;
import app.account.settings.SubscriptionModalListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.RoundButton;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class UserProfileBindingBase extends ViewDataBinding {
    public final RoundButton   actionButton;
    public final TextView      countView;
    public final TextView      descriptionView;
    public final ImageView     imageView;
    protected       MiniPlayerState               miniPlayerState;
    public final ScrollView scrollView;
    protected       SubscriptionModalListener userDetailListener;
    protected       AccountSettingsViewModel     userDetailState;
    public final UserImageView           userImage;
    public final TextView                subtitleView;
    public final TextView                titleView;

    public SubscriptionModalListener getUserDetailListener() {
        return this.userDetailListener;
    }

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public abstract void setUserDetailListener(SubscriptionModalListener subscriptionModalListener);

    public abstract void setUserDetailState(AccountSettingsViewModel accountSettingsViewModel);

    /**
     * The views arrive in a different order than the fields are declared: title, action button,
     * subtitle, image, count, scroll view, description, user image. A subclass must pass them in
     * exactly this order, and because several arguments are TextViews, swapping two of them would
     * still compile.
     */
    public UserProfileBindingBase(Object obj, View view, int i, TextView textView, RoundButton roundButton, TextView textView3, ImageView imageView2, TextView textView4, ScrollView scrollView2, TextView textView5, UserImageView userImageView) {
        super(obj, view, i);
        this.titleView = textView;
        this.actionButton = roundButton;
        this.subtitleView = textView3;
        this.imageView = imageView2;
        this.countView = textView4;
        this.scrollView = scrollView2;
        this.descriptionView = textView5;
        this.userImage = userImageView;
    }

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }

    public AccountSettingsViewModel getUserDetailState() {
        return userDetailState;
    }
}
