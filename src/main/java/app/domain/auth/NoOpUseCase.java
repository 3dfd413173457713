/*
 * An empty final class that holds no state and defines no methods.
 */
package app.domain.auth;

public final class NoOpUseCase {}
