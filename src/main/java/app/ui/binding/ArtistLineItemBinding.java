/*
 * Holds the views of the multiple-artist line item layout and two bindable values, a line-item
 * handler and a click listener. inflate passes the default DataBindingComponent to
 * inflateWithComponent, which inflates R.layout.multiple_artist_line_item_view and casts the
 * result to this type, so that layout must produce an ArtistLineItemBinding. The setters are
 * abstract, so storing values and refreshing views is left to the concrete subclass, while the
 * getters only read the protected fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.artist.MultipleArtistLineItemView;

public abstract class ArtistLineItemBinding extends ViewDataBinding {

    @NonNull
    public final ArtistImageView artistImage;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView titleView;

    /**
     * Protected so the subclass implementing setLineItemHandler can store it; both
     * getLineItemHandler and getFirstViewData return this same field.
     */
    @Bindable
    protected MultipleArtistLineItemView.ArtistLineItemHandler lineItemHandler;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Parameters arrive in a different order from the field declarations (title, subtitle, image,
     * top divider, bottom divider, root layout); the two TextViews share a type, so only argument
     * position decides which is the title and which the subtitle.
     */
    public ArtistLineItemBinding(Object dataBindingComponent, View root, int localFieldCount,
                                 TextView titleView, TextView subtitleView, ArtistImageView artistImage, View topDivider, View bottomDivider,
                                 ConstraintLayout rootLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.artistImage = artistImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.rootLayout = rootLayout;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener listener);

    public abstract void setLineItemHandler(@Nullable MultipleArtistLineItemView.ArtistLineItemHandler handler);

    /**
     * Returns the same field as getLineItemHandler, so it is null while no handler has been
     * stored.
     */
    @Nullable
    public MultipleArtistLineItemView.ArtistLineItemHandler getFirstViewData() {
        return lineItemHandler;
    }

    @NonNull
    public static ArtistLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArtistLineItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ArtistLineItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multiple_artist_line_item_view, root, attachToRoot, component);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public MultipleArtistLineItemView.ArtistLineItemHandler getLineItemHandler() {
        return lineItemHandler;
    }
}
