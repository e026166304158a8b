/*
 * Holds the views of a user list row: an emoji-capable name, text lines, icon, badge and arrow
 * images, a user image, a divider and a spacer. It declares click-listener and item fields but no
 * setters or getters for them, so code reads and writes the public fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import app.room.activity.RoomActivityPlaceholder;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class UserListItemBinding extends ViewDataBinding {

    @NonNull
    public final EmojiTextView name;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final View divider;

    @NonNull
    public final UserImageView userImage;

    @NonNull
    public final TextView title;

    /**
     * Both fields start null and this class never assigns them.
     */
    @Nullable
    public View.OnClickListener mClickListener;

    @Nullable
    public RoomActivityPlaceholder mItem;

    /**
     * The argument order must match the caller's. Three ImageView and two TextView parameters
     * share types, so a swap compiles but stores the wrong view in a field.
     */
    public UserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, EmojiTextView name, ImageView icon, ImageView badge, Space spacer, ImageView arrow, TextView subtitle, View divider, UserImageView userImage, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.icon = icon;
        this.badge = badge;
        this.spacer = spacer;
        this.arrow = arrow;
        this.subtitle = subtitle;
        this.divider = divider;
        this.userImage = userImage;
        this.title = title;
    }
}
