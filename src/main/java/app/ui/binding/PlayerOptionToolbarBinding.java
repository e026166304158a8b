/*
 * Abstract binding base for an option toolbar that holds three child views plus two bindable
 * variables, the options data and its listener. Subclasses implement the setters, and the getters
 * only return the stored fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.player.option.toolbar.PlayerOptionToolbarView;

public abstract class PlayerOptionToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public PlayerOptionToolbarView.Listener mOptionListener;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public PlayerOptionToolbarView.ViewData mOptionData;

    /**
     * The local field count goes to ViewDataBinding for the observer slots a subclass registers.
     * The three views arrive already located and are kept as final fields.
     */
    public PlayerOptionToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public abstract void setOptionListener(@Nullable PlayerOptionToolbarView.Listener optionListener);

    public abstract void setOptionData(@Nullable PlayerOptionToolbarView.ViewData optionData);

    public PlayerOptionToolbarView.Listener getOptionListener() {
        return mOptionListener;
    }

    public PlayerOptionToolbarView.ViewData getOptionData() {
        return mOptionData;
    }
}
