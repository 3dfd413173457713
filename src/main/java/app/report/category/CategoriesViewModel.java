/*
 * Backs the category list screen. It exposes a category list that starts empty, a one-shot
 * selection event and a one-shot navigation event. Loading begins as soon as the object is
 * constructed. The load runs as a coroutine in the view model scope, so clearing the view model
 * cancels it.
 */
package app.report.category;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import by.solrivo.domain.models.ReportCategoryModel;

import app.binding.adapters.SingleLiveEvent;
import app.domain.auth.ReportUseCase;
import app.common.base.BaseViewModel;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CategoriesViewModel extends BaseViewModel {

  public final ReportUseCase getCooperationCategoryItemsUseCase;
  public final SingleLiveEvent mutableNavigation;
  public final LiveData navigation;
  public final SingleLiveEvent<ReportCategoryModel> mutableSelectedCategory;
  public final LiveData<ReportCategoryModel> selectedCategory;
  public final MutableLiveData<List<ReportCategoryModel>> mutableCategories;
  public final LiveData<List<ReportCategoryModel>> categories;

  public CategoriesViewModel(ReportUseCase getCooperationCategoryItems) {

    Intrinsics.checkNotNullParameter(getCooperationCategoryItems, "getCooperationCategoryItems");
    this.getCooperationCategoryItemsUseCase = getCooperationCategoryItems;
    this.mutableNavigation = new SingleLiveEvent<>();
    this.navigation = mutableNavigation;
    this.mutableSelectedCategory = new SingleLiveEvent<>();
    this.selectedCategory = mutableSelectedCategory;
    // Starts with an empty list rather than null, so observers get a list they can hand to the
    // adapter before loading ends.
    this.mutableCategories = new MutableLiveData<>(EmptyList.INSTANCE);
    this.categories = mutableCategories;
    // Launched last, after every field is set, because the loader receives this view model.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GetCooperationListCoroutineKt.getCooperationList(this, this, continuation));
  }

  
}
