/*
 * Abstract data binding for the room_chat_bubble_view layout. It holds seven views that a subclass
 * constructor passes in and a BadgeViewData model whose setter the subclass supplies. Static
 * inflate helpers build the concrete binding through ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import app.room.badge.AnimatedBadgeView.BadgeViewData;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class RoomChatBubbleBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final ImageView badgeImage;

    public final Guideline guideline;

    public final ImageView iconImage;

    public final EmojiTextView messageText;

    public final TextView timeText;

    public final UserImageView userImage;

    /**
     * getViewModel returns this field. This class itself never assigns it, because setViewModel is
     * abstract.
     */
    protected BadgeViewData viewModel;

    public abstract void setViewModel(BadgeViewData badgeViewData);

    /**
     * The argument order differs from the field order: the first ImageView becomes avatarImage,
     * the second badgeImage and the third iconImage.
     */
    public RoomChatBubbleBinding(Object obj, View view, int i, ImageView imageView, Guideline guideline2, EmojiTextView emojiTextView, ImageView imageView2, ImageView imageView3, UserImageView userImageView, TextView textView) {
        super(obj, view, i);
        this.avatarImage = imageView;
        this.guideline = guideline2;
        this.messageText = emojiTextView;
        this.badgeImage = imageView2;
        this.iconImage = imageView3;
        this.userImage = userImageView;
        this.timeText = textView;
    }

    public BadgeViewData getViewModel() {
        return this.viewModel;
    }

    public static RoomChatBubbleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the component set as default through DataBindingUtil.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomChatBubbleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates room_chat_bubble_view. The cast succeeds only if the binding created for that
        // layout extends this class.
        return (RoomChatBubbleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.room_chat_bubble_view, viewGroup, z, obj);
    }
}
