/*
 * A vertical index bar that draws a list of strings, A to Z by default, and maps a finger's
 * vertical position to one of them. onMeasure works out each item's height, where the block of
 * items starts (top, bottom, centered or stretched over the full height), the baseline of the
 * first item, and a rectangle around the items that serves as the touch target. onTouchEvent turns
 * the touch Y into selectedIndex and reports the item to the listener, either on each event or
 * once on release, depending on lazyRespond. onDraw then enlarges, fades and shifts sideways the
 * items near the finger, giving a wave centered on the touch.
 */
package io.bithumb.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import io.bithumb.android.common.R;

public class WaveSideBar extends View {
    public static final String[] DEFAULT_INDEX_ITEMS =
            {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
                    "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public float textSize;
    public float textSpace;//文字之间的间距
    public int textColor;
    public float maxOffset;//最大偏移量
    /**
     * 1 draws the column at the left edge, and any other value at the right. setPosition accepts
     * only 0 and 1.
     */
    public int position;//left or right
    /**
     * 1 is top, 2 is bottom, and 3 stretches items over the full height in onMeasure. Any other
     * value centers the block.
     */
    public int gravity;// top,center or bottom
    public boolean lazyRespond;//选中监听响应方式
    /**
     * -1 means no touch is in progress, and onDraw then draws every item at normal size and full
     * alpha.
     */
    public int selectedIndex = -1;

    public DisplayMetrics displayMetrics;//设备属性
    public String[] indexItems;//需要展示的item

    /**
     * Finger Y measured from the top of the item block, set by onTouchEvent and read by onDraw.
     */
    public float touchY = -1;
    public float itemHeight;//每个字母在垂直方向占用的高度
    public float textStartY;// y轴起始坐标
    public float contentHeight;//文字部分高度
    public Paint paint;//画笔
    /**
     * Running maximum of measured item widths. It only grows across measure passes.
     */
    public float maxTextWidth; //负载View部分（不包括padding）宽度
    public int viewHeight; //view高度
    /**
     * A press outside this rectangle is refused, so the bar reacts only when the touch starts on
     * the items.
     */
    public RectF touchArea = new RectF(); //绘制的文字区域
    public boolean touching = false;//触摸后为true

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        displayMetrics = context.getResources().getDisplayMetrics();

        //获得自定义属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveSideBar);
        lazyRespond = typedArray.getBoolean(R.styleable.WaveSideBar_sidebar_lazy_respond, false);
        textColor = typedArray.getColor(R.styleable.WaveSideBar_sidebar_text_color, Color.GRAY);
        // Defaults to 80dp, the farthest an item under the finger moves sideways.
        maxOffset = typedArray.getDimension(R.styleable.WaveSideBar_sidebar_max_offset,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, displayMetrics));
        position = typedArray.getInt(R.styleable.WaveSideBar_sidebar_position, 0);
        gravity = typedArray.getInt(R.styleable.WaveSideBar_sidebar_gravity, 0);
        textSpace = typedArray.getDimension(R.styleable.WaveSideBar_sidebar_text_space, 0);
        typedArray.recycle();

        // Text size is fixed at 12sp. No attribute sets it.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, displayMetrics);

        indexItems = DEFAULT_INDEX_ITEMS;
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setTextAlign(Paint.Align.CENTER);//居中绘制
        paint.setColor(textColor);
        paint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int length = indexItems.length;

        for (int i = 0; i < length; i++) {
            float offset = 0;
            // Baseline of item i, spaced by itemHeight from the first item's baseline.
            float y = textStartY + itemHeight * i;

            if (selectedIndex != -1) {
                // distance is how many item heights the finger is from item i's center, and offset
                // is 1 - d²/16 floored at 0. For example, d=0 gives 1, d=2 gives 0.75, and d=4 or
                // more gives 0, so only items within four slots move.
                float distance = Math.abs(touchY - (itemHeight / 2 + itemHeight * i)) / itemHeight;
                offset = Math.max(1.0f - distance * distance / 16f, 0);
            }

            int alpha = 255;
            // The selected item stays opaque. The others fade as they grow, so offset 0.75 gives
            // alpha 255 × 0.25, truncated to 63.
            if (i == selectedIndex)
                alpha = 255;
            else
                alpha = (int) (alpha * (1f - offset));

            paint.setAlpha(alpha);
            // Offset 1 doubles the text size, and offset 0 leaves it unchanged.
            paint.setTextSize(textSize + textSize * offset);
            float x = 0;
            // The shift moves the item away from its edge, toward the inside of the view, by up to
            // maxOffset.
            if (position == 1) { // left
                x = getPaddingLeft() + maxTextWidth / 2 + maxOffset * offset;
            } else {
                x = getWidth() - getPaddingRight() - maxTextWidth / 2 - maxOffset * offset;
            }
            canvas.drawText(indexItems[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty list gets default handling, which avoids dividing by the count or indexing into
        // it.
        if (indexItems.length == 0)
            return super.onTouchEvent(event);
        float eventY = event.getY();
        float eventX = event.getX();
        touchY = eventY - getPaddingTop();
        float contentTop;
        // Uses the same top, bottom and centered block positions as onMeasure, so a touch maps to
        // the item drawn under it.
        switch (gravity) {
            case 1: // top
                contentTop = getPaddingTop();
                break;
            case 2: // bottom
                contentTop = viewHeight - (contentHeight + getPaddingBottom());
                break;
            default:
                contentTop = getHeight() / 2 - contentHeight / 2;
        }
        touchY = eventY - contentTop;
        // Clamps to the ends. A touch above the block picks the first item and one below picks the
        // last. With itemHeight 40, touchY 130 gives index 3.
        if (touchY <= 0) {
            selectedIndex = 0;
        } else {
            selectedIndex = (int) (touchY / itemHeight);
            if (selectedIndex >= indexItems.length)
                selectedIndex = indexItems.length - 1;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for a press outside the items means this view gets no further
                // events of that gesture, and clearing selectedIndex keeps the wave from being
                // drawn.
                if (touchArea.contains(eventX, eventY)) {
                    touching = true;
                    if (!lazyRespond && listener != null) listener.onIndexSelected(indexItems[selectedIndex]);
                    invalidate();
                    return true;
                } else {
                    selectedIndex = -1;
                    return false;
                }
            case MotionEvent.ACTION_MOVE:
                // Reports on every move event, so the listener can receive the same item many
                // times in a row.
                if (touching && !lazyRespond && listener != null) {
                    listener.onIndexSelected(indexItems[selectedIndex]);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // In lazy mode the item under the finger at release or cancel is reported once,
                // and then the wave is cleared.
                if (lazyRespond && listener != null)
                    listener.onIndexSelected(indexItems[selectedIndex]);
                selectedIndex = -1;
                touching = false;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        float contentTop;
        float top;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Gravity 3 splits the height inside the padding evenly between items. Otherwise each item
        // takes the font's full height plus textSpace above and below.
        if (this.gravity == 3) { // items spread over the whole height
            contentHeight = viewHeight - getPaddingTop() - getPaddingBottom();
            itemHeight = contentHeight / indexItems.length;
        } else {
            itemHeight = (fontMetrics.bottom - fontMetrics.top) + 2 * textSpace;
            contentHeight = indexItems.length * itemHeight;
        }
        for (String string : indexItems) {
            maxTextWidth = Math.max(maxTextWidth, paint.measureText(string));
        }

        float left = 0.0f;
        // For a right-side bar the touch area runs from the text column to the view's right edge.
        // For a left-side bar it runs from 0 to the column's right side.
        if (position != 1) {
            left = width - maxTextWidth  - getPaddingRight();
        }
        float right = width;
        if (position == 1) {
            right = getPaddingLeft() + left + maxTextWidth;
        }

        switch (gravity) {
            case 1: // top
                contentTop = getPaddingTop();
                // Centers the text in the first slot: slot center minus half the text height,
                // minus the negative ascent to reach the baseline.
                textStartY = (itemHeight / 2) - ((fontMetrics.descent - fontMetrics.ascent) / 2) + contentTop - fontMetrics.ascent;
                top = getPaddingTop();
                break;
            case 2: // bottom
                contentTop = viewHeight - (contentHeight + getPaddingBottom());
                textStartY = (itemHeight / 2) - ((fontMetrics.descent - fontMetrics.ascent) / 2) + contentTop - fontMetrics.ascent;
                top = viewHeight - (contentHeight + getPaddingBottom());
                break;
            default:
                contentTop = viewHeight / 2 - contentHeight / 2;
                textStartY = (itemHeight / 2) - ((fontMetrics.descent - fontMetrics.ascent) / 2) + contentTop - fontMetrics.ascent;
                top = viewHeight / 2 - contentHeight / 2;
        }

        float bottom = top + contentHeight;
        // The rectangle that the ACTION_DOWN check in onTouchEvent tests against.
        touchArea.set(left, top, right, bottom);
    }

    /**
     * 设置侧边栏项的数组
     */
    public void setIndexItems(String[] items) {
        // Relayout recomputes item height, widths and the touch area for the new count.
        this.indexItems = items;
        requestLayout();
    }

    /**
     * 设置侧边栏的触摸监听方式
     *
     * @param lazyRespond true 触摸后手指释放后，通过listener返回选中的item信息
     *                    false 触摸过程中实时通过listener返回选中的item信息(默认)
     */
    public void setLazyRespond(boolean lazyRespond) {
        this.lazyRespond = lazyRespond;
    }

    /**
     * 设置字母的最大偏移量
     */
    public void setMaxOffset(int px) {
        // Only drawing uses the offset, so a redraw is enough.
        this.maxOffset = px;
        invalidate();
    }

    /**
     * 设置字母改变的监听回调函数
     */
    public OnSelectIndexItemListener listener;

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    /**
     * 设置View在左侧还是右侧
     *
     * @param position 0 (right) or 1 (left)
     */
    public void setPosition(int position) {
        // Any value other than 0 or 1 throws, and the stored position is left unchanged.
        if (position != 0 && position != 1) {
            throw new IllegalArgumentException("the position must be POSITION_RIGHT or POSITION_LEFT");
        }
        this.position = position;
        requestLayout();
    }

    /**
     * 设置字母画笔的颜色
     */
    public void setTextColor(int color) {
        this.textColor = color;
        // Sets the base color. onDraw still overrides the alpha for each item.
        paint.setColor(color);
        invalidate();
    }

    public interface OnSelectIndexItemListener {
        /**
         * 当手指触摸WaveSideBar时实时调用或手指释放时调用一次(取决与lazyRespond属性)
         *
         * @param index 选中的字母
         */
        void onIndexSelected(String index);
    }

}
