/*
 * Holds the ItemsRepository passed to its constructor in a public final field; it has no methods.
 */
package app.domain.auth;

import app.data.repository.ItemsRepository;

public final class MenuInteractor {
    public final ItemsRepository repository;

    public MenuInteractor(ItemsRepository menuRepository) {
        this.repository = menuRepository;
    }

}
