/*
 * Holds four values of independent types in final fields, with element-wise equality, hashing and
 * a readable toString. Serialization works only if the held values are serializable themselves.
 */
package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Tuple4<A, B, C, D> implements Serializable {

    public final A first;
    public final B second;
    public final C third;
    public final D fourth;

    public Tuple4(A a, B b, C c, D d) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }

    @Override
    public String toString() {
        // Example: values a, 1, null, x print as Tuple4[a, 1, null, x].
        return "Tuple4[" + first + ", " + second + ", " + third + ", " + fourth + ']';
    }

    @Override
    public int hashCode() {
        // A null element counts as 0, and each step multiplies by 31; element hashes 1, 2, 3 and 4
        // give ((1*31+2)*31+3)*31+4 = 31810.
        int result = (first != null ? first.hashCode() : 0) * 31;
        result = (result + (this.second != null ? this.second.hashCode() : 0)) * 31;
        result = (result + (this.third != null ? this.third.hashCode() : 0)) * 31;
        return result + (this.fourth != null ? this.fourth.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise any Tuple4 whose elements are pairwise
        // equal, with null matching null, is equal whatever its generic types.
        if (this != other) {
            if (other instanceof Tuple4) {
                Tuple4 tuple = (Tuple4) other;
                if (Intrinsics.areEqual(this.first, tuple.first) && Intrinsics.areEqual(this.second, tuple.second) && Intrinsics.areEqual(this.third, tuple.third) && Intrinsics.areEqual(this.fourth, tuple.fourth)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
