/*
 * Relays RoomPlayerPosition values: consumePurchase pushes each one through the serialized relay
 * into source, and getPurchases streams them. Source has no seed, so it emits nothing until the
 * first consumePurchase; after that, each new subscriber first gets the latest value.
 */
package app.purchase.source;

import room.player.position.RoomPlayerPosition;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

public class SessionHolder implements PurchaseSource {
    public BehaviorProcessor<RoomPlayerPosition> source = BehaviorProcessor.create();

    public FlowableProcessor<RoomPlayerPosition> relay = this.source.toSerialized();

    @Override // app.purchase.source.PurchaseSource
    public Flowable<RoomPlayerPosition> getPurchases() {
        return this.relay.hide().onBackpressureLatest();
    }

    @Override // app.purchase.source.PurchaseSource
    public void consumePurchase(RoomPlayerPosition session) {
        this.relay.onNext(session);
    }
}
