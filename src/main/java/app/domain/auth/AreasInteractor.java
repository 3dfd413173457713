/*
 * Holds the AreaRepository passed to its constructor in a public final field; it has no methods.
 */
package app.domain.auth;

import app.data.repository.AreaRepository;

public final class AreasInteractor {
    public final AreaRepository areasGateway;

    public AreasInteractor(AreaRepository areaRepository) {
        this.areasGateway = areaRepository;
    }

}
