/*
 * Abstract binding that holds a tag line's title, subtitle, icon and divider views plus a
 * TagLineView.TagLineViewModel and TagLineClickListener; setters are abstract, and the getters
 * return mViewModel and mListener unchanged, null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.tag.view.TagLineView.TagLineClickListener;
import app.tag.view.TagLineView.TagLineViewModel;

public abstract class TrackCardBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final View divider;
    public final ImageView iconImage;
    public final TextView subtitleText;

    public TagLineViewModel mViewModel;

    public TagLineClickListener mListener;

    /**
     * Stores each view argument in its same-named final field; _localFieldCount is passed on to
     * ViewDataBinding.
     */
    public TrackCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, View divider, ImageView iconImage, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    public TagLineViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(TagLineViewModel viewModel);

    public abstract void setListener(TagLineClickListener listener);

    public TagLineClickListener getListener() {
        return mListener;
    }
}
