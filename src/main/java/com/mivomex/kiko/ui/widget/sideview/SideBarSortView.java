/*
 * A vertical index bar that draws a list of letters in equal-height rows and maps touches back to
 * a row. onDraw stores the canvas and calls drawLetters, which draws the row at selectedIndex in
 * the chosen color and size. onTouchEvent turns the touch Y into a row, reports that letter to the
 * listener, moves the selection and redraws; lifting or cancelling calls onTouchReleased.
 * selectLetter moves the selection from outside without calling the listener. Colors and sizes
 * stay at zero until their setters are called.
 */
package com.mivomex.kiko.ui.widget.sideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.mivomex.kiko.R;

import java.util.Objects;

public class SideBarSortView extends View {
    public String[] letters = {"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T"
            , "U", "V", "W", "X", "Y", "Z"};
    public OnIndexChangedListener indexChangedListener;
    public float textSizeChoose;
    public float textSize;
    public int textColorChoose;
    public int textColor;
    public Paint paint = new Paint();
    public int selectedIndex = 0;
    public Canvas canvas;

    public SideBarSortView(Context context) {
        super(context);
    }

    public SideBarSortView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Matching uses equals, so a letter that is not in the array leaves the selection alone, and
     * invalidate runs only when the index really changes.
     */
    public void selectLetter(String textLetter) {
        for (int i = 0; i < letters.length; i++) {
            if (letters[i].equals(textLetter)) {
                if (!(selectedIndex == i)){
                    selectedIndex = i;
                    invalidate();
                }
            }
        }
    }

    public final void drawLetters() {
        if (null == letters || letters.length == 0) return;
        int height = getHeight();
        int padding = 10;
        // Integer division: a height of 520 with 26 letters gives 20-pixel rows, and any leftover
        // pixels stay unused below the last row.
        int singleHeight = height / letters.length;
        for (int i = 0; i < letters.length; i++) {
            if (i == selectedIndex) {
                // 设置选中时的文字颜色和大小
                paint.setColor(textColorChoose);
                paint.setTextSize(textSizeChoose);
            } else {
                paint.setColor(textColor);
                paint.setTextSize(textSize);
            }
            //根据需求设置一些特殊字母的字体大小
            if (Objects.equals(letters[i], getContext().getString(R.string.icon_font_hot)) || Objects.equals(letters[i], getContext().getString(R.string.icon_font_history))) {
                // Entries equal to either icon-font string get a fixed 16sp size, replacing both
                // the selected and the normal size.
                paint.setTextSize(SizeUtils.sp2px(16.0F));
            }
            paint.setAntiAlias(true);
            // 设置粗体
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            // Set last, so this icon font is the typeface the text is drawn with.
            paint.setTypeface(Typeface.create(getContext().getResources().getFont(R.font.slide_icon_font), Typeface.NORMAL));
            float xPos = getWidth() / 2f - paint.measureText(letters[i]) / 2f;//设置文字的居中
            // The baseline sits padding pixels above the bottom of row i; for i = 2 with 20-pixel
            // rows, yPos = 20*2 + 20 - 10 = 50.
            float yPos = singleHeight * i + singleHeight - padding;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // Reset clears color, size, anti-alias and typeface, which is why every letter sets
            // them all again.
            paint.reset(); // 重置画笔
        }
    }


    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // drawLetters draws into this stored canvas, so it is meant to run from onDraw.
        this.canvas = canvas;
        // 绘制字母
        drawLetters();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null == letters || letters.length == 0) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                int totalHeight = getHeight();
                // 将触摸的 Y 坐标转换为字母索引
                float ratio = y / totalHeight;
                // The Y position maps proportionally: on a 520-pixel view, y = 130 gives ratio
                // 0.25 and index 6, "G". A touch at or below the bottom edge gives index 26 or
                // more and is skipped, but the event is still consumed.
                int index = (int) (ratio * letters.length);
                if (index >= 0 && index < letters.length) {
                    if (indexChangedListener != null) {
                        // Fires on every DOWN and MOVE inside the range, even when the index is
                        // the same as before.
                        indexChangedListener.onLetterChanged(letters[index]);
                    }
                    selectedIndex = index;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //反馈给外部
                if (indexChangedListener != null) {
                    indexChangedListener.onTouchReleased();
                }
                return true;
            default:
                // Returning true for every other action keeps the rest of the gesture coming to
                // this view.
                return true;
        }
    }

    /**
     * 设置监听器
     *
     * @param indexChangedListener
     */
    public void setIndexChangedListener(OnIndexChangedListener indexChangedListener) {
        this.indexChangedListener = indexChangedListener;
    }

    /**
     * 设置颜色
     *
     * @param textColor
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * 设置选中时的颜色
     *
     * @param textColorChoose
     */
    public void setTextColorChoose(int textColorChoose) {
        this.textColorChoose = textColorChoose;
    }

    /**
     * 监听器
     */
    public interface OnIndexChangedListener {
        void onLetterChanged(String letter);

        void onTouchReleased();
    }

    /**
     * 设置字体大小
     *
     * @param size
     */
    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setTextSizeChoose(float size) {
        this.textSizeChoose = size;
    }
}
