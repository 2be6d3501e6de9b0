/*
 * Callback for a tapped list item, or for a child view inside one.
 */
package com.hl.awn.interfaces;

public interface AdapterOnClickInterface  {
    // type:表示子元素的item哪一个view
    void onItemClickChild(int position,int childPosition,int type);

    void onItemClick(int position,int type);
}
