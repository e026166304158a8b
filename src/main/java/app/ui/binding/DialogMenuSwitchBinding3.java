/*
 * Declares the data-binding class for a dialog menu row built from a ConstraintLayout, a
 * SwitchCompat and a label text view. Two inputs feed it, a DialogMenuSwitchView.ViewData and an
 * OnCheckedChangeListener, each stored by an abstract setter in a concrete subclass and read back
 * through its getter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.DialogMenuSwitchView;

public abstract class DialogMenuSwitchBinding3 extends ViewDataBinding {
    public DialogMenuSwitchBinding3(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, SwitchCompat switchView, CustomFontTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.switchView = switchView;
        this.label = label;
    }

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final CustomFontTextView label;

    public abstract void setDialogOption(DialogMenuSwitchView.ViewData value);

    /**
     * The listener is a separate input from the row data; both getters return null while their
     * fields are unassigned.
     */
    public abstract void setCheckedListener(CompoundButton.OnCheckedChangeListener value);

    protected DialogMenuSwitchView.ViewData dialogOption;
    protected CompoundButton.OnCheckedChangeListener checkedListener;

    public DialogMenuSwitchView.ViewData getDialogOption() {
        return dialogOption;
    }

    public CompoundButton.OnCheckedChangeListener getCheckedListener() {
        return checkedListener;
    }
}
