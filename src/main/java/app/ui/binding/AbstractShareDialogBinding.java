/*
 * Abstract binding that holds the PortShareDialogView given to its constructor and one
 * ShareDialogCallbacks variable, whose setter a subclass supplies.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractShareDialogBinding extends ViewDataBinding {

    /**
     * Final and assigned only in the constructor, so it always refers to the view passed in at
     * creation.
     */
    public final fm.awa.liverpool.ui.share.PortShareDialogView dialogView;

    public abstract void setListener(app.share.dialog.ShareDialogCallbacks listener);

    protected app.share.dialog.ShareDialogCallbacks listener;

    public AbstractShareDialogBinding(Object bindingComponent,
        android.view.View root,
        int localFieldCount,
        fm.awa.liverpool.ui.share.PortShareDialogView dialogView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dialogView = dialogView;
    }

    public app.share.dialog.ShareDialogCallbacks getListener() {
        return listener;
    }
}
