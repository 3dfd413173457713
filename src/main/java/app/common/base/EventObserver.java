/*
 * Turns UI state values into dialogs on the owning screen. Loading shows the progress dialog, Done
 * dismisses it, and Error picks a dialog by the exception's type. The checks run in order, so a
 * type matched earlier wins over a later one. Any other value, and any AuthException, leaves the
 * screen unchanged.
 */
package app.common.base;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.network.error.AuthException;
import app.network.error.HttpException;
import app.network.error.NetworkException;
import app.network.error.ServerException;
import app.ui.dialog.ConnectionErrorDialog;
import app.ui.dialog.ErrorMessageDialog;
import app.ui.dialog.NotEnoughMoneyDialog;
import app.ui.base.OpenWalletAction;

import org.gotrend.R;

public final class EventObserver<T> implements Observer {
  public final BaseFragment fragment;

  public EventObserver(BaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    if (o instanceof BaseViewModel.UiState.Loading) {
      fragment.showDialog();
    } else if (o instanceof BaseViewModel.UiState.Done) {
      fragment.dismissIfShowing();
    } else if (o instanceof BaseViewModel.UiState.Error) {
      BaseFragment activity = fragment;
      Throwable ex = ((BaseViewModel.UiState.Error) o).getError();
      // Network errors get a connection dialog with an empty argument bundle.
      if (ex instanceof NetworkException) {
        ConnectionErrorDialog dialog = new ConnectionErrorDialog();
        dialog.setArguments(new Bundle());
        // The dialog class's canonical name serves as the fragment manager tag.
        dialog.show(activity.getSupportFragmentManager(), ConnectionErrorDialog.class.getCanonicalName());
      } else if (!(ex instanceof AuthException)) {
        // AuthException shows no dialog
        if (ex instanceof ServerException) {
          // A ServerException is shown as the not-enough-money dialog. Its confirm action opens
          // the wallet.
          OpenWalletAction action = new OpenWalletAction(activity);
          NotEnoughMoneyDialog dialog = new NotEnoughMoneyDialog();
          dialog.setOnOkClick(action);
          dialog.show(activity.getSupportFragmentManager(), ConnectionErrorDialog.class.getCanonicalName());
        } else if (ex instanceof HttpException) {
          // HttpException supplies a string resource id, not text.
          String message = activity.getString(((HttpException) ex).getDefaultMessage());
          // The title is the generic error string, and the body comes from the exception's
          // resource id.
          String title = activity.getString(R.string.error);
          ErrorMessageDialog.newInstance(title, message).show(activity.getSupportFragmentManager(), ErrorMessageDialog.class.getCanonicalName());
        } else {
          String title = activity.getString(R.string.opss);
          String message = ex.getLocalizedMessage();
          // Falls back to the common message when the exception has no localized text, so the
          // dialog is never given a null body.
          if (message == null) {
            message = activity.getString(R.string.error_message_common);
          }
          ErrorMessageDialog.newInstance(title, message).show(activity.getSupportFragmentManager(), ErrorMessageDialog.class.getCanonicalName());
        }
      }
    }
  }
}
