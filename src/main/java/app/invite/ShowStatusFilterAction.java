/*
 * Click handler that opens a bottom sheet listing the display string of every InviteRecordStatus,
 * with the activity's current status preselected. A RecordStatusSelector receives the choice
 * together with the status list, which is in the same order as the labels.
 */
package app.invite;

import android.view.View;

import app.base.loadmore.ItemsBottomSheet;
import app.util.BigDecimalUtils;

import io.bithumb.android.model.InviteRecordStatus;
import io.bithumb.android.user.invite.InviteCommissionActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowStatusFilterAction extends Lambda<Unit> implements Function1<View, Unit> {
  public final InviteCommissionActivity activity;

  @Override
  public Unit invoke(View it) {
    InviteCommissionActivity activity = this.activity;
    List statuses = kotlin.collections.ArraysKt.toList(InviteRecordStatus.values());
    // The initial capacity comes from the list's size; 10 is only the fallback for iterables that
    // are not collections.
    ArrayList<String> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(statuses, 10));
    Iterator iterator = statuses.iterator();

    while (iterator.hasNext()) {
      items.add(activity.getString(((InviteRecordStatus) iterator.next()).getStringRes()));
    }

    // Matching is by label text, so two statuses sharing a string would select the first one. A
    // status with no matching label gives -1.
    int selectedIndex = items.indexOf(activity.getString(activity.status.getStringRes()));
    new ItemsBottomSheet(this.activity, items, selectedIndex, new RecordStatusSelector(this.activity, statuses)).showItemsDialog();
    return Unit.INSTANCE;
  }

  public ShowStatusFilterAction(InviteCommissionActivity activity) {
    super(1);
    this.activity = activity;
  }

}
