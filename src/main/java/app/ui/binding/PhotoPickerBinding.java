/*
 * Abstract binding base for a photo picker. The constructor passes the component, root and count
 * up to ViewDataBinding. It keeps the gallery and camera rows, plus the delete, gallery and camera
 * icons, as final fields that callers reach directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoPickerBinding extends ViewDataBinding {
    public final LinearLayout openGalleryButton;
    public final LinearLayout takePhotoButton;
    public final AppCompatImageView deletePhotoIcon;
    public final AppCompatImageView openGalleryIcon;
    public final AppCompatImageView takePhotoIcon;

    public PhotoPickerBinding(Object item, View container, int extraLayout, LinearLayout button, LinearLayout openGalleryButton, LinearLayout takePhotoButton, AppCompatImageView deletePhotoIcon, AppCompatImageView openGalleryIcon, AppCompatImageView takePhotoIcon) {
        super(item, container, extraLayout);
        this.openGalleryButton = openGalleryButton;
        this.takePhotoButton = takePhotoButton;
        this.deletePhotoIcon = deletePhotoIcon;
        this.openGalleryIcon = openGalleryIcon;
        this.takePhotoIcon = takePhotoIcon;
    }
}
