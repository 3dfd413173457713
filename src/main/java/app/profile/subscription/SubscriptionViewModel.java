/*
 * Holds the state of the subscriptions screen: a title event, a subscription count event and the
 * subscription list. Each is kept in a mutable holder, with a second field pointing to the same
 * object. updateSubscriptions starts a coroutine that passes this view model three times, plus the
 * continuation, to a helper of the same name.
 */
package app.profile.subscription;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.SubscriptionStatusHolder;
import app.domain.auth.SubscriptionTitleFormatter;

import by.solrivo.domain.models.SubscriptionModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class SubscriptionViewModel extends BaseViewModel {
    public final SubscriptionStatusHolder getMySubscriptions;
    public final SubscriptionTitleFormatter getSubscriptionTitleResource;
    public final SingleLiveEvent mutableTitle;
    /**
     * title and subscriptionCount are the same objects as their mutable fields, typed as plain
     * LiveData for readers.
     */
    public final LiveData title;
    public final SingleLiveEvent mutableSubscriptionCount;
    public final LiveData subscriptionCount;
    public final MutableLiveData<List<SubscriptionModel>> mutableSubscriptions;
    /**
     * Unlike the other pairs, subscriptions keeps the MutableLiveData type, so code holding either
     * field can set the list.
     */
    public final MutableLiveData<List<SubscriptionModel>> subscriptions;

    public SubscriptionViewModel(SubscriptionStatusHolder subscriptionStatusHolder, SubscriptionTitleFormatter subscriptionTitleFormatter) {
        Intrinsics.checkNotNullParameter(subscriptionStatusHolder, "getMySubscriptions");
        Intrinsics.checkNotNullParameter(subscriptionTitleFormatter, "getSubscriptionTitleResource");
        this.getMySubscriptions = subscriptionStatusHolder;
        this.getSubscriptionTitleResource = subscriptionTitleFormatter;
        this.mutableTitle = new SingleLiveEvent<>();
        this.title = mutableTitle;
        this.mutableSubscriptionCount = new SingleLiveEvent<>();
        this.subscriptionCount = mutableSubscriptionCount;
        this.mutableSubscriptions = new MutableLiveData<>();
        this.subscriptions = mutableSubscriptions;
    }

    /**
     * Reloads my subscriptions in the view model's scope.
     */
    public final void updateSubscriptions() {
        // The coroutine runs in viewModelScope, which is cancelled when the view model is cleared.
        // It uses the default start mode and adds no context elements.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> UpdateSubscriptionsCoroutineKt.updateSubscriptions(this, this, this, continuation));
    }
}
