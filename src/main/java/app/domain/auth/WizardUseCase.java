/*
 * Bundles three collaborators given at construction, a collection source and two holders, as
 * public final fields without calling any of them.
 */
package app.domain.auth;

import app.data.repository.CollectionSource;

public final class WizardUseCase {
    public final CollectionSource wizardsGateway;
    public final UserSettingsHolder isFirstRegistration;
    public final AppContextHolder checkSelfPermission;

    public WizardUseCase(CollectionSource wizardsGateway, UserSettingsHolder getIsFirstRegistration, AppContextHolder checkSelfPermission) {
        this.wizardsGateway = wizardsGateway;
        this.isFirstRegistration = getIsFirstRegistration;
        this.checkSelfPermission = checkSelfPermission;
    }
}
