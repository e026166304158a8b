/*
 * Abstract binding for a track row layout that holds its nine views as final fields, plus a
 * nullable view data and listener typed from IndexedTrackLineView. The abstract setSortIndexData
 * and setSortIndexListener are paired with getters that return the stored values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.playlist.trackline.IndexedTrackLineView.TrackLineListener;
import app.playlist.trackline.IndexedTrackLineView.ViewData;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public abstract class TrackRowBinding extends ViewDataBinding {

    @NonNull
    public final ColorDrawableSupportRoundedImageView artworkView;

    @NonNull
    public final ImageView leftImageView;

    @NonNull
    public final TextView primaryTextView;

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView rightImageView;

    @NonNull
    public final TextView secondaryTextView;

    @NonNull
    public final Space spacer;

    @NonNull
    public final SortIndexLabelTextView sortIndexLabel;

    /**
     * Null until assigned; getSortIndexData returns it as stored.
     */
    @Nullable
    public ViewData mSortIndexData;

    @Nullable
    public TrackLineListener mSortIndexListener;

    @NonNull
    public final ImageView thumbnailImageView;

    /**
     * Order matters for callers: root view, left and right images, spacer, sort index label,
     * thumbnail, artwork, then primary and secondary text. The three ImageViews and two TextViews
     * share types, so a swap among them compiles and binds the wrong view.
     */
    public TrackRowBinding(Object obj, View view, int i11, View view2, ImageView imageView, ImageView imageView2, Space space, SortIndexLabelTextView sortIndexLabelTextView, ImageView imageView3, ColorDrawableSupportRoundedImageView colorDrawableSupportRoundedImageView, TextView textView, TextView textView2) {
        super(obj, view, i11);
        this.rootView = view2;
        this.leftImageView = imageView;
        this.rightImageView = imageView2;
        this.spacer = space;
        this.sortIndexLabel = sortIndexLabelTextView;
        this.thumbnailImageView = imageView3;
        this.artworkView = colorDrawableSupportRoundedImageView;
        this.primaryTextView = textView;
        this.secondaryTextView = textView2;
    }

    @Nullable
    public ViewData getSortIndexData() {
        return this.mSortIndexData;
    }

    public abstract void setSortIndexData(@Nullable ViewData trackLineViewData);

    public abstract void setSortIndexListener(@Nullable TrackLineListener trackLineListener);

    public TrackLineListener getSortIndexListener() {
        return mSortIndexListener;
    }
}
