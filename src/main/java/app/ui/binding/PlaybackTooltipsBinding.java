/*
 * Abstract binding for the playback_tooltips_view layout that exposes an icon and a label and
 * keeps two bound variables, tooltip data and a click listener. The three-argument inflate fills
 * in DataBindingUtil's default component and hands off to the four-argument one, which inflates
 * that layout through ViewDataBinding.inflateInternal. Subclasses implement the setters; the
 * getters only return the stored fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.tooltips.PlaybackTooltipsView;

public abstract class PlaybackTooltipsBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;

    protected PlaybackTooltipsView.ViewData tooltips;
    protected View.OnClickListener clickListener;

    public PlaybackTooltipsBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);

        this.icon = imageView;
        this.label = textView;
    }

    @NonNull
    public static PlaybackTooltipsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaybackTooltipsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The boolean parameter becomes inflateInternal's attach-to-parent flag, and the cast
        // narrows the general ViewDataBinding result to this type.
        return (PlaybackTooltipsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.playback_tooltips_view, viewGroup, z, obj);
    }

    public abstract void setTooltips(@Nullable PlaybackTooltipsView.ViewData viewData);

    public PlaybackTooltipsView.ViewData getTooltips() {
        return this.tooltips;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
