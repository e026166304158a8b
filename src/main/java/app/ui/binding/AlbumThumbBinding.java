/*
 * Holds typed references to the views of an album thumbnail row in recognition history, along with
 * the row's item model and listener. Subclasses implement the two abstract setters. The getters
 * only read the protected item and listener fields, so they return null until a subclass assigns
 * them. The view fields are set once in the constructor and never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.music.recognition.history.GalraTroHistoryLineView.LineViewModel;
import app.music.recognition.history.GalraTroHistoryLineView.GalraTroHistoryListener;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public abstract class AlbumThumbBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    /**
     * Row model read by getItem. It stays null until a subclass's setItem stores a value.
     */
    protected LineViewModel item;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ColorDrawableSupportRoundedImageView artworkImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView durationText;

    protected GalraTroHistoryListener listener;

    public abstract void setItem(@Nullable LineViewModel lineViewModel);

    public abstract void setListener(@Nullable GalraTroHistoryListener galraTroHistoryListener);

    /**
     * Views are assigned by argument position, which differs from the field declaration order. A
     * caller must pass artwork, title, icon, arrow, spacer, divider, subtitle, then duration.
     * Swapping the three TextView arguments or the two ImageView arguments still compiles but
     * wires the wrong view. The integer goes straight to ViewDataBinding as its count of observed
     * local fields.
     */
    public AlbumThumbBinding(Object obj, View view, int i, ColorDrawableSupportRoundedImageView colorDrawableSupportRoundedImageView, TextView textView, ImageView imageView, ImageView imageView2, Space space, View view2, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.artworkImage = colorDrawableSupportRoundedImageView;
        this.titleText = textView;
        this.iconImage = imageView;
        this.arrowImage = imageView2;
        this.spacer = space;
        this.divider = view2;
        this.subtitleText = textView2;
        this.durationText = textView3;
    }

    @Nullable
    public LineViewModel getItem() {
        return this.item;
    }

    public GalraTroHistoryListener getListener() {
        return listener;
    }
}
