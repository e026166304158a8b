/*
 * Abstract base binding for the small ranked track line layout: it keeps final references to the
 * layout's spacers, images, texts, barrier and divider, and holds a LoggableTrackLineView.ViewData
 * view model and a TrackLineListener. The setters are abstract, and the getters return mViewModel
 * and mListener. The static inflate methods create the binding from
 * R.layout.small_ranked_track_line_view.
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

import app.playlist.trackline.LoggableTrackLineView.TrackLineListener;
import app.playlist.trackline.LoggableTrackLineView.ViewData;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.ArrowTextView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public abstract class SmallRankedTrackLineBinding extends ViewDataBinding {
    public final Space spaceStart;
    public final ImageView imageStart;
    public final Space spaceMiddle;
    public final ImageView imageTop;
    public final ImageView imageBottom;
    public final ArrowTextView arrowText;
    public final Space spaceEnd;
    public final Barrier barrier;
    public final Space spaceBottom;
    public final CustomFontTextView titleText;
    public final Space spaceTop;
    public final View divider;
    public final Space spaceLeft;
    public final Space spaceRight;
    public final ColorDrawableSupportRoundedImageView avatarImage;
    public final TextView titleLabel;
    public final TextView subtitleLabel;

    /**
     * Returned unchanged by getViewModel; stays null until something assigns it.
     */
    public ViewData mViewModel;

    /**
     * Returned unchanged by getListener; null until assigned.
     */
    public TrackLineListener mListener;

    /**
     * Each view argument is stored unchanged in the final field of the same name; _localFieldCount
     * goes to ViewDataBinding, which sizes its table of observed fields by it.
     */
    public SmallRankedTrackLineBinding(Object _bindingComponent, View _root, int _localFieldCount, Space spaceStart, ImageView imageStart, Space spaceMiddle, ImageView imageTop, ImageView imageBottom, ArrowTextView arrowText, Space spaceEnd, Barrier barrier, Space spaceBottom, CustomFontTextView titleText, Space spaceTop, View divider, Space spaceLeft, Space spaceRight, ColorDrawableSupportRoundedImageView avatarImage, TextView titleLabel, TextView subtitleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spaceStart = spaceStart;
        this.imageStart = imageStart;
        this.spaceMiddle = spaceMiddle;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.arrowText = arrowText;
        this.spaceEnd = spaceEnd;
        this.barrier = barrier;
        this.spaceBottom = spaceBottom;
        this.titleText = titleText;
        this.spaceTop = spaceTop;
        this.divider = divider;
        this.spaceLeft = spaceLeft;
        this.spaceRight = spaceRight;
        this.avatarImage = avatarImage;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }

    public abstract void setListener(TrackLineListener listener);

    public ViewData getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ViewData viewModel);

    public static SmallRankedTrackLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, the usual entry point for callers without a
        // custom DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmallRankedTrackLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root, attaching it only if attachToRoot is
        // true, and returns the binding mapped to that layout; the cast throws ClassCastException
        // if that binding is not of this type.
        return ((SmallRankedTrackLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.small_ranked_track_line_view, root, attachToRoot, component));
    }

    public TrackLineListener getListener() {
        return mListener;
    }
}
