/*
 * Forwards two callback interfaces to static methods of r, passing the stored target; kind picks
 * which method invoke calls.
 */
package com.applovin.exoplayer2;

public final class Chmo_2 implements com.applovin.exoplayer2.l.p.a, s.e {
    public final Object target;
    public final int kind;

    public Chmo_2(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onPlaybackInfoUpdate(s.d d2) {
        r.aSeORMj((r)this.target, d2);
    }

    @Override
    public final void invoke(Object object) {
        int n = this.kind;
        // Nonzero kind casts target to ac and zero casts it to r, so a mismatched kind throws
        // ClassCastException.
        if (n != 0) {
            r.xCKfF((ac)this.target, (an.b)object);
            return;
        }
        r.w1R((r)this.target, (an.b)object);
    }
}
