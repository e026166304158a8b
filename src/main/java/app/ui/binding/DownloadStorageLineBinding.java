/*
 * Base data binding for one download-storage line, holding the inflated icon, root layout, title
 * and size views plus two bound values: a ViewData and a ClickHandler. A concrete subclass
 * implements the two abstract setters, and the getters return whatever those setters last stored.
 * The static inflate methods build an instance from the download_storage_line_view layout, and the
 * three-argument form fills in the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadStorageLineBinding extends ViewDataBinding {
    
    public final ImageView storageIcon;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView sizeText;

    /**
     * viewState holds the item's ViewData and is written only by the subclass's setViewState, so
     * getViewState returns null until that setter has run.
     */
    protected app.download.storage.ui.DownloadStorageItemView.ViewData viewState;
    /**
     * viewData holds the ClickHandler, not a ViewData, and pairs with setViewData and getViewData.
     */
    protected app.download.storage.ui.DownloadStorageItemView.ClickHandler viewData;

    public DownloadStorageLineBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
        final ImageView storageIcon, final ConstraintLayout rootLayout, final TextView titleText,
        final TextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storageIcon = storageIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.sizeText = sizeText;
    }

    public abstract void setViewState(app.download.storage.ui.DownloadStorageItemView.ViewData viewState);

    public app.download.storage.ui.DownloadStorageItemView.ViewData getViewState() {
        return viewState;
    }

    public abstract void setViewData(app.download.storage.ui.DownloadStorageItemView.ClickHandler viewData);

    /**
     * Convenience form that passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static DownloadStorageLineBinding inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DownloadStorageLineBinding inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot, final Object _bindingComponent
    ) {
        // inflateInternal inflates the fixed layout and returns the binding made for it, which is
        // cast to this type; when attachToRoot is true the new view is added to root.
        return (DownloadStorageLineBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.download_storage_line_view, root, attachToRoot, _bindingComponent);
    }

    public app.download.storage.ui.DownloadStorageItemView.ClickHandler getViewData() {
        return viewData;
    }
}
