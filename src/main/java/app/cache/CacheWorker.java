/*
 * Owns a fixed pool of four threads from CacheThreadFactory, one pool per worker, plus a mutable
 * payload field.
 */
package app.cache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CacheWorker extends common.ComparatorUtils {

    public final ExecutorService executor;
    public Object payload;

    public CacheWorker() {
        super(25);
        this.executor = Executors.newFixedThreadPool(4, new CacheThreadFactory());
    }
}
