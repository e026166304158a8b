/*
 * Abstract binding for one room user message line. It holds an emoji-capable name text, avatar and
 * badge images, a spacer, a divider, a user image and the message text. It binds a
 * RoomUserViewData and a plain View.OnClickListener, each through an abstract setter. inflate
 * builds the line from room_user_message_line_view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import fm.awa.liverpool.ui.user.UserImageView;

public abstract class RoomUserMessageLineBinding extends ViewDataBinding {
    
    /**
     * EmojiTextView comes from the androidx emoji library, which can draw emoji that the platform
     * font lacks.
     */
    public final EmojiTextView nameText;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final Space spacer;
    public final View divider;
    public final UserImageView userImage;
    public final TextView messageText;

    protected app.room.activity.RoomUserView.RoomUserViewData viewData;
    /**
     * clickListener is a standard OnClickListener; getClickListener returns the last one the
     * subclass setter stored, or null before any set.
     */
    protected android.view.View.OnClickListener clickListener;

    public RoomUserMessageLineBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final EmojiTextView nameText, final ImageView avatarImage,
        final ImageView badgeImage, final Space spacer, final View divider,
        final UserImageView userImage, final TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.spacer = spacer;
        this.divider = divider;
        this.userImage = userImage;
        this.messageText = messageText;
    }

    public abstract void setViewData(app.room.activity.RoomUserView.RoomUserViewData viewData);

    public app.room.activity.RoomUserView.RoomUserViewData getViewData() {
        return viewData;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static RoomUserMessageLineBinding inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component. When attachToRoot is true, the inflated
        // line is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomUserMessageLineBinding inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot,
        final Object _bindingComponent) {
        // Each call inflates a new view tree with its own binding instance; nothing is shared
        // between calls.
        return (RoomUserMessageLineBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_user_message_line_view, root, attachToRoot, _bindingComponent);
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
}
