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

/**
 * Many views share a type (ActionMenuItemView, ActionMenuButtonView, Space), so a swapped
 * constructor argument compiles and binds the wrong view.
 */
public abstract class MyPlaylistMenuBinding2 extends ViewDataBinding {
    public final ActionMenuItemView allowItem;
    public final Space buttonTopSpace;
    public final ActionMenuButtonView downloadItem;
    public final ActionMenuItemView deleteItem;
    public final ActionMenuItemView shareItem;
    public final ActionMenuItemView addToNextTrackItem;
    public final ActionMenuButtonView editItem;
    public final Space topSpace;
    protected MyPlaylistMenuListener listener;
    protected PortMyPlaylistMenuDialogView.MenuViewModel menuData;
    public final PlaylistImageView image;
    public final ConstraintLayout menuWrapper;
    public final ScrollView menuBackground;
    public final ActionMenuButtonView deleteDownloadedItem;
    public final TextView title;
    public final TextView subTitle;
    public final Space buttonBottomSpace;

    /**
     * Argument order follows the assignments below, not field declaration order. Keep callers in
     * this exact sequence.
     */
    public MyPlaylistMenuBinding2(Object component, View root, int localFieldCount, ActionMenuItemView allowItem2, Space buttonBottomSpace2, Space buttonTopSpace2, ActionMenuItemView deleteItem2, ActionMenuButtonView deleteDownloadedItem2, ActionMenuButtonView downloadItem2, ActionMenuButtonView editItem2, ConstraintLayout menuWrapper2, ActionMenuItemView addToNextTrackItem2, PlaylistImageView image2, ScrollView menuBackground2, ActionMenuItemView shareItem2, TextView subTitle2, TextView title2, Space topSpace2) {
        super(component, root, localFieldCount);
        this.allowItem = allowItem2;
        this.buttonBottomSpace = buttonBottomSpace2;
        this.buttonTopSpace = buttonTopSpace2;
        this.deleteItem = deleteItem2;
        this.deleteDownloadedItem = deleteDownloadedItem2;
        this.downloadItem = downloadItem2;
        this.editItem = editItem2;
        this.menuWrapper = menuWrapper2;
        this.addToNextTrackItem = addToNextTrackItem2;
        this.image = image2;
        this.menuBackground = menuBackground2;
        this.shareItem = shareItem2;
        this.subTitle = subTitle2;
        this.title = title2;
        this.topSpace = topSpace2;
    }

    /**
     * The subclass stores the MyPlaylistMenuListener in listener, which getListener returns.
     */
    public abstract void setListener(MyPlaylistMenuListener myPlaylistMenuListener);

    public abstract void setMenuData(PortMyPlaylistMenuDialogView.MenuViewModel menuViewModel);

    /**
     * Returns whatever setListener last stored, or null before the first call.
     */
    public MyPlaylistMenuListener getListener() {
        return this.listener;
    }

    public PortMyPlaylistMenuDialogView.MenuViewModel getMenuData() {
        return menuData;
    }
}
