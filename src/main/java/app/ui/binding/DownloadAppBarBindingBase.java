/*
 * Declares the binding shape for a download app bar: six view references handed in once through
 * the constructor, plus three bindable variables whose setters are left abstract. The views are
 * final and marked non-null, so a subclass has to pass every one of them to this constructor. The
 * two getters return the protected fields as they are. Nothing in this class writes those fields,
 * so they stay null, and enabled stays false, until a subclass stores values there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

public abstract class DownloadAppBarBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final fm.awa.liverpool.ui.download.DownloadStatusView downloadStatusView;
    @NonNull
    public final MediaRouteButton mediaRouteButton;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    // variables
    protected boolean enabled;
    protected fm.awa.liverpool.ui.toolbar.app_bar.MenuAppBarView.MenuAppBarListener menuListener;
    protected app.player.toolbar.theme.ToolbarTheme.ToolbarState downloadState;

    // methods
    public abstract void setEnabled(boolean Enabled);
    public abstract void setMenuListener(@Nullable fm.awa.liverpool.ui.toolbar.app_bar.MenuAppBarView.MenuAppBarListener MenuListener);
    public abstract void setDownloadState(@Nullable app.player.toolbar.theme.ToolbarTheme.ToolbarState DownloadState);
    /**
     * Passes the binding component, root view and count of observed local fields straight to
     * ViewDataBinding, then stores each view reference unchanged.
     */
    public DownloadAppBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImage
        , ImageView secondImage
        , fm.awa.liverpool.ui.download.DownloadStatusView downloadStatusView
        , MediaRouteButton mediaRouteButton
        , ImageView thirdImage
        , ImageView fourthImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.firstImage = firstImage;
        this.secondImage = secondImage;

        this.downloadStatusView = downloadStatusView;
        this.mediaRouteButton = mediaRouteButton;

        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
    }

    public fm.awa.liverpool.ui.toolbar.app_bar.MenuAppBarView.MenuAppBarListener getMenuListener() {
        return menuListener;
    }

    public app.player.toolbar.theme.ToolbarTheme.ToolbarState getDownloadState() {
        return downloadState;
    }
}
