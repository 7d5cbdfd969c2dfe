/*
 * Looks up the tv_detail_item view in the given source and stores it, cast to TextView, in the
 * holder's field; reset sets that field back to null.
 */
package com.renrevik.app.ui.adapter.system;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class DetailDialogAdapter$ViewHolder$$ViewInjector<T extends DetailDialogAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, so a row layout without tv_detail_item fails
    // here, at binding time.
    view = finder.findRequiredView(source, R.id.tv_detail_item, "field 'tv_detail_item'");
    target.tv_detail_item = finder.castView(view, R.id.tv_detail_item, "field 'tv_detail_item'");
  }

  @Override public void reset(T target) {
    target.tv_detail_item = null;
  }
}
