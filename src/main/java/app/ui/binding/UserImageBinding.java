/*
 * Abstract data-binding base for a user row. The row has background and badge images, a user
 * image, name, description and sub-message texts, and a divider. A subclass binds a
 * UserLineViewModel and a UserLineViewListener through the two setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ranking.userlist.UserLineView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class UserImageBinding extends ViewDataBinding {
    public final ImageView backgroundImage;
    public final ImageView badgeImage;
    public final View divider;
    public final TextView descriptionText;
    public final TextView subMessageText;
    public UserLineView.UserLineViewModel mediaCover;
    /**
     * Despite its name, this field holds the listener type; the model is kept in the public
     * mediaCover field.
     */
    protected UserLineView.UserLineViewListener userImageData;
    public final UserImageView userImage;
    public final TextView userNameText;

    /**
     * Three TextView and two ImageView arguments share types, so the argument order must match
     * exactly or the views are swapped without any error.
     */
    public UserImageBinding(Object component, View root, int localFieldCount, ImageView backgroundImage2, View divider2, TextView userNameText2, ImageView badgeImage2, UserImageView userImage2, TextView descriptionText2, TextView subMessageText2) {
        super(component, root, localFieldCount);
        this.backgroundImage = backgroundImage2;
        this.divider = divider2;
        this.userNameText = userNameText2;
        this.badgeImage = badgeImage2;
        this.userImage = userImage2;
        this.descriptionText = descriptionText2;
        this.subMessageText = subMessageText2;
    }

    public abstract void setUserImageData(UserLineView.UserLineViewListener userLineViewListener);

    public abstract void setUserImageState(UserLineView.UserLineViewModel userLineViewModel);

    /**
     * Returns the UserLineViewModel held in mediaCover, not the listener held in userImageData.
     */
    public UserLineView.UserLineViewModel getUserImageData() {
        return this.mediaCover;
    }
}
