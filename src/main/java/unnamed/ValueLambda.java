package unnamed;

import i0.a.a.a.v0.b.i0_2;

/**
 * Modes 0 and 1 both return owner cast to i0_2, so a wrong owner fails with ClassCastException
 * when called, not when built.
 */
public final class ValueLambda extends i0.x.c.k implements i0.x.b.a {
    public final int mode;
    public final Object owner;

    public ValueLambda(int i, Object obj) {
        super(0);
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final Object p() {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                return (i0_2) this.owner;
            }
            throw null;
        }
        return (i0_2) this.owner;
    }
}
