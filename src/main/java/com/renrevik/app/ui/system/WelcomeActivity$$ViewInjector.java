/*
 * Binds WelcomeActivity's ViewPager: inject finds the required vp_content view in source and
 * stores it in target.vpContent, failing if the layout lacks it, and reset clears that reference.
 */
package com.renrevik.app.ui.system;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class WelcomeActivity$$ViewInjector<T extends WelcomeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.vpContent = finder.castView((View) finder.findRequiredView(source, R.id.vp_content, "field 'vpContent'"), R.id.vp_content, "field 'vpContent'");
  }

  @Override public void reset(T target) {
    target.vpContent = null;
  }
}
