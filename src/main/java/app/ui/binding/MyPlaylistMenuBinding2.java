/*
 * Abstract data-binding base for a playlist menu. It is made of a header with a playlist image,
 * title and subtitle, a row of action buttons, and scrolling action items separated by spacers. It
 * holds the views that a subclass passes in, plus the listener and menu model that the subclass
 * binds. The getters return those protected fields as they stand, which is null until they are
 * set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import f.a.g.p.playlistmenu.MyPlaylistMenuListener;
import fm.awa.liverpool.ui.common.view.ActionMenuButtonView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.my_playlists.menu.PortMyPlaylistMenuDialogView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public abstract class MyPlaylistMenuBinding2 extends ViewDataBinding {
    public final ActionMenuItemView addToQueueItem;
    public final Space bottomSpace;
    public final ActionMenuButtonView deleteButton;
    public final ActionMenuItemView deleteDownloadItem;
    public final ActionMenuItemView deleteItem;
    public final ActionMenuItemView downloadItem;
    public final ActionMenuButtonView editButton;
    public final Space footerSpace;
    protected MyPlaylistMenuListener listener;
    protected PortMyPlaylistMenuDialogView.MenuViewModel menuData;
    public final PlaylistImageView playlistImage;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final ActionMenuButtonView shareButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final Space topSpace;

    /**
     * Views arrive by position and several share a type: four ActionMenuItemView, three
     * ActionMenuButtonView, three Space and two TextView. The caller's argument order must
     * therefore match this list exactly, or views are silently swapped. topSpace is the second
     * argument and is not grouped with the other spaces.
     */
    public MyPlaylistMenuBinding2(Object component, View root, int localFieldCount, ActionMenuItemView addToQueueItem2, Space topSpace2, Space bottomSpace2, ActionMenuItemView deleteDownloadItem2, ActionMenuButtonView shareButton2, ActionMenuButtonView deleteButton2, ActionMenuButtonView editButton2, ConstraintLayout rootLayout2, ActionMenuItemView downloadItem2, PlaylistImageView playlistImage2, ScrollView scrollView2, ActionMenuItemView deleteItem2, TextView titleText2, TextView subtitleText2, Space footerSpace2) {
        super(component, root, localFieldCount);
        this.addToQueueItem = addToQueueItem2;
        this.topSpace = topSpace2;
        this.bottomSpace = bottomSpace2;
        this.deleteDownloadItem = deleteDownloadItem2;
        this.shareButton = shareButton2;
        this.deleteButton = deleteButton2;
        this.editButton = editButton2;
        this.rootLayout = rootLayout2;
        this.downloadItem = downloadItem2;
        this.playlistImage = playlistImage2;
        this.scrollView = scrollView2;
        this.deleteItem = deleteItem2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.footerSpace = footerSpace2;
    }

    /**
     * The subclass stores the menu listener in listener, which getListener returns.
     */
    public abstract void setListener(MyPlaylistMenuListener myPlaylistMenuListener);

    public abstract void setMenuData(PortMyPlaylistMenuDialogView.MenuViewModel menuViewModel);

    public MyPlaylistMenuListener getListener() {
        return this.listener;
    }

    public PortMyPlaylistMenuDialogView.MenuViewModel getMenuData() {
        return menuData;
    }
}
