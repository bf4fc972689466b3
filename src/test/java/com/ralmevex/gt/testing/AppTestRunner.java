/*
 * A Robolectric runner for tests that need network callbacks delivered on the main looper. It
 * gives each test its own class-loader configuration. It loads retrofit2.Platform in that loader
 * while the VM name reads Dalvik, then restores the name before the normal setup.
 * startContentProviders is a separate helper that tests call to create the manifest's providers.
 */
package com.ralmevex.gt.testing;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs tests the way the app runs: Retrofit 2.x posts its callbacks to the main looper (as on a
 * phone) only if it first loads with java.vm.name=Dalvik. Tests that idle the main looper then
 * see the callbacks on the test thread.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * A sandbox of its own, so that retrofit2.Platform has not been loaded in it by a test on
     * another runner.
     */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Classes in the standin package are loaded without instrumentation, and this differing
        // configuration is also what keeps the sandbox separate.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotInstrumentPackage("standin").build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrapped) throws Throwable {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Initializing the class in the test's own loader runs its static setup now, while the
            // property still reads Dalvik.
            Class.forName("retrofit2.Platform", true, bootstrapped.getDeclaringClass().getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm); // OkHttp and the rest still see the real JVM
        }
        // Robolectric's own setup runs only after the property is back to its real value.
        super.beforeTest(sandbox, method, bootstrapped);
    }

    /**
     * Creates the content providers of the app's manifest, as Android does when it starts the app
     * (Robolectric creates them only when asked). Picasso starts from its provider.
     */
    public static void startContentProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // A package with no providers yields null here, which becomes an empty loop.
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            // Each provider is created and registered under its manifest authority; a class that
            // is not a ContentProvider fails the cast.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }
}
