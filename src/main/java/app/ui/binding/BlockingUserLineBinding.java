/*
 * An abstract data-binding holder for one blocked-user row. inflate builds it from
 * blocking_user_line_view, and the constructor keeps the six row views. The row's
 * BlockingUserViewData and BlockingUserViewListeners are stored through abstract setters and read
 * back by the getters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.blockeduser.BlockingUserLineView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class BlockingUserLineBinding extends ViewDataBinding {

    public final ImageView iconImageView;

    public final View dividerView;

    public final ConstraintLayout rootLayout;

    public final TextView nameTextView;

    public final UserImageView userImageView;

    public final TextView statusTextView;

    protected BlockingUserLineView.BlockingUserViewData state;

    protected BlockingUserLineView.BlockingUserViewListeners callbacks;

    /**
     * Each view parameter is assigned to the field of the same name, so the generated subclass
     * must pass them in exactly this order. The two TextViews would swap silently if reversed.
     */
    public BlockingUserLineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImageView, View dividerView, ConstraintLayout rootLayout, TextView nameTextView, UserImageView userImageView, TextView statusTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
        this.nameTextView = nameTextView;
        this.userImageView = userImageView;
        this.statusTextView = statusTextView;
    }

    public abstract void setCallbacks(BlockingUserLineView.BlockingUserViewListeners callbacks);

    public abstract void setState(BlockingUserLineView.BlockingUserViewData state);

    public BlockingUserLineView.BlockingUserViewData getState() {
        return this.state;
    }

    /**
     * Delegates to the four-argument overload, passing DataBindingUtil's default component.
     */
    public static BlockingUserLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlockingUserLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates blocking_user_line_view and attaches it to root only when attachToRoot is true.
        // The cast holds only if that layout's generated binding is a subclass of this type.
        return (BlockingUserLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.blocking_user_line_view, root, attachToRoot, component);
    }

    public BlockingUserLineView.BlockingUserViewListeners getCallbacks() {
        return callbacks;
    }
}
