package com.dorrivio.zrbn.o74.fragment.tab.detail;

import app.base.BaseRealmFragment;

/**
 * description: 诗词译文内容
 **/
public abstract class DetailTranslationFragment extends BaseRealmFragment {
}
