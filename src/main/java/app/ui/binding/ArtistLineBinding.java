/*
 * Abstract data-binding base that stores one ArtistLineView. The constructor passes the component,
 * root view and local-field count to ViewDataBinding, then keeps the view in a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.artist.ArtistLineView;

public abstract class ArtistLineBinding extends ViewDataBinding {

    public final ArtistLineView artistLineView;

    public ArtistLineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ArtistLineView artistLineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artistLineView = artistLineView;
    }

}
