package app.ui.dialog.avatar

import android.view.View

// index selects the action: 0 takes a photo, 1 opens the gallery, 2 deletes the photo
class ChangeAvatarClickListener<T>(private val index: Int, private val target: T) : View.OnClickListener {
    /**
     * Any index other than 0, 1 or 2 throws when clicked, not when built.
     */
    override fun onClick(view: View) {
        when (index) {
            0 -> (target as AvatarChangeable).takePhoto()
            1 -> (target as AvatarChangeable).openGallery()
            2 -> (target as AvatarChangeable).deletePhoto()
            else -> throw NullPointerException()
        }
    }
}
