/*
 * Abstract base for a track line item binding. It holds the layout's eight views, passed in by a
 * subclass constructor, and two bound variables, a LineViewData and a LineListener, whose setters
 * are left abstract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.track.TrackLineView;

public abstract class TrackLineItemBinding extends ViewDataBinding {

    public final ImageView mPrimaryImage;
    public final ImageView mSecondaryImage;
    public final Space mSpacer;
    public final ImageView mTertiaryImage;
    public final View mDivider;
    public final ColorDrawableSupportRoundedImageView mArtwork;
    public final TextView mTitleText;
    public final TextView mSubtitleText;
    /**
     * Public and not final. The getters below return whatever is stored here, which is null until
     * assigned.
     */
    public TrackLineView.LineViewData mTrackLine;
    public TrackLineView.LineListener mTrackLineListener;

    public abstract void setTrackLine(TrackLineView.LineViewData trackLineViewData);
    public abstract void setTrackLineListener(TrackLineView.LineListener lineListener);

    public TrackLineItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView primaryImage, ImageView secondaryImage, Space spacer, ImageView tertiaryImage, View divider, ColorDrawableSupportRoundedImageView artwork, TextView titleText, TextView subtitleText) {
        // localFieldCount is passed on unchanged and sets how many observable slots the binding
        // can register.
        super(bindingComponent, root, localFieldCount);
        this.mPrimaryImage = primaryImage;
        this.mSecondaryImage = secondaryImage;
        this.mSpacer = spacer;
        this.mTertiaryImage = tertiaryImage;
        this.mDivider = divider;
        this.mArtwork = artwork;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
    }

    public TrackLineView.LineViewData getTrackLine() {
        return this.mTrackLine;
    }

    public TrackLineView.LineListener getTrackLineListener() {
        return mTrackLineListener;
    }
}
