/*
 * Holds the Application statically for this package; T reads it and shows nothing while it is
 * null.
 */
package com.ralvotro.libutils;

import android.app.Application;

public class App {
    private static Application instance;

    public static void setInstance(Application application) {
        instance = application;
    }

    public static Application getInstance() {
        return instance;
    }
}
