/*
 * Abstract binding that holds a RoundFloatingButton and a SharedViewPoolRecyclerView, both fixed
 * in the constructor, plus three variables: a bottom margin, a minimum height and a TagDetailView.
 * Subclasses implement the three setters, and the getters return the protected fields, which stay
 * null until a value is stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.player.binder.y1.h.TagDetailView;
import fm.awa.liverpool.ui.common.view.RoundFloatingButton;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedViewPoolFloatingButtonBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RoundFloatingButton floatingButton;
    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;
    // variables
    protected Float bottomMargin;
    protected Integer minHeight;
    protected TagDetailView viewData;


    public SharedViewPoolFloatingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SharedViewPoolRecyclerView recyclerView, RoundFloatingButton floatingButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingButton = floatingButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setBottomMargin( @Nullable Float bottomMargin);
    public abstract void setMinHeight( @Nullable Integer minHeight);
    public abstract void setViewData( @Nullable TagDetailView viewData);

    public Float getBottomMargin() {
        return bottomMargin;
    }

    public Integer getMinHeight() {
        return minHeight;
    }

    public TagDetailView getViewData() {
        return viewData;
    }
}
