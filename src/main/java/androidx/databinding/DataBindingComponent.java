package androidx.databinding;

/**
 * Generated in an app by the data binding compiler (not in the runtime AAR): one getter per class that
 * holds instance @BindingAdapter methods. The app has none.
 */
public interface DataBindingComponent {
}
