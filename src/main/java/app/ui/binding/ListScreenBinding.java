/*
 * Abstract binding base for a screen with a back button and a RecyclerView menu list inside a
 * RelativeLayout. The constructor keeps those three views as final fields, and subclasses supply
 * setItem for the ProfileMenuViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.menu.ProfileMenuViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    /**
     * Plain mutable field; nothing in this class writes it, since setItem is left to subclasses.
     */
    public ProfileMenuViewModel item;
    public final AppCompatImageButton backButton;
    public final RelativeLayout listContainer;
    public final RecyclerView menuList;
    public ListScreenBinding(Object item, View container, int extraLayout, AppCompatImageButton backButton, RelativeLayout listContainer, RecyclerView menuList, RelativeLayout footerContainer, TextView tvTitle) {
        super(item, container, extraLayout);
        this.backButton = backButton;
        this.listContainer = listContainer;
        this.menuList = menuList;
    }

    public abstract void setItem(ProfileMenuViewModel item);
}
