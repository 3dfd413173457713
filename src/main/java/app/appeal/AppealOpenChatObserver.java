/*
 * Reacts to each emitted AppealModel by navigating the support screen's NavController along the
 * openChatFragmentFromFaq action. The model goes in a bundle under the key "appealModel", which
 * ChatFragmentArgs.fromBundle later reads back. The NavController is reached through the owner
 * setup's this$0 activity.
 */
package app.appeal;

import androidx.lifecycle.Observer;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import by.solrivo.ui.screens.menu.support.SupportActivity;

import by.solrivo.domain.models.AppealModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

public final class AppealOpenChatObserver implements Observer {
    public final AppealObserversSetup owner;

    @Override
    public void onChanged(Object obj) {
        AppealModel appealModel = (AppealModel) obj;
        NavController navController = this.owner.this$0.supportNavController;
        // supportNavController must be assigned before the first emission; while it is still null,
        // Kotlin's uninitialized-property exception is thrown instead of navigating.
        if (navController != null) {
            navController.navigate(R.id.openChatFragmentFromFaq, BundleKt.bundleOf(new Pair<>("appealModel", appealModel)), null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("supportNavController");
            throw null;
        }
    }

    public AppealOpenChatObserver(AppealObserversSetup setup) {
        this.owner = setup;
    }

    public AppealOpenChatObserver(SupportActivity activity) {
        this(new AppealObserversSetup(activity));
    }
}
