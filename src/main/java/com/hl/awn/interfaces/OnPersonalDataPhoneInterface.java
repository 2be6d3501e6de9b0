/*
 * Callback whose three methods pass a phone number along with code strings or a show flag.
 */
package com.hl.awn.interfaces;

public interface OnPersonalDataPhoneInterface {

    void code(String phone,String imgCode);

    void update(String phone,String code,String imgCode);

    void imgCode(String phone,boolean show);
}
