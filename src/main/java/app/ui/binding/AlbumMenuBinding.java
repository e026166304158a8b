/*
 * Abstract data-binding base for an album menu layout. It holds final references to the layout's
 * views and two bindable variables: a PortAlbumMenuDialogView.AlbumMenuState and an
 * AlbumMenuListener. A concrete subclass passes the views in through the constructor and
 * implements setViewData and setPresenter. Those setters are the only shown way to fill the
 * protected fields. The getters return whatever was last stored there, so they give null until the
 * matching setter has run.
 */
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

public abstract class AlbumMenuBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor, so a binding instance refers
     * to the same view objects for its whole life.
     */
    public final ActionMenuItemView shareMenuItem;
    public final TextView subtitleText;
    public final ImageView artworkImage;
    public final Barrier buttonBottomBarrier;
    public final Space buttonBottomSpace;
    public final Space buttonTopSpace;
    public final ActionMenuButtonView deleteDownloadButton;
    public final EllipsizeHorizontalLayout description;
    public final ActionMenuButtonView downloadButton;
    public final FrameLayout downloadedFrame;
    public final ImageView explicitIcon;
    public final ActionMenuButtonView editItem;
    public final ConstraintLayout menuWrapper;
    public final ActionMenuItemView queueMenuItem;
    public final TextView artistText;
    public final ScrollView rootScrollView;
    public final TextView separatorText;
    public final ActionMenuItemView addToQueueItem;
    public final TextView titleText;
    public final Space topSpace;
    public final ActionMenuButtonView deleteItem;
    /**
     * Menu state read by getViewData exactly as stored, with no copy and no default value.
     */
    protected PortAlbumMenuDialogView.AlbumMenuState viewData;
    /**
     * Listener read by getPresenter; it stays null until an implementation of setPresenter writes
     * it.
     */
    protected AlbumMenuListener presenter;

    public PortAlbumMenuDialogView.AlbumMenuState getViewData() {
        return this.viewData;
    }

    /**
     * Abstract, so the concrete binding decides how the listener is stored and when views are
     * rebound. getPresenter reads the protected presenter field, so an implementation must write
     * that field for the getter to see the value.
     */
    public abstract void setPresenter(AlbumMenuListener albumMenuPresenter);

    /**
     * Same contract as setPresenter, for the menu state: getViewData reflects only what an
     * implementation writes into viewData.
     */
    public abstract void setViewData(PortAlbumMenuDialogView.AlbumMenuState portAlbumMenuDialogVieAlbumMenuState);

    /**
     * Subclasses must pass views in this exact parameter order. Two Space parameters, buttonTopSpace
     * and topSpace, are easy to swap by mistake. Arguments are stored as given without null
     * checks, so a view missing from a layout variant stays null here. Barrier and the Space views
     * carry no content, and they are kept as references only.
     */
    public AlbumMenuBinding(Object bindingComponent, View root, int localFieldCount, ActionMenuItemView shareMenuItem, TextView subtitleText, ImageView artworkImage, Barrier buttonBottomBarrier, Space buttonBottomSpace, Space buttonTopSpace, ActionMenuButtonView deleteDownloadButton, EllipsizeHorizontalLayout description, ActionMenuButtonView downloadButton, FrameLayout downloadedFrame, ImageView explicitIcon, ActionMenuButtonView editItem, ConstraintLayout menuWrapper, ActionMenuItemView queueMenuItem, TextView artistText, ScrollView rootScrollView, TextView separatorText, ActionMenuItemView addToQueueItem, TextView titleText, Space topSpace, ActionMenuButtonView deleteItem) {
        // The superclass receives the component, root and local field count before any view field
        // is assigned. localFieldCount is the number of observable local fields the subclass will
        // register, and it is passed on unchanged.
        super(bindingComponent, root, localFieldCount);
        this.shareMenuItem = shareMenuItem;
        this.subtitleText = subtitleText;
        this.artworkImage = artworkImage;
        this.buttonBottomBarrier = buttonBottomBarrier;
        this.buttonBottomSpace = buttonBottomSpace;
        this.buttonTopSpace = buttonTopSpace;
        this.deleteDownloadButton = deleteDownloadButton;
        this.description = description;
        this.downloadButton = downloadButton;
        this.downloadedFrame = downloadedFrame;
        this.explicitIcon = explicitIcon;
        this.editItem = editItem;
        this.menuWrapper = menuWrapper;
        this.queueMenuItem = queueMenuItem;
        this.artistText = artistText;
        this.rootScrollView = rootScrollView;
        this.separatorText = separatorText;
        this.addToQueueItem = addToQueueItem;
        this.titleText = titleText;
        this.topSpace = topSpace;
        this.deleteItem = deleteItem;
    }

    public AlbumMenuListener getPresenter() {
        return presenter;
    }
}
