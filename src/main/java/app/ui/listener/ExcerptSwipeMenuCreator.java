package app.ui.listener;

import androidx.core.content.res.ResourcesCompat;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.fragment.tab.ExcerptFragment;

import g.v.a.l_2;
import g.v.a.n_2;
import g.v.a.o;

public class ExcerptSwipeMenuCreator implements n_2 {
    public final ExcerptFragment fragment;

    public ExcerptSwipeMenuCreator(ExcerptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(l_2 leftMenu, l_2 rightMenu, int viewType) {
        o heightItem = new o(fragment.context);
        heightItem.a = fragment.context.getDrawable(R.mipmap.ic_delete_bg);
        heightItem.b = "删除";
        // Unlike the other creators, this uses Fragment.getResources(), which throws
        // IllegalStateException while the fragment is not attached to a context.
        heightItem.a(fragment.getResources().getColor(com.just.agentweb.R.color.white));
        heightItem.d = ResourcesCompat.getFont(fragment.context, R.font.sy_semi_bold);
        rightMenu.b.add(heightItem);
    }
}
