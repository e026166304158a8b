/*
 * Holds a subscription appeal block: title and description text, a label, two appeal views, and a
 * spacer and barrier for layout. Four variables feed it: two visibility flags, a seal listener and
 * a message string, each set through an abstract setter. Getters exist only for the listener and
 * the message. The two flags are read from their public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.search.photo.success.SearchFromPhotoResultSealView;
import fm.awa.liverpool.ui.subscription.SubscriptionAppealView;

public abstract class SubscriptionAppealSealBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final Space spacer;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView description;

    @NonNull
    public final CustomFontTextView label;

    @NonNull
    public final SubscriptionAppealView primaryAppeal;

    @NonNull
    public final SubscriptionAppealView secondaryAppeal;

    /**
     * This flag and mShowDescription start false, the Java default, and this class assigns
     * neither, so they read false until something stores a value.
     */
    public boolean mShowTitle;

    public boolean mShowDescription;

    /**
     * Nullable, so getMessage may return null.
     */
    @Nullable
    public String mMessage;

    @Nullable
    public SearchFromPhotoResultSealView.Listener mSeal;

    public SubscriptionAppealSealBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, Space spacer, Barrier barrier, TextView description, CustomFontTextView label, SubscriptionAppealView primaryAppeal, SubscriptionAppealView secondaryAppeal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.spacer = spacer;
        this.barrier = barrier;
        this.description = description;
        this.label = label;
        this.primaryAppeal = primaryAppeal;
        this.secondaryAppeal = secondaryAppeal;
    }

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setShowDescription(boolean showDescription);

    public abstract void setSeal(@Nullable SearchFromPhotoResultSealView.Listener object);

    public abstract void setMessage(@Nullable String id);

    public SearchFromPhotoResultSealView.Listener getSeal() {
        return mSeal;
    }

    public String getMessage() {
        return mMessage;
    }
}
