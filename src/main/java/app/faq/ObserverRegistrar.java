/*
 * A one-field wrapper: the constructor stores the given FaqListFragment in this$0, which never
 * changes afterwards.
 */
package app.faq;

import by.solrivo.ui.screens.menu.support.faq.FaqListFragment;

/**
 * The FAQ list screen as its view model observers reach it.
 */
public final class ObserverRegistrar {
    public final FaqListFragment this$0;

    public ObserverRegistrar(FaqListFragment fragment) {
        this.this$0 = fragment;
    }
}
