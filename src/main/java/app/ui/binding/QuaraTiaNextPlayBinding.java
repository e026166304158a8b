/*
 * Abstract binding base for the room queue next-play layout. It exposes artwork and avatar images,
 * title, subtitle and duration texts, a rounded shape image and a SeekBar, plus a ViewData model.
 * Callers get an instance through the static inflate methods, which build the concrete subclass
 * via inflateInternal and R.layout.room_queue_management_next_play_view. setModel is left to that
 * subclass, and getModel returns the stored model.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaManagementNextPlayView;

public abstract class QuaraTiaNextPlayBinding extends ViewDataBinding {
    public final ImageView artwork;
    public final ImageView avatar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ColorDrawableSupportRoundedImageView shapeImage;
    public final SeekBar seekBar;
    public final TextView durationText;
    public QuaraTiaManagementNextPlayView.ViewData mModel;

    public QuaraTiaNextPlayBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView artwork, ImageView avatar, TextView titleText,
            TextView subtitleText, ColorDrawableSupportRoundedImageView shapeImage,
            SeekBar seekBar, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artwork = artwork;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.shapeImage = shapeImage;
        this.seekBar = seekBar;
        this.durationText = durationText;
    }

    public static QuaraTiaNextPlayBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so the four-argument overload stays
        // the one place that names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuaraTiaNextPlayBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When root is null, attachToRoot must be false, and the layout params on the inflated
        // root in XML are then not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.room_queue_management_next_play_view, root, attachToRoot, component);
    }

    public abstract void setModel(QuaraTiaManagementNextPlayView.ViewData model);

    public QuaraTiaManagementNextPlayView.ViewData getModel() {
        return mModel;
    }
}
