package app.ui.base.interfaces

import app.common.listener.OnIndexChangedListener

/**
 * Host of RuntimePermissionDeniedDialog: the same listener BaseActivity and BaseScreenFragment
 * implement, told the request code when the user goes to the settings.
 */
typealias RuntimePermissionDeniable = OnIndexChangedListener
