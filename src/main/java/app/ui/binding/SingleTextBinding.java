/*
 * Abstract binding for a layout with one text view. It holds a share-action header state that
 * subclasses set through setData and callers read back with getData.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class SingleTextBinding extends ViewDataBinding {

    /** The data. */
    protected app.share.action.ShareActionHeaderView.HeaderViewState data;
    /** The text view. */
    public final android.widget.TextView textView;

    public SingleTextBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        ,android.widget.TextView textView
    ) {
        // Only the view reference is kept here, and the data field stays null until it is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setData(final app.share.action.ShareActionHeaderView.HeaderViewState data);
    public app.share.action.ShareActionHeaderView.HeaderViewState getData() {
        return data;
    }
}
