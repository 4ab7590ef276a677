/*
 * Popup menu that lists icon-and-title pairs in a vertical RecyclerView, reports the tapped
 * position to the callback given at construction, then closes itself. onCreateContentView inflates
 * the content from popup_items_selector. The constructor looks up recycler_view in that content
 * and attaches an adapter that binds each pair's drawable to iv_icon and its text to tv_title.
 */
package io.bithumb.android.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;

import io.bithumb.android.common.R;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import razerdp.basepopup.BasePopupWindow;

import w0.t.g;

public final class ItemsMenuPopup extends BasePopupWindow {

	public final List<Pair<Drawable, String>> items;
	public final Function1<Integer, Unit> onItemSelected;

	public ItemsMenuPopup(Context context, List<? extends Pair<? extends Drawable, String>> items, Function1<? super Integer, Unit> onItemSelected) {
		super(context);
		this.items = (List<Pair<Drawable, String>>) (List) items;
		this.onItemSelected = (Function1<Integer, Unit>) onItemSelected;
		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

		// Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 1, false);

		recyclerView.setLayoutManager(linearLayoutManager);
		CommonAdapter adapter = new CommonAdapter(R.layout.list_item_popup_menu, g.j0(items)) {
			@Override
			public void convert(BaseViewHolder holder, Object o) {
				Pair item = (Pair) o;
				holder.setImageDrawable(R.id.iv_icon, (Drawable) item.getFirst());
				holder.setText(R.id.tv_title, (CharSequence) item.getSecond());
			}
		};

		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
				// The adapter position is passed on as the index into the items list. With a null
				// callback the popup is still dismissed.
				Function1<Integer, Unit> onItemSelected = ItemsMenuPopup.this.onItemSelected;
				if (onItemSelected != null) {
					onItemSelected.invoke(position);
				}
				ItemsMenuPopup.this.dismiss();
			}
		});
		recyclerView.setAdapter(adapter);
	}

	@Override
	public View onCreateContentView() {
		View contentView = createPopupById(R.layout.popup_items_selector);
		return contentView;
	}
}
