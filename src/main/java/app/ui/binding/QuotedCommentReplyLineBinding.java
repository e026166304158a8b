/*
 * Declares the view fields and inflate entry points for the quoted_comment_reply_line_view layout.
 * Its concrete subclass receives a ViewData and a ReplyClickListener through the abstract setters.
 * The constructor only stores the views handed up to it. data and listener start null, are filled
 * by the subclass setters and are then returned by the getters. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.comment.ExpandableCommentTextView;
import fm.awa.liverpool.ui.comment.QuotedCommentReplyLineView;

public abstract class QuotedCommentReplyLineBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final ExpandableCommentTextView commentText;
    /**
     * Protected so the subclass setter can store the value it binds; it stays null until setData
     * runs.
     */
    protected QuotedCommentReplyLineView.ViewData data;
    public final View divider;
    protected QuotedCommentReplyLineView.ReplyClickListener listener;
    public final View replyLine;
    public final TextView replyText;
    public final TextView timestamp;
    public final TextView userName;

    public abstract void setData(QuotedCommentReplyLineView.ViewData viewData);

    public abstract void setListener(QuotedCommentReplyLineView.ReplyClickListener replyClickListener);

    public QuotedCommentReplyLineView.ViewData getData() {
        return this.data;
    }

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observables the subclass
     * may register.
     */
    public QuotedCommentReplyLineBinding(Object bindingComponent, View view, int localFieldCount, ExpandableCommentTextView commentText, TextView userName, ImageView avatar, TextView timestamp, View divider, View replyLine, TextView replyText) {
        super(bindingComponent, view, localFieldCount);
        this.commentText = commentText;
        this.userName = userName;
        this.avatar = avatar;
        this.timestamp = timestamp;
        this.divider = divider;
        this.replyLine = replyLine;
        this.replyText = replyText;
    }

    public static QuotedCommentReplyLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuotedCommentReplyLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning the binding class registered for this
        // layout.
        return (QuotedCommentReplyLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quoted_comment_reply_line_view, root, attachToRoot, component);
    }

    public QuotedCommentReplyLineView.ReplyClickListener getListener() {
        return listener;
    }
}
