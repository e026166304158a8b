/*
 * Abstract data-binding holder whose only view reference is a SharedViewPoolRecyclerView; the
 * constructor passes root and local field count to ViewDataBinding, and no variables are bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class  SharedViewPoolRecyclerBinding7 extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    public  SharedViewPoolRecyclerBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , SharedViewPoolRecyclerView recyclerView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
