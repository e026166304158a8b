/*
 * Pairs a FragmentContainerView with an EditRoomSelectedContentsView from one layout, storing both
 * as final fields in the constructor. No bindable variables are declared, so this type offers no
 * setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import fm.awa.liverpool.ui.room.queue.add.selected.EditRoomSelectedContentsView;

public abstract class EditRoomSelectedContentsBinding2 extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView container;
    @NonNull
    public final EditRoomSelectedContentsView selectedContentsView;

    public EditRoomSelectedContentsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                               FragmentContainerView container, EditRoomSelectedContentsView selectedContentsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.selectedContentsView = selectedContentsView;
    }
}
