package app.base2;

import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Swipe-back activity base: while {@link #isSwipeBackEnabled()} is true, a drag that starts at the
 * left edge and travels a third of the window's width to the right closes the screen.
 */
public abstract class OrderSellFormController extends AppCompatActivity {
    private float downX = -1f;

    /** Screens that must not be closed by a swipe (e.g. the main screen) return false. */
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (isSwipeBackEnabled()) {
            float edge = 24 * getResources().getDisplayMetrics().density;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX() <= edge ? event.getX() : -1f;
                    break;
                case MotionEvent.ACTION_UP:
                    int width = getWindow().getDecorView().getWidth();
                    if (downX >= 0 && width > 0 && event.getX() - downX > width / 3f) {
                        downX = -1f;
                        finish();
                        return true;
                    }
                    downX = -1f;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    downX = -1f;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
