/*
 * Base binding with no view fields, declaring one LocalPlaylistDetailViewModel variable that
 * subclasses set and getState returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localplaylist.detail.LocalPlaylistDetailViewModel;

public abstract class PlayerStateBinding extends ViewDataBinding {
    public PlayerStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(LocalPlaylistDetailViewModel state);

    /**
     * Stays null until a subclass stores a value.
     */
    protected LocalPlaylistDetailViewModel state;

    public LocalPlaylistDetailViewModel getState() {
        return state;
    }
}
