package fastadapter;

import identifiers.IdentifierGenerator;

/**
 * Holds the default identifier generator
 *
 * @param <T> The identifiable type
 */
public interface IdentifiableHolder<T extends Identifiable> {
  /**
   * Shared default instance, an IdentifierGenerator constructed with 0.
   */
  IdentifiableHolder<? extends Identifiable> DEFAULT_INSTANCE = new IdentifierGenerator<>(0);
}
