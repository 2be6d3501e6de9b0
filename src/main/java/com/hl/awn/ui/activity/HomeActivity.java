package com.hl.awn.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.hl.awn.R;
import com.hl.awn.base.BaseMultiStateActivity;
import com.hl.awn.constant.ConstantOther;
import com.hl.awn.eventbus.EventMsg;
import com.hl.awn.ui.activity.login.MainActivity;
import com.hl.awn.ui.fragment.CopyRightFragment;
import com.hl.awn.ui.fragment.GardenFragment;
import com.hl.awn.ui.fragment.HomeFragment;
import com.hl.awn.ui.fragment.MyFragment;
import com.hl.awn.ui.fragment.ProtectionFragment;
import com.hl.awn.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseMultiStateActivity {

    @BindView(R.id.fr)
    FrameLayout fr;
    @BindView(R.id.lltHome)
    LinearLayout lltHome;
    @BindView(R.id.lltCopyright)
    LinearLayout lltCopyright;
    @BindView(R.id.lltProtection)
    LinearLayout lltProtection;
    @BindView(R.id.lltGarden)
    LinearLayout lltGarden;
    @BindView(R.id.lltMy)
    LinearLayout lltMy;
    @BindView(R.id.llt_bottom)
    LinearLayout lltBottom;
    private HomeFragment homeFragment;
    private CopyRightFragment copyRightFragment;
    private ProtectionFragment protectionFragment;
    private GardenFragment gardenFragment;
    private MyFragment myFragment;
    private int copyRight_index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Paired with the unregister in onDestroy; without that, the bus would keep a reference to
        // this activity after it is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The other four tab fragments are created fresh each time initView runs.
        homeFragment = new HomeFragment();
        protectionFragment = new ProtectionFragment();
        gardenFragment = new GardenFragment();
        myFragment = new MyFragment();
        // The copyright page the system restored after recreating this screen, if any.
        copyRightFragment = (CopyRightFragment) getSupportFragmentManager().findFragmentByTag("home_copyright");
    }

    @Override
    protected void initData() {
        super.initData();
        // Opens the home tab first; initView must have run before this so the fragments are not
        // null.
        selectState(0);
    }

    @OnClick({R.id.lltHome, R.id.lltCopyright, R.id.lltProtection, R.id.lltGarden, R.id.lltMy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lltHome:
                selectState(0);
                break;
            case R.id.lltCopyright:
                selectState(1);
                break;
            case R.id.lltProtection:
                selectState(2);
                break;
            case R.id.lltGarden:
                selectState(3);
                break;
            case R.id.lltMy:
                // The my tab opens only when logged in; otherwise the login screen starts and the
                // current tab stays selected.
                if(Utils.isLogin()) {
                    selectState(4);
                }else {
                    toActivity(MainActivity.class);
                }
                break;
        }
    }

    private void selectState(int index) {
        if (index == 0) {
            lltHome.setSelected(true);
            lltCopyright.setSelected(false);
            lltProtection.setSelected(false);
            lltGarden.setSelected(false);
            lltMy.setSelected(false);
            showFragment(homeFragment, "home_home", R.id.fr);
        } else if (index == 1) {
            lltHome.setSelected(false);
            lltCopyright.setSelected(true);
            lltProtection.setSelected(false);
            lltGarden.setSelected(false);
            lltMy.setSelected(false);
            if(copyRightFragment==null){
                copyRightFragment = new CopyRightFragment(copyRight_index);
            }
            // The tag must match the lookup in initView for a restored fragment to be found.
            showFragment(copyRightFragment, "home_copyright", R.id.fr);
        } else if (index == 2) {
            lltHome.setSelected(false);
            lltCopyright.setSelected(false);
            lltProtection.setSelected(true);
            lltGarden.setSelected(false);
            lltMy.setSelected(false);
            showFragment(protectionFragment, "home_protection", R.id.fr);
        } else if (index == 3) {
            lltHome.setSelected(false);
            lltCopyright.setSelected(false);
            lltProtection.setSelected(false);
            lltGarden.setSelected(true);
            lltMy.setSelected(false);
            showFragment(gardenFragment, "home_garden", R.id.fr);
        } else if (index == 4) {
            lltHome.setSelected(false);
            lltCopyright.setSelected(false);
            lltProtection.setSelected(false);
            lltGarden.setSelected(false);
            lltMy.setSelected(true);
            showFragment(myFragment, "home_my", R.id.fr);
        }
    }

    /**
     * Runs on the main thread, so it can touch views and fragments directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventMsg msg) {
        switch (msg.what) {
            case ConstantOther.EVENT_COPYRIGHT_REGISTER:
                if (copyRightFragment == null) {
                    copyRight_index = 0;
                    selectState(1);
                } else {
                    selectState(1);
                    copyRightFragment.selectState(0);
                }
                break;
            case ConstantOther.EVENT_COPYRIGHT_DEAL:
                if (copyRightFragment == null) {
                    copyRight_index = 1;
                    selectState(1);
                } else {
                    selectState(1);
                    copyRightFragment.selectState(1);
                }
                break;
            case ConstantOther.EVENT_GARDEN:
                selectState(3);
                break;
            case ConstantOther.EVENT_PROTECTION:
                selectState(2);
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows it.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Example: a press at time T sets exitTime to T; a second press at T+1500 is
                // within 2000 ms and calls clearActivity, while one at T+2500 shows the toast
                // again.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    ToastUtils.showShort("再按一次退出");
                    exitTime = System.currentTimeMillis();
                } else {
                    clearActivity();
                }
                // Returning true consumes the press, so super.onKeyDown is not reached.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
