/*
 * Declares an abstract data-binding base for a ride rating layout, with RideRatingViewModel
 * variables for the rating and the view model. The layout has a stars view, a comment input, two
 * action buttons, a close button, an image, a title and a container. The constructor passes the
 * binding component, root and field count to ViewDataBinding, then stores eight views each under
 * two field names. Concrete subclasses implement setRating and setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ride.finish.rate.RideRatingViewModel;

public abstract class StarsRatingBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.appcompat.widget.AppCompatEditText commentInput;
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final android.widget.ImageView starIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final by.solrivo.ui.views.StarsView starsView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Both fields take the same model type and start null; nothing here assigns either.
     */
    public RideRatingViewModel mRating;
    public RideRatingViewModel mViewModel;

    /**
     * The same views under the names the rating binding and dialog read.
     */
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.appcompat.widget.AppCompatButton btnSkip;
    public final androidx.appcompat.widget.AppCompatEditText etBadRateDesc;
    public final androidx.appcompat.widget.AppCompatImageButton skipImageButton;
    public final android.widget.ImageView bikeImage;
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    public final androidx.appcompat.widget.AppCompatTextView bikeNumberView;

    public StarsRatingBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton cancelButton, androidx.appcompat.widget.AppCompatButton confirmButton, androidx.appcompat.widget.AppCompatEditText commentInput, androidx.appcompat.widget.AppCompatImageButton closeButton, android.widget.ImageView starIcon, androidx.constraintlayout.widget.ConstraintLayout container, by.solrivo.ui.views.StarsView starsView, android.widget.RelativeLayout titleContainer, android.widget.TextView tvSubTitle, androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.commentInput = commentInput;
        this.closeButton = closeButton;
        this.starIcon = starIcon;
        this.container = container;
        this.starsView = starsView;
        this.titleText = titleText;
        // Each alias gets the same object as a field above: submitButton is the cancelButton view
        // and btnSkip is the confirmButton view. A listener set through either name therefore
        // lands on one button.
        this.submitButton = cancelButton;
        this.btnSkip = confirmButton;
        this.etBadRateDesc = commentInput;
        this.skipImageButton = closeButton;
        this.bikeImage = starIcon;
        this.content = container;
        this.bikeNumberView = titleText;
    }

    public abstract void setRating(RideRatingViewModel rating);

    /**
     * Separate from setRating although it takes the same type, so a subclass decides which field
     * each setter feeds.
     */
    public abstract void setViewModel(RideRatingViewModel viewModel);
}
