/*
 * Fills the font-selection popup when it is built. It finds the RecyclerView by id inside the g_2
 * popup, lays it out as a vertical staggered grid and binds a FontAdapter over the activity's
 * shared fontList.
 */
package app.poetry.listener;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;

import app.ui.adapter.FontAdapter;
import m.a.a.g_2;

public class FontListViewInitializer implements m.a.a.v.b {
    public final PoetryDetailActivity activity;

    public FontListViewInitializer(PoetryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 popup) {
        RecyclerView rvSelectFont = (RecyclerView) popup.c(R.id.rv_select_font);
        // Three spans with vertical orientation give three columns of fonts that scroll up and
        // down.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rvSelectFont.setLayoutManager(staggeredGridLayoutManager);
        FontAdapter fontAdapter = new FontAdapter(activity, activity.fontList);
        rvSelectFont.setAdapter(fontAdapter);
    }
}
