package com.hl.awn.interfaces;

public interface OnPersonalDataPhoneInterface {

    /**
     * code requests a verification code, update submits it, and imgCode reports the image-code
     * state.
     */
    void code(String type,String phone);

    void update(String phone,String code,String sysUserId);

    void imgCode(String type,boolean imgCode);
}
