/*
 * Abstract binding base holding one TextView plus nullable view-data and click-listener fields; a
 * concrete subclass implements both setters, and getViewData reads back mViewData.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.tag.view.TagView;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public final android.widget.TextView textView;

    @androidx.annotation.Nullable
    public TagView.TagViewModel mViewData;
    @androidx.annotation.Nullable
    public TagView.TagClickListener mListener;

    public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setViewData(@androidx.annotation.Nullable TagView.TagViewModel viewData);
    public abstract void setListener(@androidx.annotation.Nullable TagView.TagClickListener listener);

    /**
     * Returns whatever mViewData holds, which is null until something assigns it.
     */
    @androidx.annotation.Nullable
    public TagView.TagViewModel getViewData() {
        return mViewData;
    }

}
