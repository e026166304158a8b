/*
 * Abstract binding with one NotificationDetailViewModel variable; setItemData is for subclasses
 * and getItemData returns mItemData, null until stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.notification.detail.NotificationDetailViewModel;

public abstract class SearchItemBinding extends ViewDataBinding {
    public NotificationDetailViewModel mItemData;

    public SearchItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setItemData(NotificationDetailViewModel notificationDetailViewModel);

    public NotificationDetailViewModel getItemData() {
        return mItemData;
    }
}
