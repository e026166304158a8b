/*
 * Base binding for a maintenance notice layout: a title, a message, a footer, a divider, a close
 * view and a retry button, bound to a single maintenance info value. The constructor stores the
 * view references and the abstract setter supplies the info. getMaintenanceInfo returns the
 * protected field as it stands, which is null until it is assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.json.dto.MaintenanceContent;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class MaintenanceBinding extends ViewDataBinding {
    protected MaintenanceContent.Info maintenanceInfo;
    public final View closeButtonView;
    public final CustomFontTextView messageView;
    public final Button retryButton;
    public final View dividerView;
    public final TextView titleView;
    public final TextView footerView;

    /**
     * The order of the view parameters matters to callers, because five of them share compatible
     * types and would be accepted if swapped.
     */
    public MaintenanceBinding(Object bindingComponent, View root, int localFieldCount, View closeButtonView, CustomFontTextView messageView, Button retryButton, View dividerView, TextView titleView, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButtonView = closeButtonView;
        this.messageView = messageView;
        this.retryButton = retryButton;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.footerView = footerView;
    }

    public MaintenanceContent.Info getMaintenanceInfo() {
        return this.maintenanceInfo;
    }

    public abstract void setMaintenanceInfo(MaintenanceContent.Info info);
}
