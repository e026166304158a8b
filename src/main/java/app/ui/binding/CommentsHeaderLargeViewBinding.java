/*
 * Gives typed access to the views of the comments_header_large_view layout and carries three
 * bindable variables: a CommentHeaderState and two click listeners. Callers obtain an instance
 * through the static inflate methods, and both forms end in ViewDataBinding.inflateInternal with
 * that layout resource. The setters are abstract and left to the concrete subclass, while the
 * getters only read the m-prefixed fields. Whatever a subclass setter stores in those fields is
 * exactly what the getters return, and this class never writes them itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.comment.detail2.CommentHeaderState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.CustomEllipsizeTextView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public abstract class CommentsHeaderLargeViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ArtistImageView artistImage;
    @NonNull
    public final CustomEllipsizeTextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final PlaylistImageView playlistImage;
    @NonNull
    public final View footer;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ColorDrawableSupportRoundedImageView thumbnail;
    /**
     * Null until a subclass setter stores a state, and getViewData hands it back unchanged.
     */
    public CommentHeaderState mViewData;
    /**
     * Both listener fields start null and their getters return them without a check, so callers
     * must handle null.
     */
    public View.OnClickListener mOnClickListener;
    public View.OnClickListener mOnSecondaryClickListener;

    /**
     * Receives the views already found, in a fixed order, and stores each in its matching final
     * field. Several arguments share a type (View, ImageView, TextView), so swapping two of them
     * still compiles but wires the wrong view.
     */
    public CommentsHeaderLargeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView backgroundImage, ArtistImageView artistImage, CustomEllipsizeTextView titleText,
                                             View divider, ImageView iconImage, Barrier barrier, androidx.constraintlayout.widget.Guideline guideline,
                                             PlaylistImageView playlistImage, View footer, LinearLayout container, TextView titleView,
                                             TextView subtitleView, ColorDrawableSupportRoundedImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.artistImage = artistImage;
        this.titleText = titleText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.barrier = barrier;
        this.guideline = guideline;
        this.playlistImage = playlistImage;
        this.footer = footer;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.thumbnail = thumbnail;
    }

    /**
     * Supplies DataBindingUtil's default component, so callers that have no custom
     * DataBindingComponent use this form.
     */
    @NonNull
    public static CommentsHeaderLargeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet the three-argument inflate delegates here, so removing it would break that
     * path.
     */
    @NonNull
    @Deprecated
    public static CommentsHeaderLargeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the inflated view is added to root only when
        // attachToRoot is true; the generic return of inflateInternal yields this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.comments_header_large_view, root, attachToRoot, component);
    }

    @Nullable
    public CommentHeaderState getViewData() {
        return mViewData;
    }

    /**
     * Abstract, so storing the state and refreshing the header views are the subclass's job.
     */
    public abstract void setViewData(@Nullable CommentHeaderState viewData);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setOnSecondaryClickListener(@Nullable View.OnClickListener onSecondaryClickListener);

    /**
     * The primary and secondary listeners are held separately, and each getter returns only its
     * own field.
     */
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public View.OnClickListener getOnSecondaryClickListener() {
        return mOnSecondaryClickListener;
    }
}
