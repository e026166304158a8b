/*
 * Abstract binding base with no view fields whose only variable is an
 * EditPlaylistAddFromTagDetailViewModel state. A subclass implements setState, and getState hands
 * back mState, which is null before the first set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import f.a.g.p.r.playlist.edit.tagdetail.EditPlaylistAddFromTagDetailViewModel;

public abstract class ItemStateDetailBinding extends ViewDataBinding {
    public EditPlaylistAddFromTagDetailViewModel mState;

    public ItemStateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(EditPlaylistAddFromTagDetailViewModel state);

    public EditPlaylistAddFromTagDetailViewModel getState() {
        return mState;
    }
}
