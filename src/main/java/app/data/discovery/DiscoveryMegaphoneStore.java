/*
 * Keeps the latest discovery megaphone for both push and pull: a behavior processor seeded with an
 * empty megaphone replays its current value to each new observer and also answers get.
 */
package app.data.discovery;

import fm.awa.data.discovery.dto.DiscoveryMegaphone;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

public class DiscoveryMegaphoneStore implements MegaphoneStore {
    public FlowableProcessor<DiscoveryMegaphone> megaphoneRelay;
    public BehaviorProcessor<DiscoveryMegaphone> megaphoneSubject = BehaviorProcessor.createDefault(new DiscoveryMegaphone());

    public DiscoveryMegaphoneStore() {
        // The serialized wrapper lets setMegaphone be called from several threads; it feeds the
        // same processor that get reads.
        this.megaphoneRelay = megaphoneSubject.toSerialized();
    }

    @Override
    public Flowable<DiscoveryMegaphone> observeMegaphone() {
        // onBackpressureLatest lets a slow subscriber skip to the newest megaphone.
        return megaphoneRelay.hide()
                .onBackpressureLatest();
    }

    @Override
    public void setMegaphone(DiscoveryMegaphone megaphone) {
        megaphoneRelay.onNext(megaphone);
    }

    @Override
    public DiscoveryMegaphone get() {
        return megaphoneSubject.getValue();
    }
}
