/*
 * View model with no members of its own; its behavior comes from BaseViewModel.
 */
package app.ui.screens.registration.phone;

import app.common.base.BaseViewModel;

public final class PhoneNumberViewModel extends BaseViewModel {}
