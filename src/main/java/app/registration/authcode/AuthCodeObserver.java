package app.registration.authcode;

import p0.p.b0;

public final class AuthCodeObserver<T> implements b0 {
    public final AuthCodeViewModel viewModel;

    @Override
    public void d(Object o) {
        String code = (String) o;
        // Every code from the observed source is handed to codeInput.
        viewModel.codeInput.j(code);
    }

    public AuthCodeObserver(AuthCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
