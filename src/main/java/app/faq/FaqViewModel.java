package app.faq;

import androidx.lifecycle.LiveData;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.FaqsHolder;

import i0.t.EmptyList;

import java.util.List;

import p0.p.MutableLiveData;

/**
 * State for the FAQ screen. faqs is what the toggle handler reads and rewrites.
 */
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
        // faqs starts as an empty list, so it has a value before loading finishes.
        mutableFaqs = new MutableLiveData(EmptyList.INSTANCE);
        faqs = mutableFaqs;
        // Starts loading the FAQ items in the view model's scope.
        i0.a.a.a.v0.m.o1.c_2.Z(p0.h.b.f.F(this), null, 0, new FaqLoader(this, null, this), 3, null);
    }
}
