package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.genre.ui.GenreLineView;

/**
 * Binding for R.layout.genre_line_view. Its variables are data and listener; the setters are
 * abstract, so the concrete binding owns the dirty bits and the rebind.
 */
public abstract class SimpleBannerBinding extends ViewDataBinding {

    public GenreLineView.ParamState mData;

    public GenreLineView.ClickListener mListener;

    public SimpleBannerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public GenreLineView.ParamState getData() {
        return this.mData;
    }

    public GenreLineView.ClickListener getListener() {
        return this.mListener;
    }

    public abstract void setData(GenreLineView.ParamState data);

    public abstract void setListener(GenreLineView.ClickListener listener);
}
