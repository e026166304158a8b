/*
 * Holds typed references to the views of an album line row, together with a bindable listener and
 * view data. The constructor receives each view, already resolved, after its first three arguments
 * and stores it. The concrete subclass implements setListener and setViewModel, which fill the two
 * protected fields and push them into the views. Neither field is assigned here, so both getters
 * return null until a setter has run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.album.AlbumLineView.ViewData;
import fm.awa.liverpool.ui.album.AlbumLineView.AlbumLineViewListener;

public abstract class AlbumLineBinding2 extends ViewDataBinding {
    public final ImageView arrowImage;
    public final ImageView artworkImage;
    @NonNull
    public final View divider;
    public final TextView durationText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView imageView;
    public final View highlightView;
    @Bindable
    protected AlbumLineViewListener listener;
    @NonNull
    public final Space spacer;
    public final TextView subtitleText;
    public final TextView titleText;
    @Bindable
    protected ViewData viewModel;

    public abstract void setListener(@Nullable AlbumLineViewListener albumLineViewListener);

    public abstract void setViewModel(@Nullable ViewData albumLineViewData);

    public ViewData getViewModel() {
        return this.viewModel;
    }

    /**
     * The view arguments arrive in layout order, which differs from the order the fields are
     * declared in: imageView2 goes to imageView and textView goes to titleText. A new parameter
     * must therefore be matched by its position, not by its type.
     */
    public AlbumLineBinding2(Object obj, View view, int i, @NonNull ImageView imageView2, @NonNull View view2, TextView textView, ImageView imageView3, @NonNull ImageView imageView4, @NonNull Space space, ImageView imageView5, View view3, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.divider = view2;
        this.titleText = textView;
        this.artworkImage = imageView3;
        this.iconImage = imageView4;
        this.spacer = space;
        this.arrowImage = imageView5;
        this.highlightView = view3;
        this.subtitleText = textView2;
        this.durationText = textView3;
    }

    public AlbumLineViewListener getListener() {
        return listener;
    }
}
