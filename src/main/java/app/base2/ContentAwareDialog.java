/*
 * An activity whose content-change hook calls canRefresh, which always returns true.
 */
package app.base2;

public class ContentAwareDialog extends androidx.appcompat.app.AppCompatActivity {

  @Override public void onContentChanged() {
    canRefresh();
  }

  public boolean canRefresh() {
    return true;
  }
}
