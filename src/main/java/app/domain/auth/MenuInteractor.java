package app.domain.auth;

import app.data.repository.ItemsRepository;

/**
 * Holds the ItemsRepository given at construction; the field is final.
 */
public final class MenuInteractor {
    public final ItemsRepository menuGateway;

    public MenuInteractor(ItemsRepository menuRepository) {
        this.menuGateway = menuRepository;
    }

}
