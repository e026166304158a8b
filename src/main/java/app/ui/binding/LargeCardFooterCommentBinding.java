/*
 * Abstract binding for the large card comment footer layout, exposing its sixteen child views as
 * final fields, among them ConstraintLayout barriers, spaces and three UserImageView avatars. Two
 * bindable variables, a FooterClickListeners and a ViewData, live in protected fields that the
 * abstract setters in a concrete subclass fill and the getters read back. Instances come from
 * inflate, which inflates R.layout.large_card_footer_comment_view through
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView.ViewData;
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView.FooterClickListeners;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class LargeCardFooterCommentBinding extends ViewDataBinding {

    public final Space startSpace;
    public final TextView nameText;
    public final Space endSpace;
    public final Barrier startBarrier;
    public final Barrier endBarrier;
    public final TextView countText;
    public final TextView timeText;
    public final TextView dateText;
    public final TextView labelText;
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final View footerDivider;
    public final UserImageView avatarImage;
    public final UserImageView secondAvatarImage;
    public final UserImageView thirdAvatarImage;
    public final Barrier avatarBarrier;

    /**
     * Set only through setActionListener in a subclass; getActionListener returns whatever was
     * last stored, or null before any set.
     */
    protected FooterClickListeners actionListener;
    /**
     * Holds the ViewData variable, read back by getCommentListener; null until setCommentListener
     * in a subclass stores a value.
     */
    protected ViewData commentListener;

    /**
     * Stores the sixteen view references the concrete subclass has already located; the base class
     * receives the root view and the number of observed local fields.
     */
    public LargeCardFooterCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, Space startSpace, TextView nameText, Space endSpace, Barrier startBarrier, Barrier endBarrier, TextView countText, TextView timeText, TextView dateText, TextView labelText, View divider, ConstraintLayout rootLayout, View footerDivider, UserImageView avatarImage, UserImageView secondAvatarImage, UserImageView thirdAvatarImage, Barrier avatarBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startSpace = startSpace;
        this.nameText = nameText;
        this.endSpace = endSpace;
        this.startBarrier = startBarrier;
        this.endBarrier = endBarrier;
        this.countText = countText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.labelText = labelText;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.footerDivider = footerDivider;
        this.avatarImage = avatarImage;
        this.secondAvatarImage = secondAvatarImage;
        this.thirdAvatarImage = thirdAvatarImage;
        this.avatarBarrier = avatarBarrier;
    }

    public abstract void setActionListener(FooterClickListeners actionListener);

    public ViewData getCommentListener() {
        return commentListener;
    }

    public abstract void setCommentListener(ViewData commentListener);

    /**
     * Uses DataBindingUtil's default component, so the default binding adapters apply.
     */
    public static LargeCardFooterCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LargeCardFooterCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component argument replaces the default one; inflateInternal inflates the layout and
        // returns the binding created for it, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.large_card_footer_comment_view, root, attachToRoot, component);
    }

    public FooterClickListeners getActionListener() {
        return actionListener;
    }
}
