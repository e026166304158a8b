/*
 * Exposes the views of one track row as final fields: icons, cover image, preview player, divider,
 * texts and spacing views. It also carries two bindable variables, a row state and a listener. The
 * constructor passes its first three arguments to ViewDataBinding and stores each view exactly as
 * given. Subclasses must implement both setters, while the getters here only read the public
 * m-fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.edit_playlist.add.EditPlaylistAddTrackLineView;
import fm.awa.liverpool.ui.player.preview.PreviewPlayerLineView;

public abstract class EditPlaylistAddTrackLineBinding3 extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ColorDrawableSupportRoundedImageView coverImage;
    public final Barrier barrier;
    public final ImageView rightIcon;
    public final Space leftSpace;
    public final ImageView playIcon;
    public final PreviewPlayerLineView previewPlayer;
    public final View divider;
    public final TextView titleText;
    public final Space topSpace;
    public final Space bottomSpace;
    public final TextView subtitleText;
    public final Space endSpace;
    /**
     * Public and non-final, so it can be written without going through the setter. The getter
     * returns whatever value is current, which is null until something assigns it.
     */
    public EditPlaylistAddTrackLineView.TrackLineState mTrackLineViewData;
    public EditPlaylistAddTrackLineView.TrackLineListener mTrackLineListener;

    /**
     * Several parameters share a type (three ImageViews, four Spaces, two TextViews), so the
     * argument order alone decides which field gets which view.
     */
    public EditPlaylistAddTrackLineBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon, ColorDrawableSupportRoundedImageView coverImage, Barrier barrier, ImageView rightIcon, Space leftSpace, ImageView playIcon, PreviewPlayerLineView previewPlayer, View divider, TextView titleText, Space topSpace, Space bottomSpace, TextView subtitleText, Space endSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.coverImage = coverImage;
        this.barrier = barrier;
        this.rightIcon = rightIcon;
        this.leftSpace = leftSpace;
        this.playIcon = playIcon;
        this.previewPlayer = previewPlayer;
        this.divider = divider;
        this.titleText = titleText;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.subtitleText = subtitleText;
        this.endSpace = endSpace;
    }

    /**
     * Abstract, so each concrete subclass decides how a new state is applied to the views.
     */
    public abstract void setTrackLineViewData(EditPlaylistAddTrackLineView.TrackLineState state);

    public EditPlaylistAddTrackLineView.TrackLineState getTrackLineViewData() {
        return mTrackLineViewData;
    }

    public abstract void setTrackLineListener(EditPlaylistAddTrackLineView.TrackLineListener listener);

    /**
     * Reads the field directly; nothing in this class writes it.
     */
    public EditPlaylistAddTrackLineView.TrackLineListener getTrackLineListener() {
        return mTrackLineListener;
    }
}
