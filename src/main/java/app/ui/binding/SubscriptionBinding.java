/*
 * Binds a subscription card from two variables, a SubscriptionModel and a SubscriptionViewModel
 * held as priceFormatter, into three views. The city name goes into subscriptionPrice and the
 * vehicle type into subscriptionIcon, while subscriptionAction gets a title the formatter builds
 * from the subscription. Each variable has its own dirty bit, and executeBindings updates only the
 * views that depend on the bits that changed, so a new formatter alone rewrites just the title.
 * Only the root and three views come from layout tags; the nine labels and the guideline are found
 * by id.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.AppExtensionsKt;
import app.profile.subscription.SubscriptionViewModel;

import by.solrivo.domain.models.SubscriptionModel;
import by.solrivo.domain.models.VehicleType;

public class SubscriptionBinding extends SubscriptionDetailsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 12 hold views found by id; slots 0 to 3 come from layout tags.
        sViewsWithIds.put(org.gotrend.R.id.tvAvailableForTitle, 4);
        sViewsWithIds.put(org.gotrend.R.id.tvAvailableInCityTitle, 5);
        sViewsWithIds.put(org.gotrend.R.id.tvAvailableDurationTitle, 6);
        sViewsWithIds.put(org.gotrend.R.id.tvAvailableDuration, 7);
        sViewsWithIds.put(org.gotrend.R.id.tvRideCountTitle, 8);
        sViewsWithIds.put(org.gotrend.R.id.tvRideCount, 9);
        sViewsWithIds.put(org.gotrend.R.id.tvDurationTitle, 10);
        sViewsWithIds.put(org.gotrend.R.id.tvDuration, 11);
        sViewsWithIds.put(org.gotrend.R.id.guideline, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor receives all thirteen views in its own parameter order, which is
        // why the slot indexes here are not sequential.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscriptionPrice.setTag(null);
        this.subscriptionAction.setTag(null);
        this.subscriptionIcon.setTag(null);
        root.setTag(org.gotrend.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // priceFormatter
        SubscriptionViewModel priceFormatter = this.priceFormatter;
        // subscription
        SubscriptionModel subscription = this.subscription;
        // priceFormatter != null
        boolean priceFormatterJavaLangObjectNull = false;
        // formatted subscription title
        java.lang.String priceFormatterGetSubscriptionTit = null;
        // subscription.vehicleType
        VehicleType subscriptionVehicleType = null;
        // subscription.cityName
        java.lang.String subscriptionCityName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The title depends on both variables, so it is recomputed on any of the three bits;
            // with no formatter it stays null and the action text is set to null.
            priceFormatterJavaLangObjectNull = (priceFormatter) != (null);
            if (priceFormatterJavaLangObjectNull) {
                // The subscription is passed as it stands, including null when none has been set.
                priceFormatterGetSubscriptionTit = priceFormatter.getSubscriptionTitleResource.formatSubscriptionTitle(subscription);
            }

            // City and vehicle type depend only on the subscription, so a formatter-only change
            // with flags 0x1 skips them, since 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {
                if (subscription != null) {
                    // read subscription.vehicleType
                    subscriptionVehicleType = subscription.getVehicleType();
                    // read subscription.cityName
                    subscriptionCityName = subscription.getCityName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subscriptionPrice, subscriptionCityName);
            // The vehicle type, possibly null, is handed to setVehicleImageByType to choose the
            // icon.
            AppExtensionsKt.setVehicleImageByType(this.subscriptionIcon, subscriptionVehicleType);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.subscriptionAction, priceFormatterGetSubscriptionTit);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks, so the first pass fills all three views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(SubscriptionViewModel PriceFormatter) {
        this.priceFormatter = PriceFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 28 here and id 25 in setSubscription are the two ids setVariable routes.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepted ids return true after their setter runs; any other id returns false and nothing
        // is stored.
        if (variableId == 28) {
            setViewModel((SubscriptionViewModel) variable);
        } else if (variableId == 25) {
            setSubscription((SubscriptionModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSubscription(SubscriptionModel Subscription) {
        this.subscription = Subscription;
        synchronized(this) {
            // For example setSubscription alone gives flags 0x2, which passes both the 0x7 and 0x6
            // tests, so all three views are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceFormatter
        flag 1 (0x2L): subscription
        flag 2 (0x4L): all
    flag mapping end*/
}
