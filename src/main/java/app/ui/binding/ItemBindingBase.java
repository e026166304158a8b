/*
 * Abstract binding base that carries one LocalArtistDetailViewModel variable; subclasses supply
 * setItem, and getItem returns the protected field, which is null until something assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.localartist.ui.list.LocalArtistDetailViewModel;

public abstract class ItemBindingBase extends ViewDataBinding {
    protected LocalArtistDetailViewModel item;

    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable LocalArtistDetailViewModel Item);

    public LocalArtistDetailViewModel getItem() {
        return item;
    }
}
