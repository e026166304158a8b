/*
 * Holds the views of a track line row, including artwork, icons, a time label, a
 * PreviewPlayerLineView and several spacers. It also carries two variables: a TrackLineState to
 * display and a TrackLineViewListener for its events. The abstract setters are where a subclass
 * pushes them into the views. getViewModel and getEventHandler return the protected fields, which
 * this class never assigns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.ui.player.trackline.TrackLineView.TrackLineState;
import app.ui.player.trackline.TrackLineView.TrackLineViewListener;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.player.preview.PreviewPlayerLineView;

public abstract class PreviewPlayerLineBinding4 extends ViewDataBinding {

    public final ColorDrawableSupportRoundedImageView artworkView;

    public final Barrier barrier;

    public final Space bottomSpacer;

    public final View dividerView;

    public final ImageView iconView;

    public final Space leadingSpacer;

    public final PreviewPlayerLineView lineView;

    public final ImageView playIconView;

    public final Space spacer;

    public final TextView timeView;

    public final TextView titleView;

    public final ImageView trailingIconView;

    public final Space trailingSpacer;

    protected TrackLineViewListener eventHandler;

    protected TrackLineState viewModel;

    /**
     * Arguments map by position. imageView, imageView2 and imageView3 become iconView,
     * playIconView and trailingIconView. space through space4 become spacer, leadingSpacer,
     * trailingSpacer and bottomSpacer. textView is titleView and textView2 timeView. Same-typed
     * arguments swapped by mistake still compile and bind the wrong view.
     */
    public PreviewPlayerLineBinding4(Object obj, View view, int i11, ImageView imageView, ColorDrawableSupportRoundedImageView colorDrawableSupportRoundedImageView, Barrier barrier, ImageView imageView2, Space space, ImageView imageView3, PreviewPlayerLineView previewPlayerLineView, View view2, TextView textView, Space space2, Space space3, TextView textView2, Space space4) {
        super(obj, view, i11);
        this.iconView = imageView;
        this.artworkView = colorDrawableSupportRoundedImageView;
        this.barrier = barrier;
        this.playIconView = imageView2;
        this.spacer = space;
        this.trailingIconView = imageView3;
        this.lineView = previewPlayerLineView;
        this.dividerView = view2;
        this.titleView = textView;
        this.leadingSpacer = space2;
        this.trailingSpacer = space3;
        this.timeView = textView2;
        this.bottomSpacer = space4;
    }

    public TrackLineState getViewModel() {
        return this.viewModel;
    }

    public abstract void setEventHandler(TrackLineViewListener trackLineViewListener);

    public abstract void setViewModel(TrackLineState trackLineState);

    public TrackLineViewListener getEventHandler() {
        return eventHandler;
    }
}
