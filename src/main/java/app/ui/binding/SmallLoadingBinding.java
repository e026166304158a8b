/*
 * Abstract binding that holds the four views of a small loading layout (root ConstraintLayout,
 * artwork image, loading view and title), all assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.loading.SmallLoadingView;

public abstract class SmallLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView artworkImageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SmallLoadingView loadingView;

    @NonNull
    public final TextView titleView;

    /**
     * Views follow the order root layout, artwork, loading view, title; the int goes to
     * ViewDataBinding unchanged.
     */
    public SmallLoadingBinding(Object obj, View view, int i11, ConstraintLayout constraintLayout, ImageView imageView, SmallLoadingView smallLoadingView, TextView textView) {
        super(obj, view, i11);
        this.rootLayout = constraintLayout;
        this.artworkImageView = imageView;
        this.loadingView = smallLoadingView;
        this.titleView = textView;
    }
}
