/*
 * Abstract data binding whose only view reference is the AlbumLargeCardContentView content, stored
 * once; it declares no variables or setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.album.AlbumLargeCardContentView;

public abstract class AlbumLargeCardBinding extends ViewDataBinding {

  public final AlbumLargeCardContentView content;

  public AlbumLargeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlbumLargeCardContentView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }
}
