/*
 * Wraps an inflated search layout (a container, an icon and an edit field) and styles it from the
 * search_style attributes. Input from the field is passed on to a SearchView.OnQueryTextListener:
 * every text change goes to onQueryTextChange with the whole current text, and the keyboard's
 * search action goes to onQueryTextSubmit. The listener sits in one field and is read when each
 * event happens, so it can be set or replaced at any time after construction. With no listener
 * set, events are dropped, but a search action still toggles the soft keyboard. Getters expose the
 * three child views for further styling.
 */
package com.hl.awn.view.searchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hl.awn.R;

public class MySearchView extends LinearLayout {

    private Context mContext;
    private RelativeLayout search_view;
    private ImageView search_icon;
    private EditText search_edit;
    private SearchView.OnQueryTextListener queryTextListener;

    public MySearchView(Context context) {
        this(context, null);
    }

    public MySearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        // Inflating with this view as root attaches the layout's children here, which must happen
        // before initView or its lookups would find nothing.
        LayoutInflater.from(context).inflate(R.layout.search_view, this);
        // The views must be looked up before the attributes below are applied to search_view and
        // search_edit.
        initView();

        // attrs may be null, in which case every default below applies.
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.search_style);

        // styleable indices: 0 background, 1 hint, 2 text color, 3 text size
        search_view.setBackground(tArray.getDrawable(R.styleable.search_style_searchBackground));
        // The size is read as a plain integer and applied in dp, so an unset attribute gives 16dp
        // text.
        search_edit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tArray.getInteger(R.styleable.search_style_searchTextSize, 16));
        search_edit.setTextColor(tArray.getColor(R.styleable.search_style_searchTextColor, getResources().getColor(R.color.black)));
        // getString returns null when the attribute is absent, leaving the field without a hint.
        search_edit.setHint(tArray.getString(R.styleable.search_style_searchHint));
        // Every attribute read has to come before recycle, since the array must not be used
        // afterwards.
        tArray.recycle();

        // Listeners are attached only after the edit field has been found and styled.
        setView();
    }

    private void setView() {
        search_edit.addTextChangedListener(new MyTextWatcher());
        // Handles keyboard actions; only the search action starts a search.
        search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Submits whatever the field holds, which may be an empty string.
                    notifyStartSearching(search_edit.getText().toString());
                }
                // Returning true consumes every editor action, including ones that are not search
                // and so do nothing here.
                return true;
            }
        });
    }

    /**
     * Notifies the listener first, then deals with the keyboard, so the listener sees the submit
     * even if the keyboard call fails.
     */
    private void notifyStartSearching(String text) {
        if (queryTextListener != null) {
            queryTextListener.onQueryTextSubmit(text);
        }

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles rather than hides the soft keyboard, so the result depends on whether it is
        // showing at that moment.
        imm.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void initView() {
        search_view = findViewById(R.id.search_view);
        search_icon = findViewById(R.id.search_icon);
        search_edit = findViewById(R.id.search_edit);
    }

    /**
     * 文本内容改变监听
     */
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A TextWatcher also fires for text set in code, so setText on the field reaches the
            // listener too.
            if (queryTextListener != null) {
                queryTextListener.onQueryTextChange(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Passing null stops forwarding, because each event checks the field for null before using it.
     */
    public void setOnQueryTextListener(SearchView.OnQueryTextListener queryTextListener) {
        this.queryTextListener = queryTextListener;
    }

    /**
     * The getters return the live child views, so any change made through them shows at once.
     */
    public RelativeLayout getSearchView() {
        return search_view;
    }

    public ImageView getIcon() {
        return search_icon;
    }

    public EditText getEdit() {
        return search_edit;
    }

}
