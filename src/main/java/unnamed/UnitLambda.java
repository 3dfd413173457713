/*
 * A Kotlin Function0 that does nothing but return Unit.INSTANCE. The shared ZERO, ONE and TWO
 * instances differ only in mode, which does not change the result, and a mode outside 0 to 2
 * throws NullPointerException on invoke.
 */
package unnamed;

public final class UnitLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final UnitLambda ONE = new UnitLambda(1);
    public static final UnitLambda TWO = new UnitLambda(2);
    public static final UnitLambda ZERO = new UnitLambda(0);
    public final int mode;

    public UnitLambda(int i) {
        super(0);
        this.mode = i;
    }

    @Override
    public final kotlin.Unit invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
