package app.binding.adapters;

import androidx.lifecycle.LiveData;

import p0.p.b0;
import p0.p.y;

public final class ValueSetObserver<T> implements b0<Object> {

    /**
     * Ignores the incoming value, recomputes block.p() and passes the result to owner.l on every
     * change.
     */
    @Override
    public final void d(Object o) {
        this.owner.l(this.block.p());
    }

    public final i0.x.b.a<T> block;

    public final y owner;

    public ValueSetObserver(y owner, i0.x.b.a block, LiveData[] dependencies) {
        super();
        this.owner = owner;
        this.block = block;
    }

}
