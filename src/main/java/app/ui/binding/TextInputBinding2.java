/*
 * Declares the binding base for the account email and password settings layout: twelve views held
 * as final fields, plus a data source and an event handler. Subclasses implement setListener and
 * setDataSource, while the getters return mListener and mDataSource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.setting.emailpassword.SettingAccountEmailPasswordEventHandler;
import app.setting.emailpassword.SettingAccountEmailPasswordViewData;

public abstract class TextInputBinding2 extends ViewDataBinding {

    public final ImageView searchIcon;

    public final TextInputLayout searchLayout;

    public final TextInputEditText searchInput;

    public final ImageView clearIcon;

    public final ImageView backIcon;

    public final TextInputLayout titleLayout;

    public final TextInputEditText titleInput;

    public final TextView titleLabel;

    public final TextInputLayout subtitleLayout;

    public final TextInputEditText subtitleInput;

    public final TextView subtitleLabel;

    public final TextView helperLabel;

    /**
     * Read back by getDataSource; it is null until a subclass's setDataSource stores a value.
     */
    public SettingAccountEmailPasswordViewData mDataSource;

    /**
     * Read back by getListener; it is null until a subclass's setListener stores a value.
     */
    public SettingAccountEmailPasswordEventHandler mListener;

    /**
     * Only stores the twelve views in the order given; the other arguments go to ViewDataBinding.
     */
    public TextInputBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView searchIcon, TextInputLayout searchLayout, TextInputEditText searchInput, ImageView clearIcon, ImageView backIcon, TextInputLayout titleLayout, TextInputEditText titleInput, TextView titleLabel, TextInputLayout subtitleLayout, TextInputEditText subtitleInput, TextView subtitleLabel, TextView helperLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.titleLayout = titleLayout;
        this.titleInput = titleInput;
        this.titleLabel = titleLabel;
        this.subtitleLayout = subtitleLayout;
        this.subtitleInput = subtitleInput;
        this.subtitleLabel = subtitleLabel;
        this.helperLabel = helperLabel;
    }

    public abstract void setListener(SettingAccountEmailPasswordEventHandler listener);

    public abstract void setDataSource(SettingAccountEmailPasswordViewData dataSource);

    public SettingAccountEmailPasswordEventHandler getListener() {
        return mListener;
    }

    public SettingAccountEmailPasswordViewData getDataSource() {
        return mDataSource;
    }
}
