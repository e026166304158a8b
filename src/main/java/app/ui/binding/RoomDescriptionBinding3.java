/*
 * Holds a room description view and a shared-view-pool recycler view, plus one bound OwnerLineHost
 * variable; subclasses implement its setter, and getViewData reads it back.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.room.finished.OwnerLineHost;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.room.description.RoomDescriptionView;

public abstract class RoomDescriptionBinding3 extends ViewDataBinding {

    public final RoomDescriptionView descriptionView;
    public final SharedViewPoolRecyclerView recyclerView;

    /**
     * Null until a subclass writes it; getViewData returns it unchanged.
     */
    protected OwnerLineHost viewData; // DATA BINDING

    public RoomDescriptionBinding3(Object _bindingComponent, View _root, int _localFieldCount, RoomDescriptionView descriptionView, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.descriptionView = descriptionView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewData(OwnerLineHost viewData);

    public OwnerLineHost getViewData() {
        return this.viewData;
    }
}
