/*
 * Relays file-moving progress values from saveCollection to subscribers of getCollections through
 * a serialized BehaviorProcessor. Because the processor starts empty, a subscriber sees nothing
 * until the first save, then the latest value and every later one.
 */
package app.download.store;

import app.download.model.DownloadFileMovingStat;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

public class RxStoragePathStore implements DownloadCollectionStore {
    public BehaviorProcessor<DownloadFileMovingStat> relay = BehaviorProcessor.create();
    public FlowableProcessor<DownloadFileMovingStat> observer = relay.toSerialized();

    @Override
    public Flowable<DownloadFileMovingStat> getCollections() {
        return observer.hide().onBackpressureLatest();
    }

    @Override
    public void saveCollection(DownloadFileMovingStat collector) {
        observer.onNext(collector);
    }
}
