package app.helpers;

/**
 * Exposes the underlying database helper.
 */
public interface DatabaseProvider {

  /**
   * The interface sets no caching rule. Each implementation decides whether repeated calls return
   * the same object.
   */
  i4.b_2 getDatabase();

}
