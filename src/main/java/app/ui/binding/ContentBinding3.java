/*
 * Abstract data binding that carries one PendingDownloadViewModel variable: subclasses supply
 * setPlayerView, and getPlayerView returns the protected field, which is null until something
 * assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.download.pending3.PendingDownloadViewModel;

public abstract class ContentBinding3 extends ViewDataBinding {
    protected PendingDownloadViewModel playerView;

    public ContentBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPlayerView(PendingDownloadViewModel playerView);

    public PendingDownloadViewModel getPlayerView() {
        return playerView;
    }
}
