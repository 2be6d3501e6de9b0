package com.hl.awn.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.view.WindowManager

import com.hl.awn.R
import com.hl.awn.base.BaseActivity

class LaunchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the window setup below so the base class skips its bar.
        IsShowBar = false
        // Must run before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_launch)
    }

    override fun initTitleBarView() {

    }


    override fun initImmersionBar() {

    }

    override fun initData() {
        // Handler bound to the main looper; after 3000 ms it opens HomeActivity, then finishes so
        // Back does not return here. Kept in mHandler, whose tasks the base class drops on destroy.
        mHandler = Handler()
        mHandler.postDelayed(Runnable {
            goNext()
            finish()
        }, 3000)
    }

    override fun initView() {

    }


    private fun goNext() {
        toActivity(HomeActivity::class.java)
    }

}
