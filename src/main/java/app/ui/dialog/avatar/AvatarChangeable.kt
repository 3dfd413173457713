/*
 * Three callbacks without arguments, one for each choice the dialog offers.
 */
package app.ui.dialog.avatar

/**
 * Host of ChangeAvatarDialog: receives the action picked in the dialog.
 */
interface AvatarChangeable {
    fun takePhoto()
    fun openGallery()
    fun deletePhoto()
}
