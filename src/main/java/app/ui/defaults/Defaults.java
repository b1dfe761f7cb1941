/*
 * Holds one shared c_2 instance, built with 0x12 when the class initializes.
 */
package app.ui.defaults;

import D.c_2;

public abstract class Defaults {

    public static final c_2 factory = new c_2(0x12);
}
