/*
 * Holds the FAQ screen's state and starts loading FAQ items as soon as it is constructed. It
 * launches loadFaqs in viewModelScope, so that work is cancelled when the view model is cleared.
 * Each mutable holder is also exposed through a LiveData field that refers to the same object.
 * mutableFaqs holds the FaqItem list that the toggle handler rewrites.
 */
package app.faq;

import androidx.lifecycle.LiveData;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.FaqsHolder;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

public final class FaqViewModel extends BaseViewModel {
    public final FaqsHolder getFaqItems;
    public final SingleLiveEvent mutableItems;
    public final LiveData items;
    public final SingleLiveEvent mutableOpened;
    public final LiveData opened;
    public final SingleLiveEvent mutableExpanded;
    public final LiveData expanded;
    public final MutableLiveData<List<FaqItem>> mutableFaqs;
    public final LiveData<List<FaqItem>> faqs;

    public FaqViewModel(FaqsHolder getFaqItems) {
        super();
        this.getFaqItems = getFaqItems;
        mutableItems = new SingleLiveEvent<>();
        items = mutableItems;
        mutableOpened = new SingleLiveEvent<>();
        opened = mutableOpened;
        mutableExpanded = new SingleLiveEvent<>();
        expanded = mutableExpanded;
        // It starts as an empty list so readers of faqs get a non-null value before loading
        // finishes.
        mutableFaqs = new MutableLiveData(EmptyList.INSTANCE);
        faqs = mutableFaqs;
        // Starts loading the FAQ items in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FaqLoadCoroutineKt.loadFaqs(this, this, continuation));
    }
}
