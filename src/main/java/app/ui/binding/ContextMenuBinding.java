/*
 * Declares an abstract data-binding base whose two variables are set through abstract setters that
 * subclasses implement: headerModel, typed as PendingDownloadHeaderLineView.Presenter, and
 * itemModel, typed as PendingDownloadHeaderLineView.HeaderListener. Only headerModel can be read
 * back, through getHeaderModel, which returns the field as it stands and is null until something
 * assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.download.pending3.PendingDownloadHeaderLineView;

public abstract class ContextMenuBinding extends ViewDataBinding {

    protected PendingDownloadHeaderLineView.Presenter headerModel;

    protected PendingDownloadHeaderLineView.HeaderListener itemModel;

    public ContextMenuBinding(final Object bindingComponent, final View root, final int fieldCount) {
        super(bindingComponent, root, fieldCount);
    }

    public abstract void setHeaderModel(final PendingDownloadHeaderLineView.Presenter headerModel);

    public PendingDownloadHeaderLineView.Presenter getHeaderModel() { return this.headerModel; }

    public abstract void setItemModel(final PendingDownloadHeaderLineView.HeaderListener itemModel);

}
