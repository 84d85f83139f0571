/*
 * Creates one AppContainer in onCreate and exposes it through the public container field.
 */
package ru.qualador.app;

import android.app.Application;

import app.container.AppContainer;

public final class QualaDorApp extends Application {

    public AppContainer container;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.container = new AppContainer(this);
    }
}
