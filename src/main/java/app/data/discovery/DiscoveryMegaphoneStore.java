package app.data.discovery;

import fm.awa.data.discovery.dto.DiscoveryMegaphone;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

public class DiscoveryMegaphoneStore implements MegaphoneStore {
    public FlowableProcessor<DiscoveryMegaphone> megaphoneRelay;
    public BehaviorProcessor<DiscoveryMegaphone> megaphoneSubject = BehaviorProcessor.j1(new DiscoveryMegaphone());

    public DiscoveryMegaphoneStore() {
        // megaphoneRelay is derived from megaphoneSubject here. setMegaphone writes to the relay
        // while get reads the subject, so the two must stay paired.
        this.megaphoneRelay = megaphoneSubject.g1();
    }

    @Override
    public Flowable<DiscoveryMegaphone> observeMegaphone() {
        return megaphoneRelay.k0()
                .C0();
    }

    @Override
    public void setMegaphone(DiscoveryMegaphone megaphone) {
        megaphoneRelay.c(megaphone);
    }

    @Override
    public DiscoveryMegaphone get() {
        return megaphoneSubject.k1();
    }
}
