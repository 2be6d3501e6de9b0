/*
 * Shows a fixed layout, with no data loading or click handling of its own.
 */
package com.hl.awn.ui.fragment;

import com.hl.awn.R;
import com.hl.awn.base.BaseMultiStateFragment;

public class GardenSynopsisFragment extends BaseMultiStateFragment {


    @Override
    protected void onCreateView() {
        super.onCreateView();
        setContentView(R.layout.fragment_garden_synopsis);
    }

}
