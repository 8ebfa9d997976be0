/*
 * Pager adapter that serves pages straight from LibraryFragment's fragments list. The count and
 * order follow that list at each call.
 */
package app.ui.listener;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorrivio.zrbn.o74.fragment.tab.LibraryFragment;

public class LibraryPagerAdapter extends FragmentPagerAdapter {
    public final LibraryFragment fragment;

    public LibraryPagerAdapter(LibraryFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance, so each position must hold a distinct fragment.
        return fragment.fragments.get(position);
    }
}
