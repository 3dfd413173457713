/*
 * Holds a single FaqListFragment in the public final field this$0, set once by the constructor.
 */
package app.faq;

import by.solrivo.ui.screens.menu.support.faq.FaqListFragment;

/**
 * The FAQ list screen as its row click handler reaches it.
 */
public final class AdapterInitializer {
    public final FaqListFragment this$0;

    public AdapterInitializer(FaqListFragment fragment) {
        this.this$0 = fragment;
    }
}
