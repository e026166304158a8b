/*
 * Abstract binding that keeps one final reference to an ArtistLargeCardContentView, passed in by a
 * subclass along with the component, root and local field count; it declares no variables or
 * setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.artist.ArtistLargeCardContentView;

public abstract class ArtistLargeCardBinding3 extends ViewDataBinding {
    public final ArtistLargeCardContentView contentView;

    public ArtistLargeCardBinding3(Object bindingComponent, View root, int localFieldCount, ArtistLargeCardContentView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }
}
