package com.hl.awn.interfaces;

public interface OnItemClickListInterface {

    /**
     * Passes back the list position of the tapped item.
     */
    void onItemClick(int position);
}
