/*
 * Builds bottom-sheet dialogs for playback speed, the play list, sharing, an application form and
 * personal-data edits. Each method inflates a layout, wires click listeners that check the input
 * and pass the result to a caller-supplied callback, then sets the content view and shows the
 * sheet. A failed check shows a short toast and leaves the sheet open. Only the phone dialog
 * returns its sheet; the others keep no reference after showing it.
 */
package com.hl.awn.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hl.awn.R;
import com.hl.awn.adapter.DialogPlayListAdapter;
import com.hl.awn.adapter.DialogSpeedAdapter;
import com.hl.awn.interfaces.OnClickListAppleInterface;
import com.hl.awn.interfaces.OnItemClickListInterface;
import com.hl.awn.interfaces.OnPersonalDataInterface;
import com.hl.awn.interfaces.OnPersonalDataPhoneInterface;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.response.AudioDetailsResponse;
import com.hl.music.MusicPlayView;

import java.util.List;

public class DialogUtils {
    /**
     * speedArr only feeds the list labels; the speed that is set comes from the row position
     * below, so the row order must match the sequence 0.5, 0.75, 1.0, 1.25, 1.5, 2.
     */
    public static void speedDialog(Context context, String[]speedArr, MusicPlayView musicPlayView){
        BottomSheetDialog speedDialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_speed, null);
        RecyclerView recyclerView = view.findViewById(R.id.list);
        DialogSpeedAdapter dialogSpeedAdapter = new DialogSpeedAdapter(context,speedArr,R.layout.item_dialog_speed);
        dialogSpeedAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // Maps the row index to a rate, e.g. position 3 sets 1.25; a position above 5 changes
            // nothing, but the sheet still closes.
            switch (position){
                case 0:
                    musicPlayView.setSpeed(0.5);
                    break;
                case 1:
                    musicPlayView.setSpeed(0.75);
                    break;
                case 2:
                    musicPlayView.setSpeed(1.0);
                    break;
                case 3:
                    musicPlayView.setSpeed(1.25);
                    break;
                case 4:
                    musicPlayView.setSpeed(1.5);
                    break;
                case 5:
                    musicPlayView.setSpeed(2f);
                    break;
            }
            speedDialog.dismiss();
        });
        RecyclerViewManager.getInstance().initNormalRecyclerView(context,recyclerView,dialogSpeedAdapter);
        speedDialog.setContentView(view);
        speedDialog.show();
    }
    /**
     * Reuses the speed layout and replaces its title text, so only the adapter and the row layout
     * differ from the speed sheet.
     */
    public static void playListDialog(Context context,List<AudioDetailsResponse.DataBean.AudioSeriesListBean> data, OnItemClickListInterface oicli){
        BottomSheetDialog speedDialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_speed, null);
        TextView textView = view.findViewById(R.id.tv);
        textView.setText("播放列表");
        RecyclerView recyclerView = view.findViewById(R.id.list);
        DialogPlayListAdapter dialogPlayListAdapter = new DialogPlayListAdapter(context,data,R.layout.item_dialog_play_list);
        dialogPlayListAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // The callback gets the row index within data before the sheet is dismissed.
            oicli.onItemClick(position);
            speedDialog.dismiss();
        });
        RecyclerViewManager.getInstance().initNormalRecyclerView(context,recyclerView,dialogPlayListAdapter);
        speedDialog.setContentView(view);
        speedDialog.show();
    }
    /**
     * Shows the share sheet; only the cancel row closes it.
     */
    public static void shareDialog(Context context){
        BottomSheetDialog speedDialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        LinearLayout lltWX = view.findViewById(R.id.lltWX);
        LinearLayout lltFriend = view.findViewById(R.id.lltFriend);
        AppCompatTextView tvCancel = view.findViewById(R.id.tvCancel);
        lltWX.setOnClickListener(v -> {

        });
        lltFriend.setOnClickListener(v -> {

        });
        tvCancel.setOnClickListener(v -> {
            speedDialog.dismiss();
        });

        speedDialog.setContentView(view);
        speedDialog.show();
    }
    /**
     * On submit, checks name, phone, email and company in that order; the first field that is
     * empty after trimming shows its toast and stops the submit.
     */
    public static void applyDialog(Context context, OnClickListAppleInterface oclai){
        BottomSheetDialog speedDialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_apply, null);
        AppCompatImageView imgDelete = view.findViewById(R.id.imgDelete);
        AppCompatEditText editName = view.findViewById(R.id.editName);
        AppCompatEditText editPhone = view.findViewById(R.id.editPhone);
        AppCompatEditText editEmail = view.findViewById(R.id.editEmail);
        AppCompatEditText editCompanyName = view.findViewById(R.id.editCompanyName);
        AppCompatTextView tvApple = view.findViewById(R.id.tvApple);
        imgDelete.setOnClickListener(v -> {
            speedDialog.dismiss();
        });
        tvApple.setOnClickListener(v -> {
            // Each field is read and trimmed again when it is passed to the callback, so the text
            // that was checked is the text that is sent.
            if (TextUtils.isEmpty(editName.getText().toString().trim())){
                ToastUtils.showShort("请输入您的姓名");
                return;
            }
            if (TextUtils.isEmpty(editPhone.getText().toString().trim())){
                ToastUtils.showShort("请输入您的联系方式");
                return;
            }
            if (TextUtils.isEmpty(editEmail.getText().toString().trim())){
                ToastUtils.showShort("请输入您的电子邮箱");
                return;
            }
            if (TextUtils.isEmpty(editCompanyName.getText().toString().trim())){
                ToastUtils.showShort("请输入您的公司名称");
                return;
            }
            // The sheet closes before the callback receives the four trimmed values; phone and
            // email are only checked for being non-empty.
            speedDialog.dismiss();
            oclai.onItemClick(editName.getText().toString().trim(),editPhone.getText().toString().trim(),
                    editEmail.getText().toString().trim(),editCompanyName.getText().toString().trim());
        });
        speedDialog.setContentView(view);
        speedDialog.show();
    }
    /**
     * position is passed back unchanged so the caller knows which entry to update; tapping either
     * option sends its label and closes the sheet.
     */
    public static void sexPersonageDialog(Context context,int position, OnPersonalDataInterface opdi){
        BottomSheetDialog speedDialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sex, null);
        AppCompatTextView tvMan = view.findViewById(R.id.tvMan);
        AppCompatTextView tvWoman = view.findViewById(R.id.tvWoman);
        tvMan.setOnClickListener(v -> {
            opdi.update(position,"男");
            speedDialog.dismiss();
        });
        tvWoman.setOnClickListener(v -> {
            opdi.update(position,"女");
            speedDialog.dismiss();
        });
        speedDialog.setContentView(view);
        speedDialog.show();
    }
    /**
     * message appears as the input hint; submit is refused while the trimmed text is empty,
     * otherwise the callback gets position and the trimmed text before the sheet closes.
     */
    public static void normalPersonage1Dialog(Context context,String message,int position, OnPersonalDataInterface opdi){
        BottomSheetDialog speedDialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_normal, null);
        AppCompatEditText editContent = view.findViewById(R.id.editContent);
        AppCompatTextView tvSumbit = view.findViewById(R.id.tvSumbit);
        editContent.setHint(message);
        tvSumbit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(editContent.getText().toString().trim())){
                ToastUtils.showShort("请输入内容");
                return;
            }
            opdi.update(position,editContent.getText().toString().trim());
            speedDialog.dismiss();
        });
        speedDialog.setContentView(view);
        speedDialog.show();
    }
    /**
     * Returns the sheet after showing it, giving the caller a handle to it.
     */
    public static BottomSheetDialog phonePersonage1Dialog(Context context, OnPersonalDataPhoneInterface opdpi){
        BottomSheetDialog speedDialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_phone, null);
        AppCompatEditText editPhone = view.findViewById(R.id.editPhone);
        AppCompatEditText editCode = view.findViewById(R.id.editCode);
        AppCompatEditText editImgCode = view.findViewById(R.id.editImgCode);
        AppCompatTextView tvCode = view.findViewById(R.id.tvCode);
        AppCompatTextView tvSumbit = view.findViewById(R.id.tvSumbit);
        AppCompatTextView tvImg = view.findViewById(R.id.tvImg);
        // Bound to the code button with 60000 and 1000; it is started only after the phone and
        // image-code checks pass.
        TimeCountModel timeCountModel = new TimeCountModel(context,tvCode,60000,1000);
        tvCode.setOnClickListener(v -> {
            // A code is requested only for a phone number that passes RegexUtils.isMobileExact and
            // with a non-empty image code.
            if (!RegexUtils.isMobileExact(editPhone.getText().toString().trim())){
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(editImgCode.getText().toString().trim())){
                ToastUtils.showShort("请输入图形验证码");
                return;
            }
            timeCountModel.start();
            opdpi.code(editPhone.getText().toString().trim(),editImgCode.getText().toString().trim());
        });
        tvImg.setOnClickListener(v -> {
            if (!RegexUtils.isMobileExact(editPhone.getText().toString().trim())){
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            // true marks a tap on the image button; the focus listener below sends false for the
            // same request.
            opdpi.imgCode(editPhone.getText().toString().trim(),true);
        });
        tvSumbit.setOnClickListener(v -> {
            // Submit repeats the phone and image-code checks of the code button, then requires a
            // non-empty verification code; here the callback runs before the sheet closes, unlike
            // applyDialog.
            if (!RegexUtils.isMobileExact(editPhone.getText().toString().trim())){
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(editImgCode.getText().toString().trim())){
                ToastUtils.showShort("请输入图形验证码");
                return;
            }
            if (TextUtils.isEmpty(editCode.getText().toString().trim())){
                ToastUtils.showShort("请输入验证码");
                return;
            }
            opdpi.update(editPhone.getText().toString().trim(),editCode.getText().toString().trim(),
                    editImgCode.getText().toString().trim());
            speedDialog.dismiss();
        });

        editPhone.setOnFocusChangeListener((v, hasFocus) -> {
            // Leaving the phone field with a valid number triggers imgCode automatically; an
            // invalid number is ignored without a toast.
            if (!hasFocus) {
                if (!RegexUtils.isMobileExact(editPhone.getText().toString().trim())){
                    return;
                }
                opdpi.imgCode(editPhone.getText().toString().trim(),false);
            }
        });
        speedDialog.setContentView(view);
        speedDialog.show();
        return speedDialog;
    }
}
