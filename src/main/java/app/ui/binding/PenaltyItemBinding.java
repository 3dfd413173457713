/*
 * Declares the penalty list item binding. It holds a PenaltiesListViewModel and a PenaltyModel,
 * leaves both setters to a subclass, and exposes no views as fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.penalties.list.PenaltiesListViewModel;

import by.solrivo.domain.models.PenaltyModel;

public abstract class PenaltyItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PenaltiesListViewModel viewModel;
    public PenaltyModel penalty;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public PenaltyItemBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    public abstract void setViewModel(PenaltiesListViewModel viewModel);
    
    public abstract void setPenalty(PenaltyModel penalty);
}
