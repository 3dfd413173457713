/*
 * Abstract data-binding holder for a settings row that declares no child view fields and five
 * variables, namely title, subtitle, icon resource id, badge count and enabled flag, each set
 * through its own abstract setter.
 */
package app.ui.binding;

public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {
    // variables
    public String title;
    public String subtitle;
    /**
     * Boxed types allow each of these variables to be null.
     */
    public Integer iconResId;
    public Integer badgeCount;
    public Boolean enabled;
    /**
     * The root view of the included layout, which the including binding shows or hides.
     */
    public final android.view.View container;

    public SettingsBinding(Object bindingComponent, android.view.View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = root;
    }
    public abstract void setTitle(String title);
    public abstract void setBadgeCount(Integer badgeCount);
    public abstract void setSubtitle(String subtitle);
    public abstract void setIconResId(Integer iconResId);
    public abstract void setEnabled(Boolean enabled);

}
