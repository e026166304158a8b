/*
 * Binds the room_queue_add_track_line_view layout. It keeps the icon, artwork, play and chevron
 * images, an index label, a spacer, a divider, and title and subtitle texts. It also holds
 * trackHandler, a QueueUserView.ViewData, and trackData, a QueueUserView.QueueUserListener. Static
 * inflate methods create it from that layout; the setters are abstract and the getters return the
 * protected fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.room.queue.add.user.view.QueueUserView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public abstract class QuaraTiaAddTrackLineBinding extends ViewDataBinding {


    public final ColorDrawableSupportRoundedImageView artworkImage;


    public final ImageView chevronImage;


    public final View dividerView;


    public final ImageView iconImage;


    public final SortIndexLabelTextView indexLabel;


    public final ImageView playImage;


    public final Space spacer;


    public final TextView subtitleText;


    public final TextView titleText;


    protected QueueUserView.ViewData trackHandler;


    protected QueueUserView.QueueUserListener trackData;


    /**
     * Argument order differs from field order: for example, iconImage comes before artworkImage,
     * and titleText before subtitleText. The ImageView and TextView parameters can be swapped
     * without a compile error.
     */
    public QuaraTiaAddTrackLineBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, ColorDrawableSupportRoundedImageView artworkImage, ImageView playImage, Space spacer, SortIndexLabelTextView indexLabel, ImageView chevronImage, View dividerView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.artworkImage = artworkImage;
        this.playImage = playImage;
        this.spacer = spacer;
        this.indexLabel = indexLabel;
        this.chevronImage = chevronImage;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The three-argument form supplies DataBindingUtil's default component.
     */
    public static QuaraTiaAddTrackLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static QuaraTiaAddTrackLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return (QuaraTiaAddTrackLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.room_queue_add_track_line_view, root, attachToRoot, bindingComponent);
    }


    public QueueUserView.ViewData getTrackHandler() {
        return this.trackHandler;
    }

    /**
     * trackHandler carries a QueueUserView.ViewData and trackData a QueueUserListener, so match
     * values by these types.
     */
    public abstract void setTrackHandler(QueueUserView.ViewData trackHandler);

    public abstract void setTrackData(QueueUserView.QueueUserListener trackData);

    public QueueUserView.QueueUserListener getTrackData() {
        return trackData;
    }
}
