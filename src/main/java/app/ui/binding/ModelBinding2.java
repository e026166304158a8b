/*
 * Declares an abstract data-binding base with one variable, a GalraTroHistoryViewModel kept in
 * model; subclasses implement setModel, and no getter is offered.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.music.recognition.history.GalraTroHistoryViewModel;

public abstract class ModelBinding2 extends ViewDataBinding {

    protected GalraTroHistoryViewModel model;

    public ModelBinding2(final Object bindingComponent, final View root, final int fieldCount) {
        super(bindingComponent, root, fieldCount);
    }

    public abstract void setModel(final GalraTroHistoryViewModel model);

}
