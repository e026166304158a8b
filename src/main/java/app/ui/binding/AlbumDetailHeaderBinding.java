/*
 * Exposes the views of the album_detail_header_view layout and two bound variables: a ViewData
 * holding what the header shows and a ControlListener that receives its control events. The static
 * inflate methods build an instance by inflating that layout through data binding, and the
 * three-argument form supplies the default binding component. The abstract setters are where a
 * subclass writes the variables into the views. The getters return the protected fields, which
 * nothing here assigns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.album.detail.stat.PlayerPanelView.ControlListener;
import app.album.detail.stat.PlayerPanelView.ViewData;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomEllipsizeTextView;
import fm.awa.liverpool.ui.common.view.FavoriteButton;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.download.DownloadStatusView;

public abstract class AlbumDetailHeaderBinding extends ViewDataBinding {

    public final ImageView artworkView;

    public final Barrier barrier;

    public final ConstraintLayout contentLayout;

    public final TextView durationView;

    public final CustomEllipsizeTextView descriptionView;

    public final View dividerView;

    public final DownloadStatusView downloadStatusView;

    public final FavoriteButton favoriteButton;

    public final ImageView likeIconView;

    public final ImageView menuIconView;

    public final ImageView overflowView;

    public final PlayPauseButton playPauseButton;

    public final ImageView shareIconView;

    public final Space spacer;

    public final TextView subtitleView;

    public final TextView titleView;

    protected ControlListener eventHandler;

    protected ViewData headerViewModel;

    /**
     * Arguments map by position, not by type or field order. Of the five ImageViews, the first is
     * artworkView, then shareIconView, overflowView, likeIconView and menuIconView. Of the three
     * TextViews, textView is titleView, textView2 subtitleView and textView3 durationView.
     * Swapping two arguments of the same type still compiles but binds the wrong view.
     */
    public AlbumDetailHeaderBinding(Object obj, View view, int i11, Space space, ImageView imageView, ImageView imageView2, TextView textView, ImageView imageView3, ConstraintLayout constraintLayout, CustomEllipsizeTextView customEllipsizeTextView, DownloadStatusView downloadStatusView, ImageView imageView4, FavoriteButton favoriteButton, ImageView imageView5, PlayPauseButton playPauseButton, View view2, TextView textView2, TextView textView3, Barrier barrier) {
        super(obj, view, i11);
        this.spacer = space;
        this.artworkView = imageView;
        this.shareIconView = imageView2;
        this.titleView = textView;
        this.overflowView = imageView3;
        this.contentLayout = constraintLayout;
        this.descriptionView = customEllipsizeTextView;
        this.downloadStatusView = downloadStatusView;
        this.likeIconView = imageView4;
        this.favoriteButton = favoriteButton;
        this.menuIconView = imageView5;
        this.playPauseButton = playPauseButton;
        this.dividerView = view2;
        this.subtitleView = textView2;
        this.durationView = textView3;
        this.barrier = barrier;
    }

    /**
     * Delegates with DataBindingUtil's default component. As with LayoutInflater, z11 true
     * attaches the new root to viewGroup, so viewGroup must then be non-null.
     */
    public static AlbumDetailHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z11) {
        return inflate(layoutInflater, viewGroup, z11, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates album_detail_header_view with the given component and casts the result. The cast
     * throws ClassCastException if that layout's generated binding is not a subclass of this type.
     */
    @Deprecated
    public static AlbumDetailHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z11, Object obj) {
        return (AlbumDetailHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.album_detail_header_view, viewGroup, z11, obj);
    }

    /**
     * Null until a subclass stores a header model in the field; the same holds for getEventHandler
     * below.
     */
    public ViewData getHeaderViewModel() {
        return this.headerViewModel;
    }

    public abstract void setEventHandler(ControlListener controlListener);

    public abstract void setHeaderViewModel(ViewData viewData);

    public ControlListener getEventHandler() {
        return eventHandler;
    }
}
