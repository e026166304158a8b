package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.album.menu.AlbumMenuListener;
import fm.awa.liverpool.ui.album.menu.PortAlbumMenuDialogView;
import fm.awa.liverpool.ui.common.view.ActionMenuButtonView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.common.view.EllipsizeHorizontalLayout;

/**
 * Base binding for the album menu dialog. View fields are final and set once in the constructor.
 * The viewData and presenter variables change only through the abstract setters.
 */
public abstract class AlbumMenuBinding extends ViewDataBinding {
    public final ActionMenuItemView addItem;
    public final TextView titleText;
    public final ImageView artworkImage;
    public final Barrier barrier;
    public final Space topSpace;
    public final Space bottomSpace;
    public final ActionMenuButtonView moreButton;
    public final EllipsizeHorizontalLayout ellipsizeLayout;
    public final ActionMenuButtonView favoriteButton;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final ActionMenuButtonView downloadButton;
    public final ConstraintLayout rootLayout;
    public final ActionMenuItemView deleteDownloadItem;
    public final TextView subtitleText;
    public final ScrollView scrollView;
    public final TextView descriptionText;
    public final ActionMenuItemView downloadItem;
    public final TextView countText;
    public final Space bottomSpacer;
    public final ActionMenuButtonView closeButton;
    protected PortAlbumMenuDialogView.AlbumMenuState viewData;
    protected AlbumMenuListener presenter;

    /**
     * Returns null until setViewData has been called.
     */
    public PortAlbumMenuDialogView.AlbumMenuState getViewData() {
        return this.viewData;
    }

    public abstract void setPresenter(AlbumMenuListener albumMenuPresenter);

    public abstract void setViewData(PortAlbumMenuDialogView.AlbumMenuState portAlbumMenuDialogVieAlbumMenuState);

    /**
     * Subclasses must pass views in this exact parameter order. Two Space parameters, bottomSpace
     * and bottomSpacer, are easy to swap by mistake. Arguments are stored as given without null
     * checks, so a view missing from a layout variant stays null here. Barrier and the Space views
     * carry no content, and they are kept as references only.
     */
    public AlbumMenuBinding(Object bindingComponent, View root, int localFieldCount, ActionMenuItemView addItem, TextView titleText, ImageView artworkImage, Barrier barrier, Space topSpace, Space bottomSpace, ActionMenuButtonView moreButton, EllipsizeHorizontalLayout ellipsizeLayout, ActionMenuButtonView favoriteButton, FrameLayout frameLayout, ImageView imageView, ActionMenuButtonView downloadButton, ConstraintLayout rootLayout, ActionMenuItemView deleteDownloadItem, TextView subtitleText, ScrollView scrollView, TextView descriptionText, ActionMenuItemView downloadItem, TextView countText, Space bottomSpacer, ActionMenuButtonView closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.addItem = addItem;
        this.titleText = titleText;
        this.artworkImage = artworkImage;
        this.barrier = barrier;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.moreButton = moreButton;
        this.ellipsizeLayout = ellipsizeLayout;
        this.favoriteButton = favoriteButton;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.downloadButton = downloadButton;
        this.rootLayout = rootLayout;
        this.deleteDownloadItem = deleteDownloadItem;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.descriptionText = descriptionText;
        this.downloadItem = downloadItem;
        this.countText = countText;
        this.bottomSpacer = bottomSpacer;
        this.closeButton = closeButton;
    }

    public AlbumMenuListener getPresenter() {
        return presenter;
    }
}
