/*
 * Declares an abstract data-binding base for a screen with a primary button, a back button, an
 * icon, left and right panels and a title, tied to a PhoneNumberViewModel. The constructor hands
 * the binding component, root view and local field count to ViewDataBinding, then stores the view
 * references in public final fields. A concrete subclass implements setDetail.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.registration.phone2.PhoneNumberViewModel;

public abstract class ActionsBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final android.widget.RelativeLayout leftPanel;
    public final android.widget.RelativeLayout rightPanel;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Starts null and nothing in this class assigns it, so it holds a model only once a subclass
     * or caller sets it.
     */
    public PhoneNumberViewModel mDetail;

    public ActionsBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton primaryButton, androidx.appcompat.widget.AppCompatImageButton backButton, androidx.appcompat.widget.AppCompatImageView iconView, android.widget.ImageView logoView, android.widget.LinearLayout footer, android.widget.RelativeLayout leftPanel, android.widget.RelativeLayout rightPanel, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView appCompatTextView6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.backButton = backButton;
        this.iconView = iconView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
    }

    /**
     * Left to the concrete subclass, which decides how the model reaches mDetail and the views.
     */
    public abstract void setDetail(PhoneNumberViewModel Detail);
}
