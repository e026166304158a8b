/*
 * Declares an abstract data-binding base for a menu layout that holds eighteen view references and
 * four variables. The constructor passes the binding component, root view and field count to
 * ViewDataBinding, then stores each view once, so every view field stays fixed for the binding's
 * life. The variables itemListener, menuListener, accountListener and dialogListener are set
 * through abstract setters that subclasses implement. Only menuListener and accountListener have
 * getters; the other two can be set but not read back through this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.player.toolbar.theme.ToolbarTheme;
import fm.awa.liverpool.ui.menu.MenuView;
import fm.awa.liverpool.ui.menu.content.MenuAccountDetailView;
import fm.awa.liverpool.ui.menu.content.MenuItemsView;
import fm.awa.liverpool.ui.toolbar.app_bar.BottomAppBarView;
import fm.awa.liverpool.ui.toolbar.app_bar.MenuAppBarView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class MenuBinding3 extends ViewDataBinding {

    public final ImageView backgroundImage;

    public final View scrim;

    public final ImageView menuImage;

    public final BottomAppBarView bottomAppBar;

    public final MenuAccountDetailView accountDetailView;

    public final MenuAppBarView appBarView;

    public final MenuItemsView menuItemsView;

    public final NestedScrollView scrollView;

    public final ImageView iconImage;

    public final TextView titleText;

    public final View divider;

    public final Barrier barrier;

    public final Space space;

    public final View footer;

    public final Barrier bottomBarrier;

    public final Space bottomSpace;

    public final UserImageView userImage;

    public final TextView subtitleText;

    /**
     * Typed as ToolbarTheme.ToolbarState and assigned only through setItemListener; nothing here
     * reads it back.
     */
    protected ToolbarTheme.ToolbarState itemListener;

    protected MenuView.MenuListener menuListener;

    /**
     * Holds a MenuView.MenuViewModel2 and is read back through getAccountListener.
     */
    protected MenuView.MenuViewModel2 accountListener;

    protected MenuView.MenuChangeListener dialogListener;

    /**
     * Each argument is stored in the field of the same name with no checks, so a null argument
     * leaves that view field null; fieldCount is the number of observable slots the base class
     * tracks for this layout.
     */
    public MenuBinding3(final Object bindingComponent, final View root, final int fieldCount,
                           final ImageView backgroundImage,
                              final View scrim,
                              final ImageView menuImage,
                              final BottomAppBarView bottomAppBar,
                              final MenuAccountDetailView accountDetailView,
                              final MenuAppBarView appBarView,
                              final MenuItemsView menuItemsView,
                              final NestedScrollView scrollView,
                              final ImageView iconImage,
                              final TextView titleText,
                              final View divider,
                              final Barrier barrier,
                              final Space space,
                              final View footer,
                              final Barrier bottomBarrier,
                              final Space bottomSpace,
                              final UserImageView userImage,
                              final TextView subtitleText) {
        super(bindingComponent, root, fieldCount);
        this.backgroundImage = backgroundImage;
        this.scrim = scrim;
        this.menuImage = menuImage;
        this.bottomAppBar = bottomAppBar;
        this.accountDetailView = accountDetailView;
        this.appBarView = appBarView;
        this.menuItemsView = menuItemsView;
        this.scrollView = scrollView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.divider = divider;
        this.barrier = barrier;
        this.space = space;
        this.footer = footer;
        this.bottomBarrier = bottomBarrier;
        this.bottomSpace = bottomSpace;
        this.userImage = userImage;
        this.subtitleText = subtitleText;
    }

    public abstract void setItemListener(final ToolbarTheme.ToolbarState itemListener);

    public abstract void setMenuListener(final MenuView.MenuListener menuListener);

    /**
     * Returns the field as it stands, which is null until something assigns it; getAccountListener
     * below works the same way.
     */
    public MenuView.MenuListener getMenuListener() { return this.menuListener; }

    public abstract void setAccountListener(final MenuView.MenuViewModel2 accountListener);

    public MenuView.MenuViewModel2 getAccountListener() { return this.accountListener; }

    public abstract void setDialogListener(final MenuView.MenuChangeListener dialogListener);

}
