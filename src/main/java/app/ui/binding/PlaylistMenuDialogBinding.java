/*
 * Holds the views of the playlist menu dialog layout and two bound variables, a MenuState and a
 * MenuActionListener, whose setters a concrete subclass supplies. The constructor copies eighteen
 * view references into final fields in parameter order. The getters return the protected variables
 * as last stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.playlist.menu.MenuActionListener;
import fm.awa.liverpool.ui.block.UserBlockActionMenuItemView;
import fm.awa.liverpool.ui.common.view.ActionMenuButtonView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;
import fm.awa.liverpool.ui.playlist.menu.PortPlaylistMenuDialogView;

public abstract class PlaylistMenuDialogBinding extends ViewDataBinding {
    
    public final ActionMenuItemView blockItem;
    public final UserBlockActionMenuItemView closeButton;
    public final Barrier barrier;
    public final Space spaceStart;
    public final Space spaceEnd;
    public final ActionMenuButtonView playButton;
    public final ActionMenuButtonView moreButton;
    public final ActionMenuButtonView addItem;
    public final ConstraintLayout menuWrapper;
    public final ActionMenuItemView artworkView;
    /**
     * downloadItem holds the PlaylistImageView and artworkView an ActionMenuItemView, as the
     * constructor parameter types dictate.
     */
    public final PlaylistImageView downloadItem;
    /**
     * scrollView holds an ActionMenuItemView and deleteItem holds the ScrollView; code using these
     * fields must go by these declared types.
     */
    public final ActionMenuItemView scrollView;
    public final ScrollView deleteItem;
    public final ActionMenuItemView titleView;
    public final TextView subtitleView;
    /**
     * subtitleView and shareItem are both plain TextViews.
     */
    public final TextView shareItem;
    public final Space topSpace;
    public final ActionMenuButtonView menuButton;

    /**
     * Stays null until the subclass setViewData stores a state; getViewData returns it unchanged.
     */
    protected PortPlaylistMenuDialogView.MenuState viewData;

    /**
     * Same for the listener stored through setListener and returned by getListener.
     */
    protected MenuActionListener listener;

    public PlaylistMenuDialogBinding(Object object, View view, int fieldId,
                                     ActionMenuItemView blockItem,
                                     UserBlockActionMenuItemView closeButton,
                                     Barrier barrier,
                                     Space spaceStart,
                                     Space spaceEnd,
                                     ActionMenuButtonView playButton,
                                     ActionMenuButtonView moreButton,
                                     ActionMenuButtonView addItem,
                                     ConstraintLayout rootLayout,
                                     ActionMenuItemView artworkView,
                                     PlaylistImageView downloadItem,
                                     ActionMenuItemView scrollView,
                                     ScrollView deleteItem,
                                     ActionMenuItemView titleView,
                                     TextView subtitleView,
                                     TextView shareItem,
                                     Space bottomSpace,
                                     ActionMenuButtonView menuButton
    ) {
        // The third argument is ViewDataBinding's count of observable slots.
        super(object, view, fieldId);
        this.blockItem = blockItem;
        this.closeButton = closeButton;
        this.barrier = barrier;
        this.spaceStart = spaceStart;
        this.spaceEnd = spaceEnd;
        this.playButton = playButton;
        this.moreButton = moreButton;
        this.addItem = addItem;
        // The rootLayout argument is stored as menuWrapper, and further down bottomSpace is stored
        // as topSpace. Subclasses must therefore pass views in parameter order rather than by
        // matching field names.
        this.menuWrapper = rootLayout;
        this.artworkView = artworkView;
        this.downloadItem = downloadItem;
        this.scrollView = scrollView;
        this.deleteItem = deleteItem;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.shareItem = shareItem;
        this.topSpace = bottomSpace;
        this.menuButton = menuButton;
    }

    public PortPlaylistMenuDialogView.MenuState getViewData() {
        return viewData;
    }

    public abstract void setViewData(PortPlaylistMenuDialogView.MenuState ViewData);

    public abstract void setListener(MenuActionListener Listener);

    public MenuActionListener getListener() {
        return listener;
    }
}
