/*
 * Abstract data binding for a download status row. It holds five view references set in the
 * constructor, plus two click listeners and a DownloadStatusAlbumViewModel, each with an abstract
 * setter and a getter that returns the stored field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.download.status.DownloadStatusAlbumView;

import fm.awa.liverpool.ui.download.DownloadStatusView;

public abstract class DownloadStatusBinding extends ViewDataBinding {

  public View.OnClickListener mPrimaryClickListener;

  public View.OnClickListener mSecondaryClickListener;

  public DownloadStatusAlbumView.DownloadStatusAlbumViewModel mState;

  public final TextView action;

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  public final DownloadStatusView statusView;

  /**
   * The three TextView parameters (action, subtitle, title) share a type and are not adjacent, so
   * passing them in another order compiles but binds them wrongly.
   */
  public DownloadStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, TextView subtitle, ImageView icon, DownloadStatusView statusView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.subtitle = subtitle;
    this.icon = icon;
    this.statusView = statusView;
    this.title = title;
  }

  public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

  public abstract void setSecondaryClickListener(
      View.OnClickListener secondaryClickListener);

  public abstract void setState(DownloadStatusAlbumView.DownloadStatusAlbumViewModel state);

  public DownloadStatusAlbumView.DownloadStatusAlbumViewModel getState() {
    return mState;
  }

    /**
     * Returns mPrimaryClickListener as stored; nothing here writes it.
     */
    public View.OnClickListener getPrimaryClickListener() {
        return mPrimaryClickListener;
    }

    public View.OnClickListener getSecondaryClickListener() {
        return mSecondaryClickListener;
    }
}
