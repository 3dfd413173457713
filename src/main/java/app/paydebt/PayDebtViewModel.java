/*
 * View model with no state or behavior beyond its base class.
 */
package app.paydebt;

import app.common.base.BaseViewModel;

public final class PayDebtViewModel extends BaseViewModel {

}
