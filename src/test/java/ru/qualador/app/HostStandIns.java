/*
 * Robolectric calls onSetupApplicationState while it sets up each test environment. Installing the
 * key store provider there makes it available to the application's startup code.
 */
package ru.qualador.app;

import keystore.AndroidKeyStoreProvider;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Switches on the host stand-ins before Robolectric creates the application: the AndroidKeyStore
 * provider. Registered in META-INF/services, so no test turns it on itself.
 */
public final class HostStandIns implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreProvider.install();
    }
}
