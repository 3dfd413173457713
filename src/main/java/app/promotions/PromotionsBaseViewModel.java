/*
 * An empty final subclass of BaseViewModel that adds no state or behavior.
 */
package app.promotions;

import app.common.base.BaseViewModel;

public final class PromotionsBaseViewModel extends BaseViewModel {
}
