package com.brivivel.android.app.dagger;

/**
 * The flavour's app-wide bindings. This flavour adds none; the component accepts the module but
 * does not use it.
 */
public class FlavorAppModule {
}
