package app.appeals;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import by.solrivo.domain.models.AppealModel;

import i0.Unit;
import i0.x.b.Function1;
import i0.x.c.Lambda;

import java.io.Serializable;

/**
 * Click handler for an appeal row. It opens the chat screen with the clicked appeal as its
 * argument.
 */
public final class OpenChatHandler extends Lambda implements Function1 {
    public final AdapterInitializer initializer;

    // Opens the chat screen for the clicked appeal.
    @Override
    public Object invoke(Object o) {
        AppealModel appealModel = (AppealModel) o;
        NavController navController = p0.h.b.f.v(initializer.this$0);
        Bundle bundle = new Bundle();
        // The appeal is stored under "appealModel", as Parcelable if possible and otherwise as
        // Serializable. The chat screen must read the same key.
        if (Parcelable.class.isAssignableFrom(AppealModel.class)) {
            bundle.putParcelable("appealModel", appealModel);
        } else {
            // A model that is neither Parcelable nor Serializable cannot go into the bundle, so
            // navigation fails with an exception.
            if (!Serializable.class.isAssignableFrom(AppealModel.class)) {
                throw new UnsupportedOperationException(b.d.a.a.a.T(AppealModel.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("appealModel", (Serializable) (Object) appealModel);
        }
        navController.navigate(org.gotrend.R.id.openChatFragment, bundle, null);
        return Unit.INSTANCE;
    }

    public OpenChatHandler(AdapterInitializer initializer) {
        super(1);
        this.initializer = initializer;
    }
}
