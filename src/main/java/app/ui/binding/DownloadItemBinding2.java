/*
 * Carries a DownloadAllView.Listener for a layout with no referenced child views. A subclass
 * stores it in mDownloadView through setDownloadItem, and no getter is declared.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.download.status.DownloadAllView;

public abstract class DownloadItemBinding2 extends ViewDataBinding {
    // variables
    public DownloadAllView.Listener mDownloadView;

    public DownloadItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDownloadItem(DownloadAllView.Listener downloadView);
}
