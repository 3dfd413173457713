/*
 * Declares no members of its own, so it behaves exactly as BaseViewModel.
 */
package app.wallet;

import app.common.base.BaseViewModel;

public final class WalletViewModel extends BaseViewModel {}
