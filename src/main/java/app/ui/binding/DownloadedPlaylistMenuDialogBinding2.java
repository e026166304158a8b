/*
 * Abstract binding for a menu dialog layout that holds four ActionMenuItemView actions, a
 * PlaylistImageView, a ScrollView and two text views. ViewDataBinding receives the component, root
 * and local field count first, and then each child reference is stored once; the fields are final,
 * so they never change afterwards. Two bindable variables, a menu state and a MenuActionListener,
 * are written by subclass setters and returned by the getters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.download.playlistmenu.MenuActionListener;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.download.downloaded.playlist.menu.PortDownloadedPlaylistMenuDialogView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public abstract class DownloadedPlaylistMenuDialogBinding2 extends ViewDataBinding {

    public final ActionMenuItemView playButton;
    public final ActionMenuItemView addButton;
    public final ActionMenuItemView deleteButton;
    public final ActionMenuItemView shareButton;
    public final PlaylistImageView artworkView;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Holds a MenuState value rather than a listener type, and stays null until a subclass
     * setMenuListener stores one.
     */
    protected PortDownloadedPlaylistMenuDialogView.MenuState menuListener;

    protected MenuActionListener menuHandler;

    public DownloadedPlaylistMenuDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount, ActionMenuItemView playButton, ActionMenuItemView addButton, ActionMenuItemView deleteButton, ActionMenuItemView shareButton, PlaylistImageView artworkView, ScrollView scrollView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.addButton = addButton;
        this.deleteButton = deleteButton;
        this.shareButton = shareButton;
        this.artworkView = artworkView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public PortDownloadedPlaylistMenuDialogView.MenuState getMenuListener() {
        return menuListener;
    }

    public abstract void setMenuListener(PortDownloadedPlaylistMenuDialogView.MenuState menuListener);
    public abstract void setMenuHandler(MenuActionListener menuHandler);

    public MenuActionListener getMenuHandler() {
        return menuHandler;
    }
}
