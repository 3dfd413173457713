/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package app.ui.core.screens.auth.registration;

import app.common.base.BaseViewModel;

public final class PhoneNumberValidationViewModel extends BaseViewModel {}
