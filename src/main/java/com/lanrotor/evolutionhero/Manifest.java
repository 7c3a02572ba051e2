/*
 * Holds a single permission name constant under this app's package.
 */
package com.lanrotor.evolutionhero;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.lanrotor.evolutionhero.permission.C2D_MESSAGE";
    }
}
