/*
 * Collects a four-digit code without an EditText: the view reports itself as a text editor so the
 * soft keyboard opens in number mode, and digits arrive as committed keyboard text or as hardware
 * digit keys. Both paths go through input, which appends to the shared builder, notifies the
 * listener and redraws; the key listener is given this view. onDraw paints four square cells and
 * the digits typed so far.
 */
package com.melvitix.tools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.ui.widget.VerifyCodeKeyListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 验证码输入框：4 个格子，每格一位数字；删除键由 VerifyCodeKeyListener 处理
 */
public class VerifyCodeView extends View {

    private static final int LENGTH = 4;

    /**
     * Public so the key listener can edit the code directly; filling through input never takes it
     * past four characters.
     */
    public final StringBuilder codeBuilder = new StringBuilder();
    /**
     * Time of the last accepted input in milliseconds; set only when a digit was actually added.
     */
    public long lastInputTime;

    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Function1<String, Unit> onTextChangeListener;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        cellPaint.setStyle(Paint.Style.STROKE);
        cellPaint.setStrokeWidth(density);
        cellPaint.setColor(0xFFCCCCCC);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(22 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnKeyListener(new VerifyCodeKeyListener(this));
    }

    public Function1<String, Unit> getOnTextChangeListener() {
        return onTextChangeListener;
    }

    public void setOnTextChangeListener(Function1<String, Unit> listener) {
        this.onTextChangeListener = listener;
    }

    /**
     * The code entered so far.
     */
    public String getText() {
        return codeBuilder.toString();
    }

    /**
     * Adds the digits of text while cells are free.
     */
    void input(CharSequence text) {
        boolean changed = false;
        // Stops at the end of the text or a full code and skips non-digits, e.g. "12a345" on an
        // empty code adds 1, 2, 3, 4 and drops 5.
        for (int i = 0; i < text.length() && codeBuilder.length() < LENGTH; i++) {
            if (Character.isDigit(text.charAt(i))) {
                codeBuilder.append(text.charAt(i));
                changed = true;
            }
        }
        // Nothing was added, so no timestamp, callback or redraw.
        if (!changed)
            return;
        lastInputTime = System.currentTimeMillis();
        if (onTextChangeListener != null)
            onTextChangeListener.invoke(codeBuilder.toString());
        invalidate();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Digit key codes are consecutive, so the offset from KEYCODE_0 gives the digit, e.g.
            // KEYCODE_7 becomes "7".
            input(String.valueOf((char) ('0' + keyCode - KeyEvent.KEYCODE_0)));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        // Only commitText is handled; its digits go through input like key presses.
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                input(text);
                return true;
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = 12 * density;
        // Each cell is square: the smaller of an equal share of the width after gaps and the
        // height less one stroke width; e.g. 300 x 80 px at density 2 gives gap 24 and cell
        // min(57, 78) = 57.
        float cell = Math.min((getWidth() - gap * (LENGTH - 1)) / LENGTH, getHeight() - density);
        // Centres the row; for the example above left is 0 and top is 11.5.
        float left = (getWidth() - cell * LENGTH - gap * (LENGTH - 1)) / 2;
        float top = (getHeight() - cell) / 2;
        for (int i = 0; i < LENGTH; i++) {
            float x = left + i * (cell + gap);
            canvas.drawRect(x, top, x + cell, top + cell, cellPaint);
            if (i < codeBuilder.length()) {
                // Puts the middle of the text on the cell centre, since ascent is negative and
                // descent positive.
                float baseline = top + cell / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(String.valueOf(codeBuilder.charAt(i)), x + cell / 2, baseline, textPaint);
            }
        }
    }
}
