/*
 * Copies each observed value, cast to String, into the view model's codeInput via postValue, so
 * the update lands on the main thread later.
 */
package app.registration.authcode;

import androidx.lifecycle.Observer;

public final class AuthCodeObserver<T> implements Observer<T> {
    public final AuthCodeViewModel viewModel;

    @Override
    public void onChanged(Object o) {
        String code = (String) o;
        viewModel.codeInput.postValue(code);
    }

    public AuthCodeObserver(AuthCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
