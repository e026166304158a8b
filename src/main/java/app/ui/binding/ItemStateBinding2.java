/*
 * Abstract binding base with no view fields that carries a single EditPlaylistAddViewModel as its
 * state. Subclasses implement setState, and getState returns the stored value, which is null until
 * set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.player.trackline.EditPlaylistAddViewModel;

public abstract class ItemStateBinding2 extends ViewDataBinding {
    public EditPlaylistAddViewModel mState;

    public ItemStateBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(EditPlaylistAddViewModel state);

    public EditPlaylistAddViewModel getState() {
        return mState;
    }
}
