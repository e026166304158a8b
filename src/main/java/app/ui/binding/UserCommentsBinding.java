/*
 * Abstract binding that holds a PortUserCommentsView fixed at construction and a nullable
 * UserCommentsPresenter, paired with the abstract setCommentsData and returned by getCommentsData.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.user.comments.presenter.UserCommentsPresenter;
import fm.awa.liverpool.ui.user.comment.PortUserCommentsView;

public abstract class UserCommentsBinding extends ViewDataBinding {

    @NonNull
    public final PortUserCommentsView commentsView;

    /**
     * Null until assigned; getCommentsData returns it unchanged.
     */
    @Nullable
    public UserCommentsPresenter mCommentsData;

    public UserCommentsBinding(Object obj, View view, int i11, PortUserCommentsView portUserCommentsView) {
        super(obj, view, i11);
        this.commentsView = portUserCommentsView;
    }

    public abstract void setCommentsData(@Nullable UserCommentsPresenter userCommentsPresenter);

    public UserCommentsPresenter getCommentsData() {
        return mCommentsData;
    }
}
