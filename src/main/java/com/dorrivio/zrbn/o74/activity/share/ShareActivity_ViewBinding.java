/*
 * Looks up every view ShareActivity uses in the given root view, assigns each to the matching
 * field, and sets them all back to null on unbind. The views form several blocks: a top block with
 * a ViewPager2, a right block with a ViewPager2 and vertical text, a second vertical block with
 * _no_pic ids, a _yuan block with its own ViewPager2, and ConstraintLayout containers, plus a
 * RecyclerView and the rote views. Each block has its own title, author and content TextViews, so
 * text must be written to each block's views separately. The constructor must run before
 * ShareActivity reads any of these fields, which are null until then.
 */
package com.dorrivio.zrbn.o74.activity.share;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivio.zrbn.o74.R;

public class ShareActivity_ViewBinding implements Unbinder {
  public ShareActivity target;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    // Field names mostly mirror the view ids, but not always (ivTopPic binds top_pic, scrollView
    // binds sv_poetry); the quoted string only labels the field in the lookup's error message.
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);

    // Top block: a ViewPager2 flanked by the ImageViews top_pic_last and top_pic_next, plus the
    // label tv_top_pic; the layout must declare top_pic as a ViewPager2 or the lookup fails.
    target.ivTopPic = Utils.findRequiredViewAsType(source, R.id.top_pic, "field 'ivTopPic'", ViewPager2.class);
    target.top_pic_last = Utils.findRequiredViewAsType(source, R.id.top_pic_last, "field 'top_pic_last'", ImageView.class);
    target.top_pic_next = Utils.findRequiredViewAsType(source, R.id.top_pic_next, "field 'top_pic_next'", ImageView.class);
    target.tv_top_pic = Utils.findRequiredViewAsType(source, R.id.tv_top_pic, "field 'tv_top_pic'", TextView.class);
    // These share id names with PlayerActivity's fields but are resolved inside the root view
    // passed here, so they are this activity's own views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_poetry, "field 'scrollView'", ScrollView.class);
    // Right block: same pager-with-last/next shape as the top block, with its text in the
    // vertical* TextViews inside the HorizontalScrollView hsv_poetry.
    target.ivRightPic = Utils.findRequiredViewAsType(source, R.id.right_pic, "field 'ivRightPic'", ViewPager2.class);
    target.right_pic_last = Utils.findRequiredViewAsType(source, R.id.right_pic_last, "field 'right_pic_last'", ImageView.class);
    target.right_pic_next = Utils.findRequiredViewAsType(source, R.id.right_pic_next, "field 'right_pic_next'", ImageView.class);
    target.iv_right_pic = Utils.findRequiredViewAsType(source, R.id.iv_right_pic, "field 'iv_right_pic'", ImageView.class);
    target.verticalTitle = Utils.findRequiredViewAsType(source, R.id.vertical_title, "field 'verticalTitle'", TextView.class);
    target.verticalAuthor = Utils.findRequiredViewAsType(source, R.id.vertical_author, "field 'verticalAuthor'", TextView.class);
    target.verticalContent = Utils.findRequiredViewAsType(source, R.id.vertical_content, "field 'verticalContent'", TextView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.hsv_poetry, "field 'horizontalScrollView'", HorizontalScrollView.class);

    // Separate views from the right block under ids ending in _no_pic, so writing verticalTitle
    // leaves verticalTitleNoPic unchanged.
    target.verticalTitleNoPic = Utils.findRequiredViewAsType(source, R.id.vertical_title_no_pic, "field 'verticalTitleNoPic'", TextView.class);
    target.verticalAuthorNoPic = Utils.findRequiredViewAsType(source, R.id.vertical_author_no_pic, "field 'verticalAuthorNoPic'", TextView.class);
    target.verticalContentNoPic = Utils.findRequiredViewAsType(source, R.id.vertical_content_no_pic, "field 'verticalContentNoPic'", TextView.class);
    target.horizontalScrollViewNoPic = Utils.findRequiredViewAsType(source, R.id.hsv_poetry_no_pic, "field 'horizontalScrollViewNoPic'", HorizontalScrollView.class);

    // The _yuan block repeats the top block's shape: pager, last/next images, a single ImageView,
    // and title, author and content in the ScrollView sv_poetry_yuan.
    target.ivTopPicYuan = Utils.findRequiredViewAsType(source, R.id.top_pic_yuan, "field 'ivTopPicYuan'", ViewPager2.class);
    target.top_pic_yuan_last = Utils.findRequiredViewAsType(source, R.id.top_pic_yuan_last, "field 'top_pic_yuan_last'", ImageView.class);
    target.top_pic_yuan_next = Utils.findRequiredViewAsType(source, R.id.top_pic_yuan_next, "field 'top_pic_yuan_next'", ImageView.class);
    target.iv_top_pic_yuan = Utils.findRequiredViewAsType(source, R.id.iv_top_pic_yuan, "field 'iv_top_pic_yuan'", ImageView.class);
    target.tvTitleYuan = Utils.findRequiredViewAsType(source, R.id.tv_title_yuan, "field 'tvTitleYuan'", TextView.class);
    target.tvAuthorYuan = Utils.findRequiredViewAsType(source, R.id.tv_author_yuan, "field 'tvAuthorYuan'", TextView.class);
    target.tvContentYuan = Utils.findRequiredViewAsType(source, R.id.tv_content_yuan, "field 'tvContentYuan'", TextView.class);
    target.scrollViewYuan = Utils.findRequiredViewAsType(source, R.id.sv_poetry_yuan, "field 'scrollViewYuan'", ScrollView.class);

    // Containers are requested as ConstraintLayout, so changing these ids' element types in the
    // layout makes the lookups fail.
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", ConstraintLayout.class);
    target.clVerticalContent = Utils.findRequiredViewAsType(source, R.id.cl_vertical_content, "field 'clVerticalContent'", ConstraintLayout.class);
    target.clVerticalContentHasPic = Utils.findRequiredViewAsType(source, R.id.cl_vertical_content_has_pic, "field 'clVerticalContentHasPic'", ConstraintLayout.class);
    target.clContentYuan = Utils.findRequiredViewAsType(source, R.id.cl_content_yuan, "field 'clContentYuan'", ConstraintLayout.class);
    // rv_change_share is bound only as a RecyclerView here; its adapter and layout manager are not
    // set in this class.
    target.rvChangeShare = Utils.findRequiredViewAsType(source, R.id.rv_change_share, "field 'rvChangeShare'", RecyclerView.class);
    target.cl_rote = Utils.findRequiredViewAsType(source, R.id.cl_rote, "field 'cl_rote'", ConstraintLayout.class);
    target.iv_rote = Utils.findRequiredViewAsType(source, R.id.iv_rote, "field 'iv_rote'", ImageView.class);
    target.tv_rote =Utils.findRequiredViewAsType(source, R.id.tv_rote, "field 'tv_rote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // target is cleared before the fields are, so a second unbind finds null and throws rather
    // than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor in the same grouping, so the activity holds no
    // view references afterwards; any field added above must be cleared here too.
    target.tv_save = null;
    target.tv_share = null;
    target.ivTopPic = null;
    target.top_pic_last = null;
    target.top_pic_next = null;
    target.tv_top_pic = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvContent = null;
    target.scrollView = null;
    target.ivRightPic = null;
    target.right_pic_last = null;
    target.right_pic_next = null;
    target.iv_right_pic = null;
    target.verticalTitle = null;
    target.verticalAuthor = null;
    target.verticalContent = null;
    target.horizontalScrollView = null;

    target.verticalTitleNoPic = null;
    target.verticalAuthorNoPic = null;
    target.verticalContentNoPic = null;
    target.horizontalScrollViewNoPic = null;

    target.ivTopPicYuan = null;
    target.top_pic_yuan_last = null;
    target.top_pic_yuan_next = null;
    target.iv_top_pic_yuan = null;
    target.tvTitleYuan = null;
    target.tvAuthorYuan = null;
    target.tvContentYuan = null;
    target.scrollViewYuan = null;

    target.cl_content = null;
    target.clVerticalContent = null;
    target.clVerticalContentHasPic = null;
    target.clContentYuan = null;
    target.rvChangeShare = null;
    target.cl_rote = null;
    target.iv_rote = null;
    target.tv_rote = null;
  }
}
