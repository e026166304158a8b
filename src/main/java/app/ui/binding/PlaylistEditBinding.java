/*
 * Holds the header of a playlist editor: a container, a playlist image, a labeled switch, and name
 * and description input fields with their Material input layouts. A header listener and a
 * view-data item are the two variables. They are set through abstract setters and read back
 * through getters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.edit.playlist.track.EditPlaylistHeaderView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fm.awa.liverpool.ui.common.view.LabeledSwitchView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public abstract class PlaylistEditBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so code needing a specific layout class must cast it.
     */
    @NonNull
    public final View container;

    @NonNull
    public final TextInputEditText descriptionInput;

    @NonNull
    public final TextInputLayout descriptionLayout;

    @NonNull
    public final PlaylistImageView image;

    @NonNull
    public final LabeledSwitchView switchView;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputLayout nameLayout;

    /**
     * Starts null, and getListener returns it unchanged.
     */
    @Nullable
    public EditPlaylistHeaderView.HeaderViewListener mListener;

    @Nullable
    public EditPlaylistHeaderView.ViewData mItem;

    /**
     * The argument order must match the caller's. The two TextInputEditText and two
     * TextInputLayout parameters share types, so swapping name and description arguments compiles
     * but crosses the fields.
     */
    public PlaylistEditBinding(Object _bindingComponent, View _root, int _localFieldCount, View container, TextInputEditText descriptionInput, TextInputLayout descriptionLayout, PlaylistImageView image, LabeledSwitchView switchView, TextInputEditText nameInput, TextInputLayout nameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.descriptionInput = descriptionInput;
        this.descriptionLayout = descriptionLayout;
        this.image = image;
        this.switchView = switchView;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
    }

    public abstract void setListener(@Nullable EditPlaylistHeaderView.HeaderViewListener object);

    public abstract void setItem(@Nullable EditPlaylistHeaderView.ViewData item);

    @Nullable
    public EditPlaylistHeaderView.ViewData getItem() {
        return mItem;
    }

    public EditPlaylistHeaderView.HeaderViewListener getListener() {
        return mListener;
    }
}
