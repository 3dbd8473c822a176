/*
 * Replaces RxJava's io scheduler with its single-thread scheduler for the whole app under test.
 * Work that would run in parallel on io threads then runs on one thread in submission order.
 */
package com.mitefen.paperless;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The app as the tests host it (robolectric.properties): its requests run one at a time, in the order it makes them,
 * so their answers come back in that order, as the screens that load a page more than once expect.
 */
public class OrderedRequestsApplication extends PaperlessApplication {

    @Override
    public void onCreate() {
        // Installed before super.onCreate, so any io() work the application starts during creation
        // already uses the single thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.single());
        super.onCreate();
    }
}
