package app.editroom.state;

import fm.awa.data.edit_room.entity.EditRoomSelectedContents;
import g.a.u.b.j_2;
import g.a.u.k.a;
import g.a.u.k.b_2;

public class EditRoomSelectedHolder implements EditRoomSelectedContentsStore {
    /**
     * Seeded with an empty EditRoomSelectedContents. saveSelectedContents writes through relay,
     * and get() reads from source.
     */
    public a<EditRoomSelectedContents> source = a.j1(new EditRoomSelectedContents());

    public b_2<EditRoomSelectedContents> relay = this.source.g1();

    @Override // app.editroom.state.EditRoomSelectedContentsStore
    public j_2<EditRoomSelectedContents> observeSelectedContents() {
        return this.relay.k0().C0();
    }

    @Override // app.editroom.state.EditRoomSelectedContentsStore
    public void saveSelectedContents(EditRoomSelectedContents selectedContents) {
        this.relay.c(selectedContents);
    }

    @Override // app.editroom.state.EditRoomSelectedContentsStore
    public EditRoomSelectedContents get() {
        // Returns source.k1() as is, without the new-instance fallback used by the room stores.
        return this.source.k1();
    }
}
