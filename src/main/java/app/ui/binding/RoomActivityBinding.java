/*
 * Holds the recycler view and avatar image of the room activity layout and inflates it through
 * ViewDataBinding.inflateInternal, casting the result to this type. setPresenter is left to a
 * concrete subclass, and getPresenter returns mPresenter as last assigned, null until then.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.TopOnlyFadeEdgeRecyclerView;
import fm.awa.liverpool.ui.room.activity.RoomActivityView;

public abstract class RoomActivityBinding extends ViewDataBinding {
    public RoomActivityView.Listener mPresenter;
    public final ImageView avatarImage;
    public final TopOnlyFadeEdgeRecyclerView recyclerView;

    /**
     * Note the parameter order: recyclerView comes before avatarImage.
     */
    public RoomActivityBinding(Object obj, View view, int i, TopOnlyFadeEdgeRecyclerView recyclerView, ImageView avatarImage) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.avatarImage = avatarImage;
    }

    public static RoomActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component) {
        return (RoomActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.room_activity_view, parent, attachToRoot, component);
    }

    /**
     * Implemented by the subclass, which decides how the listener reaches the views.
     */
    public abstract void setPresenter(RoomActivityView.Listener listener);

    public RoomActivityView.Listener getPresenter() {
        return mPresenter;
    }
}
