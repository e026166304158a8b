/*
 * Binds a user card made of an avatar image, a user image, and name, follower and count texts. It
 * also holds a listener and user state that subclasses assign through the abstract setters and
 * that the getters return.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.user.UserCardView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class UserCardBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final CustomFontTextView countText;

    @NonNull
    public final CustomFontTextView followerText;

    @NonNull
    public final CustomFontTextView nameText;

    protected UserCardView.Listener listener;

    @NonNull
    public final UserImageView userImage;

    protected UserCardView.State user;

    public abstract void setListener(@Nullable UserCardView.Listener listener);

    public abstract void setUser(@Nullable UserCardView.State state);

    /**
     * Argument order is avatar, name, user image, follower, then count. The three
     * CustomFontTextView arguments share a type, so a misordered call compiles but shows text in
     * the wrong view.
     */
    public UserCardBinding3(Object obj, View view, int i, ImageView imageView, CustomFontTextView customFontTextView, UserImageView userImageView, CustomFontTextView customFontTextView2, CustomFontTextView customFontTextView3) {
        super(obj, view, i);
        this.avatarView = imageView;
        this.nameText = customFontTextView;
        this.userImage = userImageView;
        this.followerText = customFontTextView2;
        this.countText = customFontTextView3;
    }

    @Nullable
    public UserCardView.State getUser() {
        return this.user;
    }

    public UserCardView.Listener getListener() {
        return listener;
    }
}
