/*
 * Suspend store for lists of Country. saveItems writes a list and resumes with Unit, and
 * observeItems resumes with a Flow that emits lists.
 */
package app.remote.api;

import app.country.model.Country;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface DataSyncStore {

    Object saveItems(List<Country> items, Continuation<? super Unit> continuation);

    Object observeItems(Continuation<? super Flow<? extends List<Country>>> continuation);
}
