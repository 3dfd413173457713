/*
 * Prepares the registration wizard's state. On construction it asks the wizard gateway for all
 * screens, keeps the ones still needed, and posts them to requiredWizards for observers. A
 * permission screen passes the filter only while its permission is not granted; tutorial and
 * finish screens always stay. events exposes the one-shot event stream as read-only LiveData.
 */
package app.registration.wizard;

import androidx.lifecycle.LiveData;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.SingleLiveEvent;
import app.domain.auth.AppContextHolder;
import app.domain.auth.UsersInteractor;
import app.domain.auth.WizardUseCase;
import app.common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class WizardViewModel extends BaseViewModel {

    public final WizardUseCase getRequiredWizards;
    public final UsersInteractor setIsWizardCompleted;
    public final SingleLiveEvent singleEvent;
    public final LiveData events;
    public final MutableLiveData<List<WizardScreenModel>> requiredWizards;
    public final MutableLiveData<Integer> nextPosition;

    public WizardViewModel(WizardUseCase useCase, UsersInteractor usersInteractor) {
        Intrinsics.checkNotNullParameter(useCase, "getRequiredWizards");
        Intrinsics.checkNotNullParameter(usersInteractor, "setIsWizardCompleted");
        this.getRequiredWizards = useCase;
        this.setIsWizardCompleted = usersInteractor;
        this.singleEvent = new SingleLiveEvent<>();
        // This is the same object as singleEvent, typed as LiveData so observers get no setter
        // through this field.
        this.events = this.singleEvent;
        this.requiredWizards = new MutableLiveData<>();
        this.nextPosition = new MutableLiveData<>();
        this.getRequiredWizards.isFirstRegistration.repository.isLoggedIn();

        // The filter runs once, in the constructor. A permission granted later keeps its screen in
        // the list until a new view model is created.
        Iterable<WizardScreenModel> iterable = this.getRequiredWizards.wizardsGateway.getItems();
        Collection collection = new ArrayList();
        for (Object obj : iterable) {
            WizardScreenModel it = (WizardScreenModel) obj;
            // Permission screens are shown only while the permission is not granted yet
            boolean required = true;
            if (it instanceof WizardScreenModel.PermissionScreenModel) {
                WizardScreenModel.PermissionScreenModel permissionScreen = (WizardScreenModel.PermissionScreenModel) it;
                AppContextHolder checkSelfPermission = this.getRequiredWizards.checkSelfPermission;
                String permission = permissionScreen.getPermission();
                Objects.requireNonNull(checkSelfPermission);
                Intrinsics.checkNotNullParameter(permission, "permission");
                // Compares against ContextCompat's PERMISSION_GRANTED result (0). A granted
                // permission gives required false, so its screen is dropped.
                required = !(ContextCompat.checkSelfPermission(checkSelfPermission.context, permission) == 0);
            } else if (!(it instanceof WizardScreenModel.TutorialScreenModel) && !(it instanceof WizardScreenModel.FinishWizardScreenModel)) {
                // Any model type other than permission, tutorial and finish stops construction of
                // the view model with this exception.
                throw new NoWhenBranchMatchedException();
            }
            if (required) {
                collection.add(obj);
            }
        }
        // For gateway items [granted camera permission, tutorial, finish], the posted list is
        // [tutorial, finish]. postValue delivers it on the main thread later, and observers
        // attached after construction still receive it as the current value.
        this.requiredWizards.postValue((List) collection);
    }
}
