/*
 * Holds the current EditRoomSelectedContents in memory as a stream. saveSelectedContents pushes
 * each value through the serialized relay into source. observeSelectedContents replays source's
 * latest value to each subscriber, and get() reads that value synchronously. Because source starts
 * from an empty EditRoomSelectedContents, a subscriber receives an item even before any save.
 */
package app.editroom.state;

import fm.awa.data.edit_room.entity.EditRoomSelectedContents;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

public class EditRoomSelectedHolder implements EditRoomSelectedContentsStore {
    public BehaviorProcessor<EditRoomSelectedContents> source = BehaviorProcessor.createDefault(new EditRoomSelectedContents());

    public FlowableProcessor<EditRoomSelectedContents> relay = this.source.toSerialized();

    @Override // app.editroom.state.EditRoomSelectedContentsStore
    public Flowable<EditRoomSelectedContents> observeSelectedContents() {
        // hide() stops callers from casting the stream back to a processor, and
        // onBackpressureLatest keeps only the newest item for a slow subscriber.
        return this.relay.hide().onBackpressureLatest();
    }

    @Override // app.editroom.state.EditRoomSelectedContentsStore
    public void saveSelectedContents(EditRoomSelectedContents selectedContents) {
        this.relay.onNext(selectedContents);
    }

    @Override // app.editroom.state.EditRoomSelectedContentsStore
    public EditRoomSelectedContents get() {
        // Returns source.getValue() as is, without the new-instance fallback used by the room stores.
        return this.source.getValue();
    }
}
