package app.helpers;

/**
 * Exposes the underlying database helper.
 */
public interface DatabaseProvider {

  /**
   * The interface sets no caching rule. Each implementation decides whether repeated calls return
   * the same object.
   */
  androidx.sqlite.db.SupportSQLiteOpenHelper getDatabase();

}
