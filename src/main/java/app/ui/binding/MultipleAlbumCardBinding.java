/*
 * Abstract data binding for the for_you_multiple_album_line_card_view layout. It holds four album
 * line views, a reason view, its container and a title, plus listener and view-data variables
 * whose setters a subclass implements. The static inflate methods inflate that layout and cast the
 * result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.foryou.album.ForYouAlbumCardView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.album.MultipleAlbumLineItemView;
import fm.awa.liverpool.ui.common.view.RoundedCornersTextView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;

public abstract class MultipleAlbumCardBinding extends ViewDataBinding {

    //region Field

    public final MultipleAlbumLineItemView albumView1;

    public final MultipleAlbumLineItemView albumView2;

    public final MultipleAlbumLineItemView albumView3;

    public final MultipleAlbumLineItemView albumView4;

    public final ForYouReasonView reasonView;

    public final LinearLayout reasonContainer;

    public final RoundedCornersTextView titleText;

    /**
     * getViewModel returns this field as it is.
     */
    public ForYouAlbumCardView.Listener textureViewListener;

    /**
     * getPresenter returns this field as it is.
     */
    public ForYouAlbumCardView.ViewData multipleAlbumPresenter;

    //endregion


    //region Property

    public abstract void setViewModel(ForYouAlbumCardView.Listener viewModel);

    public ForYouAlbumCardView.Listener getViewModel()
    {
        return textureViewListener;
    }

    public abstract void setPresenter(ForYouAlbumCardView.ViewData presenter);

    public ForYouAlbumCardView.ViewData getPresenter()
    {
        return multipleAlbumPresenter;
    }

    //endregion


    //region Constructor

    public MultipleAlbumCardBinding(Object bindingComponent, View root, int localFieldCount, MultipleAlbumLineItemView albumView1, MultipleAlbumLineItemView albumView2, MultipleAlbumLineItemView albumView3, MultipleAlbumLineItemView albumView4, ForYouReasonView reasonView, LinearLayout reasonContainer, RoundedCornersTextView titleText)
    {
        // localFieldCount sets how many observables the binding can register.
        super(bindingComponent, root, localFieldCount);

        this.albumView1 = albumView1;
        this.albumView2 = albumView2;
        this.albumView3 = albumView3;
        this.albumView4 = albumView4;
        this.reasonView = reasonView;
        this.reasonContainer = reasonContainer;
        this.titleText = titleText;
    }

    //endregion


    //region Static

    public static MultipleAlbumCardBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultipleAlbumCardBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // The cast assumes the binding registered for this layout extends this class.
        return (MultipleAlbumCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.for_you_multiple_album_line_card_view, root, attachToRoot, bindingComponent);
    }

    //endregion
}
