/*
 * Declares an empty view model for the events host screen.
 */
package app.events;

import app.common.base.BaseViewModel;

public final class EventsHostViewModel extends BaseViewModel {
}
