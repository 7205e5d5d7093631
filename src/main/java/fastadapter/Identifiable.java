package fastadapter;

/**
 * The definition of a general identifiable item
 *
 * @param <T> The element which gets returned with {@link #withIdentifier(long)}
 */
public interface Identifiable<T> {
  /**
   * Sets the identifier to the current item
   *
   * @param identifier the identifier for this item
   * @return the current item or a new copy
   */
  T withIdentifier(long identifier);

  /**
   * Returns the identifier of this item
   *
   * @return the identifier for this item
   */
  long getIdentifier();
}
