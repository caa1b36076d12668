/*
 * Checks the dependency graph that the application Robolectric creates builds in onCreate. It
 * tests that the component exists, that the application's fields are injected, that app-wide
 * bindings give the same instance on every call, and that a rebuild gives new ones. It also checks
 * which base URL the rewards module gets when the backend property is cleared. One local backend
 * server is started before the application is created and stopped after all tests. The field
 * helper reads private state by reflection.
 */
package com.taldeza.va.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.taldeza.va.AppComponent;
import com.taldeza.va.TaldeZaApplication;

import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ApplicationComponentTest {
    private static BackendServer server;

    // Before the application is created: its onCreate builds the API client from the server's URL.
    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Walks from the runtime class up through each superclass and returns the first declared field
     * with this name, so a field declared in a parent of the application class is found; if no
     * class in the chain declares it, NoSuchFieldException is thrown. setAccessible lets private
     * fields be read.
     */
    static Object field(Object target, String name) throws Exception {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    @Test
    public void onCreateBuildsTheComponentAndInjectsTheApplication() throws Exception {
        TaldeZaApplication application = (TaldeZaApplication) RuntimeEnvironment.getApplication();
        ApplicationComponent component = application.getAppComponent();

        assertNotNull(component);
        assertNotNull(field(application, "lifeCycleListener"));
        assertNotNull(field(application, "databaseManager"));
        // The bus and the preferences are app-wide: one instance per component, also published
        // through AppComponent.
        assertSame(component.getBaseDependency(), component.getBaseDependency());
        assertSame(component.getAppComponent(), component.getAppComponent());
        // The component's base dependency must be the very object that the AppComponent singleton
        // holds in its baseComponent field, not an equal copy.
        assertSame(component.getBaseDependency(), AppComponent.getInstance().baseComponent);
    }

    @Test
    public void restartBuildsANewComponent() {
        TaldeZaApplication application = (TaldeZaApplication) RuntimeEnvironment.getApplication();
        ApplicationComponent before = application.getAppComponent();

        // Rebuilding on the same application must replace both the component and its base
        // dependency, so nothing from the previous graph is shared.
        application.initAppComponent();

        assertNotSame(before, application.getAppComponent());
        assertNotSame(before.getBaseDependency(), application.getAppComponent().getBaseDependency());
    }

    @Test
    public void withoutTheBackendSettingTheStoredServerUrlIsUsed() throws Exception {
        // clearProperty returns the previous value, which the finally block puts back so later
        // tests in the class still see the backend URL.
        String backend = System.clearProperty(BackendServer.URL_PROPERTY);
        try {
            ApplicationModules modules = new ApplicationModules((TaldeZaApplication) RuntimeEnvironment.getApplication());
            // equals is called on the stored server URL, so a null stored URL throws instead of
            // failing the assertion.
            assertTrue(modules.module.provideAppPreferences().getServerUrl().equals(field(modules.rewardsModule, "baseUrl")));
        } finally {
            System.setProperty(BackendServer.URL_PROPERTY, backend);
        }
    }
}
