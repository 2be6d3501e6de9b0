/*
 * Callback with a single method that takes no arguments and returns nothing.
 */
package com.hl.awn.interfaces;

public interface EasyPopupInterface {
    void surePop();
}
