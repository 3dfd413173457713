/*
 * Binds one FAQ entry view to a FaqItem. It shows the question and answer text, a plus or minus
 * icon, an answer container whose visibility follows opened, and an optional image. setViewModel
 * or invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings then reads the
 * item once and writes the bound views together. No fields are observed, so changing opened or
 * faqModel on the same FaqItem shows only after setViewModel or invalidateAll is called again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.adapters.AppExtensionsKt;
import app.faq.FaqItem;
import by.solrivo.domain.models.FaqModel;

import org.gotrend.R;

public class FaqItemBinding extends ItemBaseBinding {

    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; mask 3 in executeBindings covers both.
     */
    public long mDirtyFlags;
    public final androidx.cardview.widget.CardView mboundView0;
    public final AppCompatTextView mboundView1;
    public final ImageView mboundView2;
    public final LinearLayout mboundView3;
    public final AppCompatImageView mboundView4;
    public final AppCompatTextView mboundView5;

    public FaqItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5, all located through layout tags since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FaqItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 7 is the same id that setViewModel notifies.
        if (variableId == 7) {
            setViewModel((app.faq.FaqItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(FaqItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFaqModelQuestion = null;
        java.lang.String viewModelFaqModelImageUrl = null;
        int viewModelFaqModelImageUrlMboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE = 0;
        java.lang.String viewModelFaqModelAnswer = null;
        boolean viewModelOpened = false;
        android.graphics.drawable.Drawable viewModelOpenedMboundView2AndroidDrawableIcMinusGrayMboundView2AndroidDrawableIcPlusGray = null;
        int viewModelOpenedMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE = 0;
        app.faq.FaqItem viewModel = this.mViewModel;
        FaqModel viewModelFaqModel = null;

        if ((dirtyFlags & 3) != 0) {

                // A null item leaves opened false and faqModel null, so the view shows the plus
                // icon, hides the answer and the image, and writes null into both texts.
                if (viewModel != null) {
                    // read viewModel.opened
                    viewModelOpened = viewModel.opened;
                    // read viewModel.faqModel
                    viewModelFaqModel = viewModel.faqModel;
                }
            if((dirtyFlags & 3) != 0) {
                if(viewModelOpened) {
                        dirtyFlags |= 8L;
                        dirtyFlags |= 32L;
                }
                else {
                        dirtyFlags |= 4L;
                        dirtyFlags |= 16L;
                }
            }

                // read viewModel.opened ? @drawable/ic_minus_gray : @drawable/ic_plus_gray
                viewModelOpenedMboundView2AndroidDrawableIcMinusGrayMboundView2AndroidDrawableIcPlusGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), (viewModelOpened) ? (R.drawable.ic_minus_gray) : (R.drawable.ic_plus_gray));
                // read viewModel.opened ? View.VISIBLE : View.GONE
                viewModelOpenedMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE = ((viewModelOpened) ? (View.VISIBLE) : (View.GONE));

                // Each string stays null when faqModel is null.
                if (viewModelFaqModel != null) {
                    // read viewModel.faqModel.question
                    viewModelFaqModelQuestion = viewModelFaqModel.getQuestion();
                    // read viewModel.faqModel.imageUrl
                    viewModelFaqModelImageUrl = viewModelFaqModel.getImageUrl();
                    // read viewModel.faqModel.answer
                    viewModelFaqModelAnswer = viewModelFaqModel.getAnswer();
                }
            if((dirtyFlags & 3) != 0) {
                // Only a null imageUrl hides the image view; any non-null URL makes it VISIBLE and
                // is handed to the image loader below.
                if((viewModelFaqModelImageUrl) == (null)) {
                        dirtyFlags |= 128L;
                }
                else {
                        dirtyFlags |= 64L;
                }
            }

                // read viewModel.faqModel.imageUrl == null
                viewModelFaqModelImageUrlMboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE = ((viewModelFaqModelImageUrl) == (null)) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFaqModelQuestion);
            // The icon is resolved through AppCompatResources from mboundView2's context: minus
            // when opened, plus when closed.
            this.mboundView2.setImageDrawable(viewModelOpenedMboundView2AndroidDrawableIcMinusGrayMboundView2AndroidDrawableIcPlusGray);
            // The answer container mboundView3 follows opened, e.g. opened=true gives View.VISIBLE
            // and opened=false gives View.GONE.
            this.mboundView3.setVisibility(viewModelOpenedMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE);
            this.mboundView4.setVisibility(viewModelFaqModelImageUrlMboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE);
            // ic_empty_image is the placeholder; with a null URL the view was already set to GONE
            // on the line above.
            AppExtensionsKt.loadImageUrlOrPlaceholder(this.mboundView4, viewModelFaqModelImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.ic_empty_image));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFaqModelAnswer);
        }
    }
}
