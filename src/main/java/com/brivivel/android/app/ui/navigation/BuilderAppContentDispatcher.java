package com.brivivel.android.app.ui.navigation;

/**
 * The builder app flavour's ContentDispatcher. It holds the registrations every flavour shares;
 * the flavour's own content types (home, events list and search, login, sign up, ...) are not
 * registered yet.
 */
public class BuilderAppContentDispatcher extends ContentDispatcher {

    public BuilderAppContentDispatcher() {
        super();
    }
}
