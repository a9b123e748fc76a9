/*
 * Gives r11 a lock-based form of the atomic operations r6.c_2 declares: compare-and-set on its
 * fields v, w and x, swapping w or x out for a sentinel, and plain writes to q11's a and b. Each
 * compare-and-set and swap locks the r11 instance itself.
 */
package com.google.android.gms.internal.ads;

public final class l11 extends r6.c_2 {
    public l11() {
        super(0);
    }

    @Override
    public final i11 c(r11 future) {
        i11 empty = i11.d;
        // Reads and replaces w under one lock, so only one caller receives the old list; if w is
        // already i11.d, it stays and i11.d is returned.
        synchronized (future) {
            i11 listeners = future.w;
            if (listeners != empty) {
                future.w = empty;
            }
            return listeners;
        }
    }

    @Override
    public final q11 d(r11 future) {
        q11 empty = q11.c;
        synchronized (future) {
            q11 waiters = future.x;
            if (waiters != empty) {
                future.x = empty;
            }
            return waiters;
        }
    }

    @Override
    public final void f(q11 waiter, q11 next) {
        waiter.b = next;
    }

    @Override
    public final void h(q11 waiter, Thread thread) {
        waiter.a = thread;
    }

    @Override
    public final boolean k(r11 future, i11 expected, i11 updated) {
        synchronized (future) {
            // The comparison is by reference, not equals(), so only the identical object counts as
            // a match.
            if (future.w != expected) {
                return false;
            }
            future.w = updated;
            return true;
        }
    }

    @Override
    public final boolean n(r11 future, Object expected, Object updated) {
        synchronized (future) {
            if (future.v != expected) {
                return false;
            }
            future.v = updated;
            return true;
        }
    }

    @Override
    public final boolean p(r11 future, q11 expected, q11 updated) {
        synchronized (future) {
            if (future.x != expected) {
                return false;
            }
            future.x = updated;
            return true;
        }
    }
}
