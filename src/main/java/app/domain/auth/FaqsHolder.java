/*
 * Keeps the FaqRepository given at construction in a public final field.
 */
package app.domain.auth;

import app.data.repository.FaqRepository;

public final class FaqsHolder {
  public final FaqRepository faqsGateway;

  public FaqsHolder(FaqRepository faqsGateway) {
    this.faqsGateway = faqsGateway;
  }
}
