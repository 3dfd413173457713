/*
 * Activates a coupon by code for an `ActivateCouponViewModel` and shows its name in
 * `couponInputSource`. Any failure instead sends an empty event through `couponErrorSource`. `run`
 * suspends, so it must be called from a coroutine.
 */
package app.profile.coupons

import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import kotlinx.coroutines.delay

class ActivateCouponJob(
    private val lockUi: BaseViewModel,
    private val viewModel: ActivateCouponViewModel,
    private val couponCode: String
) {

    suspend fun run() {
        // The UI stays locked while the coupon is activated and for 500 ms afterwards
        try {
            lockUi.uiState.value = UiState.Loading
            // With `!!`, a null coupon throws and ends up in the same catch as a gateway error.
            val coupon = viewModel.activateCoupon.usersGateway.getCoupon(couponCode)!!
            viewModel.couponInputSource.value = coupon.couponName
        } catch (e: Throwable) {
            viewModel.couponErrorSource.emitNull()
        } finally {
            delay(500)
            lockUi.uiState.value = UiState.Idle
        }
    }

}
