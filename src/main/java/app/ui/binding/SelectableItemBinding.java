/*
 * Abstract data binding with no view references, only a QuaraTiaAddArtistDetailViewModel in
 * mContent. setContent is abstract, and getContent returns mContent, which stays null until some
 * code assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.room.queue.add.artist.detail.QuaraTiaAddArtistDetailViewModel;

public abstract class SelectableItemBinding extends ViewDataBinding {

  public QuaraTiaAddArtistDetailViewModel mContent;

  public SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(QuaraTiaAddArtistDetailViewModel content);

    public QuaraTiaAddArtistDetailViewModel getContent() {
        return mContent;
    }
}
