/*
 * Runs when an appeal row is clicked. It finds the NavController of the list fragment reached
 * through the initializer, puts the appeal into a Bundle under the key appealModel and navigates
 * to openChatFragment with it. The second constructor wraps a fragment in a new
 * AdapterInitializer.
 */
package app.appeals;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.util.Outlines;

import by.solrivo.domain.models.AppealModel;
import by.solrivo.ui.screens.menu.support.appeals.list.AppealsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

public final class OpenChatHandler extends Lambda implements Function1 {
    public final AdapterInitializer initializer;

    // Opens the chat screen for the clicked appeal.
    @Override
    public Object invoke(Object o) {
        AppealModel appealModel = (AppealModel) o;
        NavController navController = NavHostFragment.findNavController(initializer.this$0);
        Bundle bundle = new Bundle();
        // The check looks at the class, not the object, to choose between Parcelable and
        // Serializable storage. If AppealModel is neither, the click throws
        // UnsupportedOperationException naming the class instead of navigating.
        if (Parcelable.class.isAssignableFrom(AppealModel.class)) {
            bundle.putParcelable("appealModel", appealModel);
        } else {
            if (!Serializable.class.isAssignableFrom(AppealModel.class)) {
                throw new UnsupportedOperationException(Outlines.appendClassName(AppealModel.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("appealModel", (Serializable) (Object) appealModel);
        }
        navController.navigate(org.gotrend.R.id.openChatFragment, bundle, null);
        return Unit.INSTANCE;
    }

    public OpenChatHandler(AdapterInitializer initializer) {
        // 1 is the arity of this one-argument function.
        super(1);
        this.initializer = initializer;
    }

    public OpenChatHandler(AppealsListFragment fragment) {
        this(new AdapterInitializer(fragment));
    }
}
