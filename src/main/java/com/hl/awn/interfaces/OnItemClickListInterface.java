package com.hl.awn.interfaces;

public interface OnItemClickListInterface {

    /**
     * Passes back an id rather than a list position.
     */
    void onItemClick(int id);
}
