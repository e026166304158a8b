/*
 * Abstract binding base that keeps a TextView and an ImageView given by a subclass, and a
 * BadgeState that subclasses store in setBadgeData.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.subscription.modal.TriangleBadgeView;

abstract public class TriangleBadgeBinding extends ViewDataBinding {

    protected TriangleBadgeView.BadgeState badgeData;

    public final TextView textView;
    public final ImageView imageView;

    public TriangleBadgeBinding(Object component, View root, int localFieldCount
        , TextView textView
        , ImageView imageView
        ) {
        super(component, root, localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
    }


    abstract public void setBadgeData(TriangleBadgeView.BadgeState badgeData);


    /**
     * Returns the badge state field as subclasses last stored it.
     */
    public TriangleBadgeView.BadgeState getBadgeData() {
        return this.badgeData;
    }



}
