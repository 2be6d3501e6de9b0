/*
 * Connects MainActivity's annotated fields and its onViewClicked handler to the views of the
 * inflated layout. The constructor looks up each id under a root view, casts the view to the
 * field's type and stores it on the target. For the thirteen clickable views it also keeps the
 * view in a private field and installs a debouncing listener that forwards to onViewClicked.
 * unbind undoes all of this once, clearing the target's fields and removing the listeners.
 */
package com.hl.awn.ui.activity.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

/**
 * Holds the activity and one reference per clickable view from construction until unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is active. unbind sets it to null and uses that as its
     * already-cleared flag.
     */
    private MainActivity target;

    /**
     * Kept only so unbind can remove the listeners. The edit texts and the flipper have no click
     * handler, so they have no entry here.
     */
    private View tvMsgCodeClickView;
    private View tvMsgImgClickView;
    private View imgMsgCodeDeleteClickView;
    private View tvAgreementClickView;
    private View btnMsgClickView;
    private View tvAccoutLoginClickView;
    private View imgAccoutDeleteClickView;
    private View imgAccoutSeeClickView;
    private View tvForgetPwdClickView;
    private View btnAccoutClickView;
    private View tvMsgLoginClickView;
    private View tvPrivacyClickView;
    private View heLeClickView;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so it works only after setContentView
        // has inflated activity_main.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id, or a view of another class, throws with the quoted
     * description. A layout change therefore fails at bind time instead of later as a null field.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Field-only binding: the view is found and cast in one step, and no listener is set.
        target.editMsgPhone = Utils.findRequiredViewAsType(source, R.id.editMsgPhone, "field 'editMsgPhone'", AppCompatEditText.class);
        // A view that is both a field and a click source is found once as a View and then cast for
        // the field. The same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.tvMsgCode, "field 'tvMsgCode' and method 'onViewClicked'");
        target.tvMsgCode = Utils.castView(view, R.id.tvMsgCode, "field 'tvMsgCode'", AppCompatTextView.class);
        tvMsgCodeClickView = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
        // main thread has run once after the handled click. This keeps a fast double tap from
        // running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener calls the single onViewClicked method, which tells the views
                // apart by getId.
                target.onViewClicked(clicked);
            }
        });
        target.editMsgImgCode = Utils.findRequiredViewAsType(source, R.id.editMsgImgCode, "field 'editMsgImgCode'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tvMsgImg, "field 'tvMsgImg' and method 'onViewClicked'");
        target.tvMsgImg = Utils.castView(view, R.id.tvMsgImg, "field 'tvMsgImg'", AppCompatTextView.class);
        tvMsgImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The SMS code field is only bound; imgMsgCodeDelete, bound next, is the click target that
        // clears it.
        target.editMsgCode = Utils.findRequiredViewAsType(source, R.id.editMsgCode, "field 'editMsgCode'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.imgMsgCodeDelete, "field 'imgMsgCodeDelete' and method 'onViewClicked'");
        target.imgMsgCodeDelete = Utils.castView(view, R.id.imgMsgCodeDelete, "field 'imgMsgCodeDelete'", AppCompatImageView.class);
        imgMsgCodeDeleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAgreement, "field 'tvAgreement' and method 'onViewClicked'");
        target.tvAgreement = Utils.castView(view, R.id.tvAgreement, "field 'tvAgreement'", AppCompatTextView.class);
        tvAgreementClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // btnMsg and btnAccout start server requests from onViewClicked, so the debounce on them
        // limits repeated sends from one quick double tap.
        view = Utils.findRequiredView(source, R.id.btnMsg, "field 'btnMsg' and method 'onViewClicked'");
        target.btnMsg = Utils.castView(view, R.id.btnMsg, "field 'btnMsg'", AppCompatButton.class);
        btnMsgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAccoutLogin, "field 'tvAccoutLogin' and method 'onViewClicked'");
        target.tvAccoutLogin = Utils.castView(view, R.id.tvAccoutLogin, "field 'tvAccoutLogin'", AppCompatTextView.class);
        tvAccoutLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The account phone field is only bound; its delete icon is bound next with a click
        // listener.
        target.editAccoutPhone = Utils.findRequiredViewAsType(source, R.id.editAccoutPhone, "field 'editAccoutPhone'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.imgAccoutDelete, "field 'imgAccoutDelete' and method 'onViewClicked'");
        target.imgAccoutDelete = Utils.castView(view, R.id.imgAccoutDelete, "field 'imgAccoutDelete'", AppCompatImageView.class);
        imgAccoutDeleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // editAccoutPwd is only bound. Its visibility is toggled from the imgAccoutSee click.
        target.editAccoutPwd = Utils.findRequiredViewAsType(source, R.id.editAccoutPwd, "field 'editAccoutPwd'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.imgAccoutSee, "field 'imgAccoutSee' and method 'onViewClicked'");
        target.imgAccoutSee = Utils.castView(view, R.id.imgAccoutSee, "field 'imgAccoutSee'", AppCompatImageView.class);
        imgAccoutSeeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvForgetPwd, "field 'tvForgetPwd' and method 'onViewClicked'");
        target.tvForgetPwd = Utils.castView(view, R.id.tvForgetPwd, "field 'tvForgetPwd'", AppCompatTextView.class);
        tvForgetPwdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAccout, "field 'btnAccout' and method 'onViewClicked'");
        target.btnAccout = Utils.castView(view, R.id.btnAccout, "field 'btnAccout'", AppCompatButton.class);
        btnAccoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMsgLogin, "field 'tvMsgLogin' and method 'onViewClicked'");
        target.tvMsgLogin = Utils.castView(view, R.id.tvMsgLogin, "field 'tvMsgLogin'", AppCompatTextView.class);
        tvMsgLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // flipper is only bound. Page switches come from the tvAccoutLogin and tvMsgLogin clicks.
        target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
        view = Utils.findRequiredView(source, R.id.tvPrivacy, "field 'tvPrivacy' and method 'onViewClicked'");
        target.tvPrivacy = Utils.castView(view, R.id.tvPrivacy, "field 'tvPrivacy'", AppCompatTextView.class);
        tvPrivacyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // he_le is a LinearLayout used as a click target. Its click finishes the activity.
        view = Utils.findRequiredView(source, R.id.he_le, "field 'he_le' and method 'onViewClicked'");
        target.he_le = Utils.castView(view, R.id.he_le, "field 'he_le'", LinearLayout.class);
        heLeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Valid once per binding. The activity must not read its view fields after this call.
     */
    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second call finds target null and throws instead of working on fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated or re-entrant call fails at the check above.
        this.target = null;

        // Nulls the activity's view fields so it no longer refers to the views. Code that reads
        // them afterwards gets null.
        target.editMsgPhone = null;
        target.tvMsgCode = null;
        target.editMsgImgCode = null;
        target.tvMsgImg = null;
        target.editMsgCode = null;
        target.imgMsgCodeDelete = null;
        target.tvAgreement = null;
        target.btnMsg = null;
        target.tvAccoutLogin = null;
        target.editAccoutPhone = null;
        target.imgAccoutDelete = null;
        target.editAccoutPwd = null;
        target.imgAccoutSee = null;
        target.tvForgetPwd = null;
        target.btnAccout = null;
        target.tvMsgLogin = null;
        target.flipper = null;
        target.tvPrivacy = null;
        target.he_le = null;

        // Each listener refers to the target. Removing the listeners stops clicks from reaching
        // the activity after unbind.
        tvMsgCodeClickView.setOnClickListener(null);
        tvMsgCodeClickView = null;
        tvMsgImgClickView.setOnClickListener(null);
        tvMsgImgClickView = null;
        imgMsgCodeDeleteClickView.setOnClickListener(null);
        imgMsgCodeDeleteClickView = null;
        tvAgreementClickView.setOnClickListener(null);
        tvAgreementClickView = null;
        btnMsgClickView.setOnClickListener(null);
        btnMsgClickView = null;
        tvAccoutLoginClickView.setOnClickListener(null);
        tvAccoutLoginClickView = null;
        imgAccoutDeleteClickView.setOnClickListener(null);
        imgAccoutDeleteClickView = null;
        imgAccoutSeeClickView.setOnClickListener(null);
        imgAccoutSeeClickView = null;
        tvForgetPwdClickView.setOnClickListener(null);
        tvForgetPwdClickView = null;
        btnAccoutClickView.setOnClickListener(null);
        btnAccoutClickView = null;
        tvMsgLoginClickView.setOnClickListener(null);
        tvMsgLoginClickView = null;
        tvPrivacyClickView.setOnClickListener(null);
        tvPrivacyClickView = null;
        // Same pattern for the last click view. Every click field is set to null after its
        // listener is removed, so the views are no longer referenced here either.
        heLeClickView.setOnClickListener(null);
        heLeClickView = null;
    }
}
