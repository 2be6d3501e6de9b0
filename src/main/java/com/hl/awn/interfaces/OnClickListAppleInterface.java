package com.hl.awn.interfaces;

public interface OnClickListAppleInterface {

    /**
     * Carries the dialog texts plus a tag that identifies which dialog was used.
     */
    void onItemClick(String content,String btnStr,String cancelStr,String tag);

}
