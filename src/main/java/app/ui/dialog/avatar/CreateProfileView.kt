package app.ui.dialog.avatar

/**
 * Profile screen that hosts ChangeAvatarDialog.
 */
interface CreateProfileView : AvatarChangeable
