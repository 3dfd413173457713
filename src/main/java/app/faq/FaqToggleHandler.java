/*
 * Handles a FAQ row click by rebuilding the view model's FAQ list from new FaqItem copies and
 * posting it back to mutableFaqs. The fragment's binding, reached through the initializer,
 * supplies the view model.
 */
package app.faq;

import app.ui.binding.FaqListBinding;

import by.solrivo.ui.screens.menu.support.faq.FaqListFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class FaqToggleHandler extends Lambda implements Function1 {
    public final AdapterInitializer initializer;

    // Toggles the clicked item and closes all other items.
    @Override
    public Object invoke(Object o) {
        FaqItem clicked = (FaqItem) o;
        FaqListBinding binding = initializer.this$0.binding;
        FaqViewModel viewModel = binding.viewModel;
        // If no view model is bound or the list has no value, the click changes nothing.
        if (viewModel != null) {
            List<FaqItem> faqs = viewModel.mutableFaqs.getValue();
            if (faqs != null) {
                ArrayList<FaqItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(faqs, 10));
                for (FaqItem item : faqs) {
                    // Items are matched by faqModel equality, not identity, and mask 1 keeps each
                    // model. For example, [A open, B closed] with B clicked becomes [A closed, B
                    // open].
                    list.add(Intrinsics.areEqual(item.faqModel, clicked.faqModel)
                            ? FaqItem.copy(item, null, !item.opened, 1)
                            : FaqItem.copy(item, null, false, 1));
                }
                // postValue delivers the list on the main thread later, so observers have not seen
                // it when invoke returns.
                viewModel.mutableFaqs.postValue(list);
            }
        }
        return Unit.INSTANCE;
    }

    public FaqToggleHandler(AdapterInitializer initializer) {
        super(1);
        this.initializer = initializer;
    }

    public FaqToggleHandler(FaqListFragment fragment) {
        this(new AdapterInitializer(fragment));
    }
}
