package com.hl.awn.interfaces;

public interface OnPersonalDataInterface {

    /**
     * The imageType argument tells the receiver which image the url belongs to.
     */
    void update(int imageType, String url);
}
