package base;

import android.content.Context;
import android.content.res.Resources;

/** Provides access to the application context. */
public class AppContext {
  public static Context appContext = null;

  /**
   * Returns the application context.
   *
   * @return A valid application context obtained via {@link Context#getApplicationContext()}.
   * @throws NullPointerException if no context has been set.
   */
  public static Context getAppContext() {
    synchronized (AppContext.class) {
      if (appContext == null) {
        throw new NullPointerException(
                "Call Base.initialize(context) within your Application onCreate() method.");
      }
      return appContext.getApplicationContext();
    }
  }

  /**
   * Returns the application context resources.
   *
   * @return A valid application context resources.
   * @throws NullPointerException if no context has been set.
   */
  public static Resources getAppResources() {
    // It is safe to call this when Context not initialized, since #getAppContext throws in this case
    return getAppContext().getResources();
  }
}
