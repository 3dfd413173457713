/*
 * Declares an empty final view model that adds nothing to BaseViewModel.
 */
package app.profile;

import app.common.base.BaseViewModel;

public final class ProfileBase extends BaseViewModel {
}
