/*
 * Shows centred EasyPopup windows: a confirm dialog, a version-update notice and a QR-code panel,
 * through a lazily created shared instance. Each method returns early when the context is null or
 * belongs to a finishing activity, builds a dimmed popup from a layout, wires its buttons and
 * shows it centred over popView.
 */
package com.hl.awn.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.hl.awn.R;
import com.hl.awn.interfaces.EasyPopupInterface;
import com.zyyoona7.popup.EasyPopup;

public class EasyPopupUtils {
    public static EasyPopupUtils instance;

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static EasyPopupUtils getInstance() {
        if (instance == null) {
            synchronized (EasyPopupUtils.class) {
                if (instance == null) {
                    instance = new EasyPopupUtils();
                }
            }
        }
        return instance;
    }

    public void getCenterPop(Context pContext, int message, EasyPopupInterface easyPopupInterface, View popView) {
        // Resolves the string resource id to text and uses the default layout.
        getCenterPop(pContext,pContext.getResources().getString(message),easyPopupInterface,0,popView);
    }
    public void getCenterPop(Context pContext, String message, EasyPopupInterface easyPopupInterface, View popView) {
        getCenterPop(pContext,message,easyPopupInterface,0,popView);
    }
    public void getCenterPop(Context pContext, String message, EasyPopupInterface easyPopupInterface, int type, View popView) {
        if (pContext == null || (pContext instanceof Activity && ((Activity) pContext).isFinishing())) {
            return;
        }
        // type is a layout id, 0 meaning the default center_pop; a custom layout must contain
        // views with ids tv_cancel and tv_sure, plus tv_content when message is non-null.
        if (type == 0){
            type = R.layout.center_pop;
        }
        EasyPopup easyPopup = EasyPopup.create().setContentView(pContext, type)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                //允许背景变暗
                .setBackgroundDimEnable(true)
                //变暗的透明度(0-1)，0为完全透明
                .setDimValue(0.4f)
                .apply();
        TextView tvNO = easyPopup.findViewById(R.id.tv_cancel);
        tvNO.setOnClickListener(view -> {
            easyPopup.dismiss();
        });
        TextView tvYES = easyPopup.findViewById(R.id.tv_sure);
        // Confirm closes the popup first and then calls surePop; cancel only closes it.
        tvYES.setOnClickListener(view -> {
            easyPopup.dismiss();
            easyPopupInterface.surePop();
        });

        // A null message keeps the layout's own text.
        if (message != null) {
            TextView tv_message = easyPopup.findViewById(R.id.tv_content);
            tv_message.setText(message);
        }
        easyPopup.showAtLocation(popView, Gravity.CENTER, 0, 0);

    }
    public EasyPopup getVersionUpdatePop(Context pContext, EasyPopupInterface easyPopupInterface, View popView) {
        if (pContext == null || (pContext instanceof Activity && ((Activity) pContext).isFinishing())) {
            return null;
        }
        // Outside taps do not close this popup, so it ends only through its cancel button or the
        // caller.
        EasyPopup easyPopup = EasyPopup.create().setContentView(pContext, R.layout.updateversion)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(false)
                //允许背景变暗
                .setBackgroundDimEnable(true)
                //变暗的透明度(0-1)，0为完全透明
                .setDimValue(0.4f)
                .apply();
        TextView tvCancel = easyPopup.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(view -> {
            easyPopup.dismiss();
        });
        // surePop runs on every dismissal, including the cancel button, not only on a
        // confirmation.
        easyPopup.setOnDismissListener(() -> easyPopupInterface.surePop());
        easyPopup.showAtLocation(popView, Gravity.CENTER, 0, 0);
        return easyPopup;
    }

    /**
     * Same guard and dimming as the update popup; cancel only dismisses, and the popup is returned
     * for the caller to hold.
     */
    public EasyPopup QRCodePop(Context pContext, View popView) {
        if (pContext == null || (pContext instanceof Activity && ((Activity) pContext).isFinishing())) {
            return null;
        }
        EasyPopup easyPopup = EasyPopup.create().setContentView(pContext, R.layout.qr_code)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(false)
                //允许背景变暗
                .setBackgroundDimEnable(true)
                //变暗的透明度(0-1)，0为完全透明
                .setDimValue(0.4f)
                .apply();

        AppCompatTextView tvCancel = easyPopup.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(view -> {
            easyPopup.dismiss();
        });

        easyPopup.showAtLocation(popView, Gravity.CENTER, 0, 0);
        return easyPopup;
    }
}
