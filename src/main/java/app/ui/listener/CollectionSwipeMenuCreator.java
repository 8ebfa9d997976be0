package app.ui.listener;

import androidx.core.content.res.ResourcesCompat;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.fragment.tab.CollectionFragment;

import g.v.a.l_2;
import g.v.a.n_2;
import g.v.a.o;

public class CollectionSwipeMenuCreator implements n_2 {
    public final CollectionFragment fragment;

    public CollectionSwipeMenuCreator(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every row, whatever its viewType, gets one right-side 删除 item with the delete background,
     * white colour and semi-bold font. The left menu stays empty.
     */
    @Override
    public void a(l_2 leftMenu, l_2 rightMenu, int viewType) {
        o heightItem = new o(fragment.context);
        heightItem.a = fragment.context.getDrawable(R.mipmap.ic_delete_bg);
        heightItem.b = "删除";
        heightItem.a(fragment.context.getResources().getColor(com.just.agentweb.R.color.white));
        heightItem.d = ResourcesCompat.getFont(fragment.context, R.font.sy_semi_bold);
        rightMenu.b.add(heightItem);
    }
}
