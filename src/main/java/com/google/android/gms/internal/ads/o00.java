/*
 * Implements i40 with one active callback: a() calls holder.d.f() while holding holder.a's
 * monitor, but only when the owner's r0 flag is set; the other five callbacks do nothing.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements i40 {
    public final br0 v;
    public final nu w;

    public o00(br0 owner, nu holder) {
        this.v = owner;
        this.w = holder;
    }

    @Override
    public final void a() {
        br0 owner = this.v;
        if (owner.r0) {
            nu holder = this.w;
            synchronized (holder.a) {
                holder.d.f();
            }
        }
    }

    @Override
    public final void b() {
    }

    @Override
    public final void h(cs event, String name, String value) {
    }

    @Override
    public final void k() {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void v() {
    }
}
