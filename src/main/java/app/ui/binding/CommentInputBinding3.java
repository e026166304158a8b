/*
 * An abstract data-binding holder for a comment input form. inflate builds it from
 * comment_input_view, and the constructor keeps the title, edit field, submit view and avatar.
 * Subclasses store the ViewData and CommentInputListener, and the getters return them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.comment.input.CommentInputView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class CommentInputBinding3 extends ViewDataBinding {

    public final TextView titleView;

    public final EditText inputEditText;

    public final TextView submitButton;

    public final UserImageView avatarImageView;

    protected CommentInputView.ViewData state;

    protected CommentInputView.CommentInputListener callbacks;

    /**
     * titleView and submitButton are both TextView parameters, so passing them in the wrong order
     * compiles yet binds the wrong views.
     */
    public CommentInputBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, EditText inputEditText, TextView submitButton, UserImageView avatarImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.inputEditText = inputEditText;
        this.submitButton = submitButton;
        this.avatarImageView = avatarImageView;
    }

    public abstract void setState(CommentInputView.ViewData state);

    public CommentInputView.ViewData getState() {
        return this.state;
    }

    public abstract void setCallbacks(CommentInputView.CommentInputListener callbacks);

    /**
     * A convenience overload that supplies DataBindingUtil's default component.
     */
    public static CommentInputBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentInputBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates comment_input_view and casts the result. If that layout's generated binding is
        // not a CommentInputBinding3 subclass, the cast throws ClassCastException.
        return (CommentInputBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.comment_input_view, root, attachToRoot, component);
    }

    public CommentInputView.CommentInputListener getCallbacks() {
        return callbacks;
    }
}
