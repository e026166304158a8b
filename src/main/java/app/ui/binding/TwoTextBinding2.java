/*
 * Holds two custom-font text views, primary and secondary, for a layout with no bindable
 * variables. The constructor stores them in parameter order as final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    @NonNull
    public final CustomFontTextView primaryText;
    @NonNull
    public final CustomFontTextView secondaryText;

    public TwoTextBinding2(Object bindingComponent, View root, int localFieldCount
        , CustomFontTextView primaryText
        , CustomFontTextView secondaryText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
