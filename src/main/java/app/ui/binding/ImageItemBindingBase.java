/*
 * Abstract binding base for a layout that exposes one ImageView and holds a CountryCodeItem model,
 * which subclasses set through setModel. DEFAULT_VALUE is a public constant that the static
 * initializer fixes at 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.registration.countrycode.CountryCodeItem;

public abstract class ImageItemBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public CountryCodeItem model;

    public final ImageView imageView;

    public ImageItemBindingBase(Object _bindingComponent, View _root, int localFieldCount
        , ImageView imageView) {
        super(_bindingComponent, _root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setModel(CountryCodeItem model);
}
