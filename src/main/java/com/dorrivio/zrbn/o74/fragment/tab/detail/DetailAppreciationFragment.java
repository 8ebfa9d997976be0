package com.dorrivio.zrbn.o74.fragment.tab.detail;

import app.base.BaseRealmFragment;

/**
 * description: 作品欣赏的内容
 **/
public abstract class DetailAppreciationFragment extends BaseRealmFragment {
}
