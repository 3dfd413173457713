/*
 * Declares a binding for a search screen with an input, clear and confirm buttons, two
 * RecyclerViews and an empty-state text, holding a ReportFormViewModel. The constructor stores
 * each view twice, under search names and under report-form names, and two getters hand out the
 * lists under still other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report.form2.ReportFormViewModel;

import by.solrivo.ui.views.TextInputEditTextBackEvent;

public abstract class SearchBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final RecyclerView suggestionsList;
    public final RecyclerView historyList;
    public final AppCompatImageButton clearButton;
    public final AppCompatImageView searchIcon;
    public final TextInputEditTextBackEvent searchInput;
    public final ConstraintLayout searchContainer;
    public final TextView emptyText;
    /**
     * Filled by a subclass's setViewModel and returned by getViewModel.
     */
    protected ReportFormViewModel viewModel;
    // the same views under the names the report form binding uses
    public final AppCompatButton bikeNumberButton;
    public final AppCompatImageButton submitButton;
    public final AppCompatImageView categoryIcon;
    public final RecyclerView photoIcon;
    public final ConstraintLayout rootLayout;
    public final TextView categoryNameText;

    public SearchBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton confirmButton, RecyclerView suggestionsList, RecyclerView historyList, AppCompatImageButton clearButton, AppCompatImageView searchIcon, TextInputEditTextBackEvent searchInput, ConstraintLayout searchContainer, View searchIconLayout, ConstraintLayout container, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.suggestionsList = suggestionsList;
        this.historyList = historyList;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.searchContainer = searchContainer;
        this.emptyText = emptyText;
        // Each alias is the same object as its search field, for example photoIcon is historyList,
        // so anything done through one is seen through the other.
        this.bikeNumberButton = confirmButton;
        this.submitButton = clearButton;
        this.categoryIcon = searchIcon;
        this.photoIcon = historyList;
        this.rootLayout = searchContainer;
        this.categoryNameText = emptyText;
    }

    public abstract void setViewModel(ReportFormViewModel viewModel);

    public ReportFormViewModel getViewModel() { return viewModel; }

    /**
     * Returns historyList, which photoIcon also refers to.
     */
    public RecyclerView getComplaintsTypeList() { return historyList; }

    /**
     * Returns suggestionsList, which no alias field refers to.
     */
    public RecyclerView getComplaintsPhotoList() { return suggestionsList; }
}
