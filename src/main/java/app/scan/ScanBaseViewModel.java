/*
 * Declares no members of its own, so it behaves exactly as BaseViewModel.
 */
package app.scan;

import app.common.base.BaseViewModel;

public class ScanBaseViewModel extends BaseViewModel {}
