/*
 * Declares an abstract notes fragment that adds no members to BaseRealmFragment.
 */
package com.dorrivio.zrbn.o74.fragment.tab.detail;

import app.base.BaseRealmFragment;

public abstract class DetailNotesFragment extends BaseRealmFragment {
}
