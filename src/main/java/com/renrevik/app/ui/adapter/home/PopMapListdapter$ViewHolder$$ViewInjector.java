/*
 * Binds the two row views of a PopMapListdapter.ViewHolder for ButterKnife. inject finds rb_name
 * as a RadioButton and iv_select as an ImageView, and fails if either id is missing from the row.
 * reset sets both fields back to null.
 */
package com.renrevik.app.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class PopMapListdapter$ViewHolder$$ViewInjector<T extends PopMapListdapter.ViewHolder>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.rb_name = ((RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.rb_name, "field 'rb_name'"), R.id.rb_name, "field 'rb_name'"));
    holder.iv_select = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_select, "field 'iv_select'"), R.id.iv_select, "field 'iv_select'"));
  }

  @Override
  public void reset(T holder)
  {
    holder.rb_name = null;
    holder.iv_select = null;
  }
}
