/*
 * Lazily creates one shared AppCache, and each instance owns a CacheWorker.
 */
package app.cache;

import callback.ValueCallbackFactory;

public final class AppCache extends common.ComparatorUtils {

    public static final ValueCallbackFactory queue = new ValueCallbackFactory(1);
    public static volatile AppCache instance;
    /**
     * Each AppCache builds its own CacheWorker, so each instance brings a separate four-thread
     * pool.
     */
    public final CacheWorker worker = new CacheWorker();

    public AppCache() {
        super(25);
    }

    /**
     * Double-checked locking: once instance is set, the volatile read returns it without taking
     * the lock. The second check inside the lock stops two racing threads from each building an
     * instance.
     */
    public static AppCache getInstance() {
        if (instance != null) return instance;
        synchronized (AppCache.class) {
            if (instance == null) instance = new AppCache();
        }
        return instance;
    }
}
