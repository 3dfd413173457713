package app.registration.wizard;

import androidx.lifecycle.LiveData;

import app.binding.adapters.SingleLiveEvent;
import app.main.domain.auth.CheckSelfPermission;
import app.domain.auth.UsersInteractor;
import app.domain.auth.WizardUseCase;
import app.common.base.BaseViewModel;

import i0.x.c.i;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import p0.p.a0;

public final class WizardViewModel extends BaseViewModel {

    public final WizardUseCase getRequiredWizards;
    public final UsersInteractor setIsWizardCompleted;
    public final SingleLiveEvent singleEvent;
    public final LiveData events;
    public final a0<List<WizardScreenModel>> requiredWizards;
    public final a0<Integer> nextPosition;

    public WizardViewModel(WizardUseCase useCase, UsersInteractor usersInteractor) {
        i.e(useCase, "getRequiredWizards");
        i.e(usersInteractor, "setIsWizardCompleted");
        this.getRequiredWizards = useCase;
        this.setIsWizardCompleted = usersInteractor;
        this.singleEvent = new SingleLiveEvent<>();
        // Exposes the same event object under the LiveData type.
        this.events = this.singleEvent;
        this.requiredWizards = new a0<>();
        this.nextPosition = new a0<>();
        // This runs in the constructor, so each new view model triggers it once.
        this.getRequiredWizards.isFirstRegistration.repository.load();

        // Filtering happens only once, at construction. A permission granted later is not
        // rechecked until a new view model is created.
        Iterable<WizardScreenModel> iterable = this.getRequiredWizards.wizardsGateway.getWizards();
        Collection collection = new ArrayList();
        for (Object obj : iterable) {
            WizardScreenModel it = (WizardScreenModel) obj;
            // Permission screens are shown only while the permission is not granted yet
            boolean required = true;
            if (it instanceof WizardScreenModel.PermissionScreenModel) {
                WizardScreenModel.PermissionScreenModel permissionScreen = (WizardScreenModel.PermissionScreenModel) it;
                CheckSelfPermission checkSelfPermission = this.getRequiredWizards.checkSelfPermission;
                String permission = permissionScreen.permission;
                Objects.requireNonNull(checkSelfPermission);
                i.e(permission, "permission");
                // A result of 0 counts as granted and drops the screen; any other result keeps it.
                required = !(p0.h.c.a.a(checkSelfPermission.context, permission) == 0);
            } else if (!(it instanceof WizardScreenModel.TutorialScreenModel) && !(it instanceof WizardScreenModel.FinishWizardScreenModel)) {
                throw new i0.h();
            }
            if (required) {
                collection.add(obj);
            }
        }
        // The source order is preserved, and it becomes the page order in the pager.
        this.requiredWizards.j((List) collection);
    }
}
