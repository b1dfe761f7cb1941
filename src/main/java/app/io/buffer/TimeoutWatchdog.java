/*
 * Runs a loop on its own thread that, under the lock shared through AsyncTimeout, takes the next
 * timed-out entry from TimeoutQueue and, after unlocking, calls that entry's timedOut(). An
 * InterruptedException is swallowed and the loop carries on.
 */
package app.io.buffer;

import java.util.concurrent.locks.Lock;

public final class TimeoutWatchdog extends Thread {

    public TimeoutWatchdog(String name) {
        super(name);
    }

    @Override
    public final void run() {
        while (true) {
            try {
                AsyncTimeout timedOut = null;
                Lock lock = AsyncTimeout.access$getLock$cp();
                lock.lock();
                try {
                    timedOut = TimeoutQueue.nextTimedOut();
                    // The queue returned the head itself: nothing is left to watch, so the thread ends.
                    if (timedOut == AsyncTimeout.access$getHead$cp()) {
                        AsyncTimeout.access$setHead$cp(null);
                        return;
                    }
                } finally {
                    lock.unlock();
                }
                // A null result skips the callback, and the loop asks the queue again.
                if (timedOut != null) {
                    timedOut.timedOut();
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
