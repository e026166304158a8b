/*
 * Abstract binding that holds three text views and a ConstraintLayout Group, with a HeaderState
 * and a HeaderListener as its variables. A concrete subclass implements the two setters, and the
 * getters return the m-prefixed fields unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.room.finished.RoomFinishedHeaderView;

public abstract class SubscriptionInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView countView;

    /**
     * This field is a TextView; the Group in this binding is subtitleView.
     */
    @NonNull
    public final TextView infoGroup;

    @NonNull
    public final Group subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Of type HeaderState; getMentionTarget returns it, and it is null until a value is stored.
     */
    public RoomFinishedHeaderView.HeaderState mMentionTarget;

    /**
     * Of type HeaderListener; getMentionAction returns it and carries no null annotation.
     */
    public RoomFinishedHeaderView.HeaderListener mMentionAction;

    public SubscriptionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countView, TextView infoGroup, Group subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.infoGroup = infoGroup;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setMentionTarget(@Nullable RoomFinishedHeaderView.HeaderState mentionTarget);

    @Nullable
    public RoomFinishedHeaderView.HeaderState getMentionTarget() {
        return mMentionTarget;
    }

    public abstract void setMentionAction(@Nullable RoomFinishedHeaderView.HeaderListener mentionAction);

    public RoomFinishedHeaderView.HeaderListener getMentionAction() {
        return mMentionAction;
    }
}
