/*
 * Click listener that calls onBackPressed on the owner, which must be an AppCompatActivity or the
 * click fails with a ClassCastException; modes 0 and 1 act the same, and any other mode throws a
 * NullPointerException on click, not at construction.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class BackPressListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public BackPressListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            ((AppCompatActivity) this.owner).onBackPressed();
        } else if (i == 1) {
            ((AppCompatActivity) this.owner).onBackPressed();
        } else {
            throw null;
        }
    }
}
