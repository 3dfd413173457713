package app.domain.auth;

import app.data.repository.CollectionSource;

/**
 * Only stores the three collaborators passed in; the constructor calls none of them.
 */
public final class WizardUseCase {
    public final CollectionSource wizardsGateway;
    public final GetIsFirstRegistration isFirstRegistration;
    public final CheckSelfPermission checkSelfPermission;

    public WizardUseCase(CollectionSource wizardsGateway, GetIsFirstRegistration getIsFirstRegistration, CheckSelfPermission checkSelfPermission) {
        this.wizardsGateway = wizardsGateway;
        this.isFirstRegistration = getIsFirstRegistration;
        this.checkSelfPermission = checkSelfPermission;
    }
}
