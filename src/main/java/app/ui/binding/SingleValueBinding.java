/*
 * Declares a data-binding class with no exposed views and a single EditPlaylistAddTopViewModel
 * input; a concrete subclass implements setState, and getState returns the stored field, null if
 * never assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import f.a.g.p.r.editplaylistaddtop.EditPlaylistAddTopViewModel;

public abstract class SingleValueBinding extends ViewDataBinding {
    public SingleValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(EditPlaylistAddTopViewModel value);

    protected EditPlaylistAddTopViewModel state;

    public EditPlaylistAddTopViewModel getState() {
        return state;
    }
}
