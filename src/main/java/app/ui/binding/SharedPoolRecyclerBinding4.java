/*
 * Exposes one SharedViewPoolRecyclerView from a layout as a final field set in the constructor; it
 * declares no variables and no inflate helpers.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedPoolRecyclerBinding4 extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    public SharedPoolRecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                         SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
