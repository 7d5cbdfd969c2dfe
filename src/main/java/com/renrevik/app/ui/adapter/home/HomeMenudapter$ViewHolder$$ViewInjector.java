/*
 * Binds and clears the menu icon view of a HomeMenudapter.ViewHolder for ButterKnife: inject looks
 * up iv_menu_icon in the row and casts it to ImageView, and reset sets the field back to null.
 */
package com.renrevik.app.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class HomeMenudapter$ViewHolder$$ViewInjector<T extends HomeMenudapter.ViewHolder>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.iv_menu_icon = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_menu_icon, "field 'iv_menu_icon'"), R.id.iv_menu_icon, "field 'iv_menu_icon'"));
  }

  @Override
  public void reset(T holder)
  {
    holder.iv_menu_icon = null;
  }
}
