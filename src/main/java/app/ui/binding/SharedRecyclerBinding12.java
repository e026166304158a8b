/*
 * Abstract binding exposing one SharedViewPoolRecyclerView and declaring no variables. i11 goes to
 * ViewDataBinding as the count of observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedRecyclerBinding12 extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    public SharedRecyclerBinding12(Object obj, View view, int i11, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i11);
        this.recyclerView = sharedViewPoolRecyclerView;
    }
}
