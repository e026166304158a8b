package app.room.cache.store;

import app.room.model.QuaraTia;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

public class RoomEventHolder implements RoomMetaSubjectStore {
    /**
     * Seeded with an empty QuaraTia. setSubject writes through relay, and get() reads back from
     * source.
     */
    public BehaviorProcessor<QuaraTia> source = BehaviorProcessor.createDefault(new QuaraTia());

    public FlowableProcessor<QuaraTia> relay = this.source.toSerialized();

    @Override // app.room.cache.store.RoomMetaSubjectStore
    public Flowable<QuaraTia> getSubject() {
        return this.relay.hide().onBackpressureLatest();
    }

    @Override // app.room.cache.store.RoomMetaSubjectStore
    public void setSubject(QuaraTia quaraTia) {
        this.relay.onNext(quaraTia);
    }

    @Override // app.room.cache.store.RoomMetaSubjectStore
    public QuaraTia get() {
        QuaraTia entities = this.source.getValue();
        // A null read falls back to a new QuaraTia, so get() never returns null.
        if (entities == null) {
            return new QuaraTia();
        }
        return entities;
    }
}
