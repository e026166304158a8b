/*
 * Keeps the last LastCreatedRoomId passed to setStore in a single field; get() returns it, or null
 * before the first set.
 */
package app.editroom.state;

import f.a.e.draft.model.LastCreatedRoomId;

public class EditRoomSelectionHolder implements EditRoomSelectedContentsHolder {
    public LastCreatedRoomId selection = null;

    @Override // app.editroom.state.EditRoomSelectedContentsHolder
    public synchronized void setStore(LastCreatedRoomId selectedContents) {
        this.selection = selectedContents;
    }

    @Override // app.editroom.state.EditRoomSelectedContentsHolder
    public LastCreatedRoomId get() {
        return this.selection;
    }
}
