/*
 * Abstract binding base that exposes one button view and two bound variables: an active flag and a
 * Kotlin no-argument callback returning Unit. Subclasses implement both setters and decide how the
 * values reach the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ActionBindingBase extends ViewDataBinding {

    /***************************************
     *            Variables                *
     ***************************************/
    public final View buttonView;

    /**
     * Java's default leaves this false until a subclass's setActive assigns it.
     */
    protected boolean active;

    /**
     * Null until a subclass stores a value in setCallback.
     */
    protected Function0<Unit> callback;

    /***************************************
     *             Constructor.            *
     ***************************************/
    public ActionBindingBase(final Object bindingComponent, View root, final int localFieldCount, View buttonView) {
        super(bindingComponent, root, localFieldCount);
        this.buttonView = buttonView;
    }

    /***************************************
     *           Setters for variables.    *
     ***************************************/
    public abstract void setActive(final boolean active);

    public abstract void setCallback(final Function0<Unit> callback);

}
