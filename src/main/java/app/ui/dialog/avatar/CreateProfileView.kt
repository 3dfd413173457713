package app.ui.dialog.avatar

/**
 * Profile screen that hosts ChangeAvatarDialog. The other callbacks do nothing unless the screen
 * overrides them.
 */
interface CreateProfileView : AvatarChangeable {
    fun clearAvatarResults() {}
    fun clearDeleteAvatarResults() {}
    fun showProgress() {}
    fun hideProgress() {}
    fun sendVerificationCode() {}
}
