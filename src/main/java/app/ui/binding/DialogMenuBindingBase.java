/*
 * Abstract binding base for a dialog layout with a title, a subtitle, three check views, a switch
 * view, footer text and three spacers. The constructor stores each view in a same-named final
 * field and passes localFieldCount on to ViewDataBinding. A SortState and a SortListener are held
 * in protected fields, which subclasses assign through the two abstract setters and the getters
 * return.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.favorite.sortdialog.FavoritesSortDialog;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.DialogMenuCheckView;
import fm.awa.liverpool.ui.common.view.DialogMenuSwitchView;

public abstract class DialogMenuBindingBase extends ViewDataBinding {

    /**
     * Protected so that subclass setters can assign them. The getters return the last stored
     * value, which is null before any setter runs.
     */
    protected FavoritesSortDialog.SortState checkViewData;
    protected FavoritesSortDialog.SortListener checkHandler;
    public final Space bottomSpacer;
    public final Space footerSpacer;
    public final DialogMenuCheckView firstCheckView;
    public final CustomFontTextView footerText;
    public final DialogMenuCheckView secondCheckView;
    public final DialogMenuCheckView thirdCheckView;
    public final DialogMenuSwitchView switchView;
    public final TextView subtitleText;
    public final Space topSpacer;
    public final CustomFontTextView titleText;
    /**
     * The parameters arrive in a different order from the field declarations, so a subclass must
     * pass the views in exactly this parameter order.
     */
    public DialogMenuBindingBase(Object bindingComponent, View root, int localFieldCount, DialogMenuSwitchView switchView, CustomFontTextView titleText, Space topSpacer, TextView subtitleText, Space bottomSpacer, DialogMenuCheckView firstCheckView, DialogMenuCheckView secondCheckView, DialogMenuCheckView thirdCheckView, CustomFontTextView footerText, Space footerSpacer) {
        super(bindingComponent, root, localFieldCount);
        this.switchView = switchView;
        this.titleText = titleText;
        this.topSpacer = topSpacer;
        this.subtitleText = subtitleText;
        this.bottomSpacer = bottomSpacer;
        this.firstCheckView = firstCheckView;
        this.secondCheckView = secondCheckView;
        this.thirdCheckView = thirdCheckView;
        this.footerText = footerText;
        this.footerSpacer = footerSpacer;
    }
    public abstract void setCheckHandler(FavoritesSortDialog.SortListener checkHandler);
    public abstract void setCheckViewData(FavoritesSortDialog.SortState checkViewData);

    public FavoritesSortDialog.SortListener getCheckHandler() {
        return checkHandler;
    }

    public FavoritesSortDialog.SortState getCheckViewData() {
        return checkViewData;
    }
}
