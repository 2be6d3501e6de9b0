package com.hl.awn.interfaces;

public interface OnClickListAppleInterface {

    /**
     * Carries the name, phone, email and company name typed into the apply dialog.
     */
    void onItemClick(String name,String phone,String email,String companyName);

}
