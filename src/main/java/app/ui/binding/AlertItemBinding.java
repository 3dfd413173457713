/*
 * Binds one EventModel to an item layout with two cards, filling titles, description, read
 * indicators, card visibility, an image loaded from the event's URL and a formatted publish date.
 * setPresenter, setEvent and invalidateAll each OR a bit into dirtyFlags (1, 2 and 4) and request
 * a rebind. executeBindings later takes and clears those bits under the lock and refreshes only
 * the views whose bits are set. The event-driven views update on bits 2 or 4, but the date text
 * also updates when only the presenter changes, because the presenter does the formatting.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.AppExtensionsKt;
import app.events.coroutines.EventsListViewModel;

import by.solrivo.domain.models.EventModel;
import by.solrivo.domain.models.EventType;

import java.util.Date;

public class AlertItemBinding extends EventBinding {

    /**
     * Maps the two layout ids that carry no binding tag to slots 10 and 11 of the array built by
     * mapBindings, so the constructor can fetch those views by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.gotrend.R.id.alertImageBackground, 10);
        sViewsWithIds.put(org.gotrend.R.id.alertIcon, 11);
    }

    @NonNull
    public final CardView alertCard;
    @NonNull
    public final FrameLayout alertContainer;
    @NonNull
    public final AppCompatTextView alertTitle;
    @NonNull
    public final AppCompatImageView alertReadIndicator;
    /**
     * Pending change bits: 1 presenter, 2 event, 4 full invalidation; the constructor's
     * invalidateAll replaces the initial all-ones value with 4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final CardView newsCard;
    @NonNull
    public final AppCompatImageView newsReadIndicator;
    @NonNull
    public final AppCompatTextView newsTitle;
    @NonNull
    public final AppCompatTextView newsDescription;

    public AlertItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the tagged views at 0 to 9 plus the two id-mapped views at 10 and 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, AlertItemBinding.sViewsWithIds));
    }

    // The views are mapped once and then handed to the base class and the fields.
    private AlertItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 (alertIcon), slot 10 (alertImageBackground) and slot 2 go to the base class, in
        // that order. The views' tags are then cleared, and the root is tagged with this binding
        // so the binding can be looked up from the view.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[2]);
        iconView.setTag((Object) null);
        alertContainer = (FrameLayout) bindings[0];
        alertContainer.setTag((Object) null);
        alertCard = (CardView) bindings[1];
        alertCard.setTag((Object) null);
        alertReadIndicator = (AppCompatImageView) bindings[3];
        alertReadIndicator.setTag((Object) null);
        dateText = (AppCompatTextView) bindings[4];
        dateText.setTag((Object) null);
        alertTitle = (AppCompatTextView) bindings[5];
        alertTitle.setTag((Object) null);
        newsCard = (CardView) bindings[6];
        newsCard.setTag((Object) null);
        newsReadIndicator = (AppCompatImageView) bindings[7];
        newsReadIndicator.setTag((Object) null);
        newsTitle = (AppCompatTextView) bindings[8];
        newsTitle.setTag((Object) null);
        newsDescription = (AppCompatTextView) bindings[9];
        newsDescription.setTag((Object) null);
        root.setTag(org.gotrend.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable EventsListViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Id 28 is the same id setVariable routes to this setter, so property-change listeners
        // learn that the presenter changed.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, which tells the caller that the variable does not belong to
        // this layout.
        if (variableId == 28) {
            setPresenter((EventsListViewModel) variable);
        } else if (variableId == 6) {
            setEvent((EventModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter called during this pass
        // marks a fresh bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String date = null;
        String description = null;
        String title = null;
        String imageUrl = null;
        EventType type = null;
        int alertCardVisibility = 0;
        int newsCardVisibility = 0;
        int readVisibility = 0;
        boolean isRead = false;
        EventsListViewModel presenter = this.presenter;
        EventModel event = this.event;

        // Any of bits 1, 2 or 4 makes the date be recomputed, and the inner check limits the event
        // fields to bits 2 and 4. Example: after only setPresenter, dirtyFlags is 1, so 1 & 6 is 0
        // and the cards keep their values while the date is reformatted.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                if (event != null) {
                    // read from event
                    description = event.getDescription();
                    title = event.getTitle();
                    isRead = event.getRead();
                    imageUrl = event.getImageUrl();
                    type = event.getType();
                }

                if ((dirtyFlags & 6L) != 0L) {
                    if (isRead) {
                        dirtyFlags |= 16L;
                    } else {
                        dirtyFlags |= 8L;
                    }
                }
                // A read event hides both read indicators; an unread or null event shows them.
                readVisibility = (isRead) ? View.GONE : View.VISIBLE;

                boolean isAlert = type == EventType.ALERT;
                boolean isNews = type == EventType.NEWS;

                if ((dirtyFlags & 6L) != 0L) {
                    if (isAlert) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                if ((dirtyFlags & 6L) != 0L) {
                    if (isNews) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                alertCardVisibility = isNews ? View.VISIBLE : View.GONE;
                newsCardVisibility = isAlert ? View.VISIBLE : View.GONE;
            }

            // With no event the formatter receives a null publish time along with the pattern.
            // With no presenter, date stays null and the date text is set to null.
            Date publishTime = (event != null) ? event.getPublishTime() : null;
            String pattern = "dd MMMM yyyy";
            if (presenter != null) {
                date = presenter.formatDateStringUseCase.format(publishTime, pattern);
            }
        }

        // These views all come from the event, so a presenter-only change skips them.
        if ((6L & dirtyFlags) != 0L) {
            AppExtensionsKt.loadImageUrl(this.iconView, imageUrl);
            this.alertCard.setVisibility(alertCardVisibility);
            this.alertReadIndicator.setVisibility(readVisibility);
            TextViewBindingAdapter.setText(this.alertTitle, title);
            this.newsCard.setVisibility(newsCardVisibility);
            this.newsReadIndicator.setVisibility(readVisibility);
            TextViewBindingAdapter.setText(this.newsTitle, title);
            TextViewBindingAdapter.setText(this.newsDescription, description);
        }

        if ((7L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, date);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEvent(@Nullable EventModel event) {
        this.event = event;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
