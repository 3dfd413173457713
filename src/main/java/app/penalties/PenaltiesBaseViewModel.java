/*
 * Final subclass of BaseViewModel that adds no members.
 */
package app.penalties;

import app.common.base.BaseViewModel;

public final class PenaltiesBaseViewModel extends BaseViewModel {
}
