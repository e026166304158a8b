package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.menu.content.MenuAccountDetailView;

/**
 * Binding for R.layout.menu_account_detail_view. data is its only variable; the setter is abstract,
 * so the concrete binding owns the dirty bits and the rebind.
 */
public abstract class AccountDetailBinding extends ViewDataBinding {

    public final TextView captionTextView;

    protected MenuAccountDetailView.MenuAccountDetailListener data;

    public AccountDetailBinding(Object bindingComponent, View root, int localFieldCount,
            TextView captionTextView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.captionTextView = captionTextView;
    }

    public MenuAccountDetailView.MenuAccountDetailListener getData() {
        return this.data;
    }

    public abstract void setData(MenuAccountDetailView.MenuAccountDetailListener data);
}
