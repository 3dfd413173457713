/*
 * Declares an empty view model for the history host screen.
 */
package app.history;

import app.common.base.BaseViewModel;

public final class HistoryHostViewModel extends BaseViewModel {
}
