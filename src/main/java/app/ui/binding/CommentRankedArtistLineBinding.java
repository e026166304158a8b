/*
 * Declares the binding for a line showing an artist in a ranked comment list: eleven views from
 * the layout are exposed as final fields, next to the view data and click listeners that the
 * concrete subclass stores through its setters. Instances come from the static inflate methods,
 * which inflate R.layout.comment_ranked_artist_line_view via ViewDataBinding.inflateInternal and
 * cast the result; the getters read back the protected fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.comment.ranking.artists.RankedCommentArtistLineView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.comment.QuotedCommentLineView;
import fm.awa.liverpool.ui.common.view.ArrowTextView;

public abstract class CommentRankedArtistLineBinding extends ViewDataBinding {

    public final ArrowTextView arrowText;
    public final ArtistImageView artistImage;
    public final Space bottomSpacer;
    public final Barrier barrier;
    public final View divider;
    public final Space endSpacer;
    public final ImageView icon;
    public final TextView nameText;
    public final QuotedCommentLineView quotedComment;
    public final TextView timeText;
    public final Space topSpacer;
    protected RankedCommentArtistLineView.ViewData viewData;

    protected RankedCommentArtistLineView.ClickListeners listener;

    public abstract void setViewData(RankedCommentArtistLineView.ViewData viewData);

    public abstract void setListener(RankedCommentArtistLineView.ClickListeners clickListeners);

    /**
     * Constructor argument order differs from field declaration order, and the three Space views
     * share a type, so mixing up topSpacer, bottomSpacer and endSpacer compiles without complaint
     * but binds the wrong spacer.
     */
    public CommentRankedArtistLineBinding(Object _bindingComponent, View _root, int _localFieldCount, ArrowTextView arrowText, ArtistImageView artistImage, TextView nameText, Barrier barrier, QuotedCommentLineView quotedComment, ImageView icon, Space topSpacer, TextView timeText, View divider, Space bottomSpacer, Space endSpacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowText = arrowText;
        this.artistImage = artistImage;
        this.nameText = nameText;
        this.barrier = barrier;
        this.quotedComment = quotedComment;
        this.icon = icon;
        this.topSpacer = topSpacer;
        this.timeText = timeText;
        this.divider = divider;
        this.bottomSpacer = bottomSpacer;
        this.endSpacer = endSpacer;
    }

    public RankedCommentArtistLineView.ViewData getViewData() {
        return this.viewData;
    }

    public static CommentRankedArtistLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentRankedArtistLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself, as with LayoutInflater.
        return (CommentRankedArtistLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_ranked_artist_line_view, root, attachToRoot, component);
    }

    public RankedCommentArtistLineView.ClickListeners getListener() {
        return listener;
    }
}
