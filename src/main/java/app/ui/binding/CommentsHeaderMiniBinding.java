/*
 * Binds a compact comments header and keeps ten child views, among them artist, playlist and
 * thumbnail images plus constraint helpers such as a barrier and a guideline. Two variables are
 * bound, a CommentHeaderState and a click-listener holder, each with an abstract setter for a
 * subclass and a getter that returns the stored field. inflate builds the
 * comments_header_mini_view layout and returns its binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.comment.detail2.CommentHeaderState;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.comment.list.CommentsHeaderMiniView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public abstract class CommentsHeaderMiniBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ArtistImageView artistImage;
    public final TextView titleView;
    public final Barrier barrier;
    public final Guideline guideline;
    public final PlaylistImageView playlistImage;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleView;
    public final ColorDrawableSupportRoundedImageView thumbnail;
    // variables
    public CommentHeaderState mHeaderItem;
    public CommentsHeaderMiniView.ClickListenerHolder mListener;

    /**
     * Receives the views in field order and stores each one as is; the base constructor runs first
     * with the component, root and observed-field count.
     */
    public CommentsHeaderMiniBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ArtistImageView artistImage
        , TextView titleView
        , Barrier barrier
        , Guideline guideline
        , PlaylistImageView playlistImage
        , View divider
        , ConstraintLayout contentLayout
        , TextView subtitleView
        , ColorDrawableSupportRoundedImageView thumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.artistImage = artistImage;
        this.titleView = titleView;
        this.barrier = barrier;
        this.guideline = guideline;
        this.playlistImage = playlistImage;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.thumbnail = thumbnail;
    }
    public abstract void setListener(CommentsHeaderMiniView.ClickListenerHolder listener);
    public abstract void setHeaderItem(CommentHeaderState headerItem);
    public CommentHeaderState getHeaderItem() {
        return mHeaderItem;
    }
    public static CommentsHeaderMiniBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil on to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentsHeaderMiniBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the comments_header_mini_view layout producing a binding of this
        // type.
        return (CommentsHeaderMiniBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.comments_header_mini_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the holder last stored by the subclass setter; nothing here invokes it.
     */
    public CommentsHeaderMiniView.ClickListenerHolder getListener() {
        return mListener;
    }
}
