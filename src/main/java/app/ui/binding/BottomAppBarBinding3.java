/*
 * Keeps the views of a bottom app bar: four image views, a plain view, a download status view and
 * a media route button. It also holds a listener and a toolbar-state model. Only the listener has
 * a getter in this class, and setting either value is left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import fm.awa.liverpool.ui.download.DownloadStatusView;
import fm.awa.liverpool.ui.toolbar.app_bar.BottomAppBarView;
import app.player.toolbar.theme.ToolbarTheme;

public abstract class BottomAppBarBinding3 extends ViewDataBinding {
    public final DownloadStatusView downloadStatusView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final MediaRouteButton routeButton;
    public final View view1;
    public ToolbarTheme.ToolbarState mDownloadViewModel;
    public BottomAppBarView.BottomAppBarListener mListener;

    /**
     * The view parameters arrive in a different order from the field declarations, so each one is
     * matched by name. Swapping two of the same-typed ImageView arguments would still compile but
     * would bind the wrong view.
     */
    public BottomAppBarBinding3(Object obj, View view, int i, ImageView imageView1, View view1, DownloadStatusView downloadStatusView, MediaRouteButton routeButton, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        super(obj, view, i);
        this.imageView1 = imageView1;
        this.view1 = view1;
        this.downloadStatusView = downloadStatusView;
        this.routeButton = routeButton;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
    }

    public BottomAppBarView.BottomAppBarListener getListener() {
        return this.mListener;
    }

    public abstract void setListener(BottomAppBarView.BottomAppBarListener bottomAppBarListener);

    public abstract void setViewModel(ToolbarTheme.ToolbarState toolbarState);
}
