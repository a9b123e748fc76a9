/*
 * Exercises l11 and o00 directly on the plain JVM, without Robolectric, by checking the values
 * their calls return and the values they leave in fields. The first test drives l11's conditional
 * swaps on an r11's v, w and x fields, using i11 and q11 objects. The second checks that o00 runs
 * a holder's callback only after br0's r0 flag is set, and that it runs while holding holder.a's
 * lock.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.br0;
import com.google.android.gms.internal.ads.i11;
import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.o00;
import com.google.android.gms.internal.ads.q11;
import com.google.android.gms.internal.ads.r11;

import org.junit.Test;

/** J25 the ads SDK pieces shipped in the first commit (plain JVM). */
public class AdsSdkPiecesTest {

    @Test
    public void l11SwapsAFuturesFieldsOnlyFromTheExactExpectedValue() {
        l11 helper = new l11();
        r11 future = new r11();
        // new String makes a separate instance, so the later call with an equal but distinct
        // string shows that the expected value is compared by identity and not by equals.
        Object value = new String("done");
        assertTrue(helper.n(future, null, value));
        assertFalse("compared by reference", helper.n(future, new String("done"), "other"));
        assertSame(value, future.v);

        i11 listeners = new i11();
        assertTrue(helper.k(future, null, listeners));
        // c returns the listeners just stored and leaves i11.d in w, so a second call to c returns
        // i11.d.
        assertSame(listeners, helper.c(future));
        assertSame(i11.d, future.w);
        assertSame("already released", i11.d, helper.c(future));

        q11 waiter = new q11();
        assertTrue(helper.p(future, null, waiter));
        // A second p that expects null fails, because x already holds the first waiter.
        assertFalse(helper.p(future, null, new q11()));
        helper.h(waiter, Thread.currentThread());
        helper.f(waiter, q11.c);
        assertSame(Thread.currentThread(), waiter.a);
        assertSame(q11.c, waiter.b);
        assertSame(waiter, helper.d(future));
        assertSame(q11.c, future.x);
    }

    @Test
    public void o00RunsTheCallbackUnderTheHoldersLockOnlyWhenFlagged() {
        br0 owner = new br0();
        nu holder = new nu();
        int[] runs = {0};
        // The callback itself checks that holder.a's monitor is held while it runs.
        holder.d = () -> {
            assertTrue(Thread.holdsLock(holder.a));
            runs[0]++;
        };
        o00 listener = new o00(owner, holder);
        // While r0 is still false, a() leaves the count at 0; once r0 is set, the next call runs
        // the callback exactly once.
        listener.a();
        assertEquals(0, runs[0]);
        owner.r0 = true;
        listener.a();
        assertEquals(1, runs[0]);
    }
}
