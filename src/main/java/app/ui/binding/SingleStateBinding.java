/*
 * Abstract binding with no view fields that carries an AlbumDescriptionViewModel as viewState;
 * subclasses implement setViewState, and getViewState returns the last value stored, or null
 * before the first set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleStateBinding extends ViewDataBinding {
    
    protected app.album.description.AlbumDescriptionViewModel viewState;

    public SingleStateBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewState(app.album.description.AlbumDescriptionViewModel viewState);

    public app.album.description.AlbumDescriptionViewModel getViewState() {
        return viewState;
    }
}
