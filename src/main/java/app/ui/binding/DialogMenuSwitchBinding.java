package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.local.sort.dialog.LocalSortDialog.OnSortApplyListener;
import app.local.sort.dialog.LocalSortDialog.SortState;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.DialogMenuSwitchView;

/**
 * Binding for R.layout.local_sort_dialog: the group-by switch row with its title and the apply
 * text. Its variables are listener and state; the setters are abstract, so the concrete binding
 * owns the dirty bits and the rebind.
 */
public abstract class DialogMenuSwitchBinding extends ViewDataBinding {

    public final DialogMenuSwitchView switchView;

    public final CustomFontTextView titleView;

    public final TextView subtitleView;

    protected OnSortApplyListener listener;

    protected SortState state;

    public DialogMenuSwitchBinding(Object bindingComponent, View root, int localFieldCount,
            DialogMenuSwitchView switchView, CustomFontTextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.switchView = switchView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public OnSortApplyListener getListener() {
        return this.listener;
    }

    public abstract void setListener(OnSortApplyListener listener);

    public SortState getState() {
        return this.state;
    }

    public abstract void setState(SortState state);
}
