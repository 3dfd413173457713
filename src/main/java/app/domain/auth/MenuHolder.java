/*
 * Keeps the ItemsRepository given at construction in a public final field.
 */
package app.domain.auth;

import app.data.repository.ItemsRepository;

public final class MenuHolder {
  public final ItemsRepository menuGateway;

  public MenuHolder(ItemsRepository menuGateway) {
    this.menuGateway = menuGateway;
  }
}
