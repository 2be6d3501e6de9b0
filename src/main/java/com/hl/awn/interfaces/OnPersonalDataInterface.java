package com.hl.awn.interfaces;

public interface OnPersonalDataInterface {

    /**
     * The type argument tells the receiver which field the value belongs to.
     */
    void update(int type, String value);
}
