/*
 * Abstract binding base with no child views that carries only a nullable
 * DownloadedPlaylistDetailViewModel. Subclasses implement setModel, and getModel returns the
 * stored field, null until set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.download.downloaded.playlist.detail.DownloadedPlaylistDetailViewModel;

@SuppressWarnings("ALL") public abstract class ModelBindingBase extends ViewDataBinding {
  @Nullable
  protected DownloadedPlaylistDetailViewModel model;

  /**
   * Forwards only the component, root and observable field count to ViewDataBinding.
   */
  public ModelBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable DownloadedPlaylistDetailViewModel model);

    public DownloadedPlaylistDetailViewModel getModel() {
        return model;
    }
}
