/*
 * Observer that recomputes a value by calling block whenever anything it observes changes, and
 * stores the result in the owning MediatorLiveData.
 */
package app.binding.adapters;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

public final class ValueSetObserver<T> implements Observer<Object> {

    @Override
    public final void onChanged(Object o) {
        // The incoming value is ignored; what gets stored comes only from block.
        this.owner.setValue(this.block.invoke());
    }

    public final Function0<T> block;

    public final MediatorLiveData owner;

    public ValueSetObserver(MediatorLiveData owner, Function0 block, LiveData[] dependencies) {
        super();
        this.owner = owner;
        this.block = block;
    }

}
