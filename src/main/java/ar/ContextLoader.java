/*
 * Keeps one package context for the XR kit shared-feature package, built from a host context, and
 * rewires that context's class loader so classes not found there are looked up through the host's
 * class loader. Callers pass their host context to resolveContext, which returns the cached
 * context until a different host context object is passed in. All fields are read and written
 * under lock.
 */
package ar;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;
import java.util.Objects;

public class ContextLoader {
  public Context hostContext;

  public Context packageContext;

  public final Object lock = new Object();

  // The owner argument is not used.
  public ContextLoader(ContextLoaderOwner owner) {}

  public Context resolveContext(Context context)
      throws PackageManager.NameNotFoundException, IllegalAccessException, NoSuchFieldException {
    synchronized (this.lock) {
      boolean donotHit = false;
        if (context != this.hostContext) {
          this.hostContext = context;
          donotHit = true;
        }
      // Host contexts are compared by reference, so the same context reused gives the cached
      // result and any other context object, even from the same app, builds a new one.
      if (this.packageContext == null || donotHit) {
        Context remoteContext = this.hostContext.createPackageContext(
                "com.huawei.featurelayer.sharedfeature.xrkit",
                Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        Objects.toString(remoteContext);
        ClassLoader clazzLoader = remoteContext.getClassLoader();
        // Make the host's class loader the parent of the package's class loader.
        Field parentClassLoader = ClassLoader.class.getDeclaredField("parent");
        parentClassLoader.setAccessible(true);
        // Reflection on the private parent field throws NoSuchFieldException on a runtime whose
        // ClassLoader has no such field.
        parentClassLoader.set(clazzLoader, this.hostContext.getClassLoader());
        this.packageContext = remoteContext;
      }
      return this.packageContext;
    }
  }
}
