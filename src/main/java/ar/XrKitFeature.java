/*
 * Implements the XR kit feature entry point by loading the scene view class from the
 * shared-feature package's own code and constructing it reflectively. createArSceneView asks the
 * nested loader for the package context, loads the class through that context's class loader and
 * passes both the caller's context and the package context to its constructor. Every checked
 * failure from that path is rethrown as IllegalStateException. The face view and event listener
 * entry points throw XrKitUnavailableServiceApkTooOldException on every call.
 */
package ar;

import android.content.Context;
import android.content.pm.PackageManager;

import com.huawei.featurelayer.sharedfeature.xrkit.sdk.IArFaceView;
import com.huawei.featurelayer.sharedfeature.xrkit.sdk.IArSceneView;
import com.huawei.featurelayer.sharedfeature.xrkit.sdk.IXrKitFeature;
import com.huawei.featurelayer.sharedfeature.xrkit.sdk.exceptions.XrKitUnavailableServiceApkTooOldException;
import com.huawei.featurelayer.sharedfeature.xrkit.sdk.listener.IFeatureEventListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

public class XrKitFeature implements IXrKitFeature {
    /**
     * Each feature instance gets its own loader, so cached package contexts are not shared between
     * instances.
     */
    public XrKitFeature() {
        loader = new RemoteContextLoader();
    }

    @Override
    public IArSceneView createArSceneView(Context context) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        try {
            // Throws NameNotFoundException when the package is not installed, which is reported
            // below as "XRKit package is not found".
            Context remoteContext = loader.resolveContext(context);
            String nativeLibraryPath = remoteContext.getApplicationInfo().nativeLibraryDir;
            Class<?> clazz = remoteContext.getClassLoader().loadClass(
                "com.huawei.featurelayer.sharedfeature.xrkit.ArSceneView");
            // The constructor found must take exactly two Context parameters, host first and
            // package second; otherwise NoSuchMethodException is thrown.
            Constructor<?> mConstructor = clazz.getConstructor(Context.class, Context.class);
            Object object = mConstructor.newInstance(context, remoteContext);
            // Guards against a loaded class that does not implement IArSceneView, which cannot be
            // returned through this interface.
            if (object instanceof IArSceneView) {
                return (IArSceneView)object;
            } else {
                throw new IllegalStateException();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("XRKit package is not found");
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("NoSuchFieldException " + e.getMessage());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("IllegalAccessException " + e.getMessage());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("ClassNotFoundException " + e.getMessage());
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("NoSuchMethodException " + e.getMessage());
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the view's constructor arrive wrapped, so only the
            // wrapper's message is carried over here.
            throw new IllegalStateException("InvocationTargetException " + e.getMessage());
        } catch (InstantiationException e) {
            throw new IllegalStateException("InstantiationException " + e.getMessage());
        }
    }

    @Override
    public IArFaceView createArFaceView() {
        // Always throws, so callers must be ready for this exception rather than a view.
        throw new XrKitUnavailableServiceApkTooOldException();
    }

    public RemoteContextLoader loader;

    @Override
    public void setFeatureEventListener(IFeatureEventListener listener) {
        throw new XrKitUnavailableServiceApkTooOldException();
    }

    public static class RemoteContextLoader {

        public Context hostContext;

        public Context packageContext;

        public final Object lock = new Object();

        /**
         * Returns a package context whose class loader has the host's class loader as parent; the
         * result is cached until a different host context arrives.
         */
        public Context resolveContext(Context context)
            throws PackageManager.NameNotFoundException, IllegalAccessException, NoSuchFieldException {
            synchronized (this.lock) {
                boolean donotHit = false;
                // Reference comparison: passing the same context twice reuses the cached package
                // context, while any other context object replaces the host and forces a rebuild.
                if (context != this.hostContext) {
                    this.hostContext = context;
                    donotHit = true;
                }
                if (this.packageContext == null || donotHit) {
                    // CONTEXT_INCLUDE_CODE makes the returned context's class loader able to load
                    // the package's code, and CONTEXT_IGNORE_SECURITY allows that code to be
                    // loaded regardless of security restrictions.
                    Context remoteContext =
                        this.hostContext.createPackageContext(
                            "com.huawei.featurelayer.sharedfeature.xrkit",
                            Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
                    Objects.toString(remoteContext);
                    ClassLoader clazzLoader = remoteContext.getClassLoader();
                    // Make the host's class loader the parent of the package's class loader.
                    Field parentClassLoader = ClassLoader.class.getDeclaredField("parent");
                    parentClassLoader.setAccessible(true);
                    // After this, lookups that delegate to the parent go to the host app's class
                    // loader.
                    parentClassLoader.set(clazzLoader, this.hostContext.getClassLoader());
                    this.packageContext = remoteContext;
                }
                return this.packageContext;
            }
        }
    }
}
