/*
 * Binds MineCertificateActivity's fifteen view fields by id and wires six click sources to
 * onViewClicked through debounced listeners: the three document images, the status row, the upload
 * area and the back button. inject must run before the activity's setCertificateInfo reads these
 * views, and reset clears the fields again.
 */
package com.renrevik.app.ui.mine_icons.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrevik.app.R;

@SuppressWarnings("unchecked")
public class MineCertificateActivity$$ViewInjector<T extends MineCertificateActivity> implements ButterKnife.Injector<T> {
  /**
   * One local view is reused for each id that needs both a field and a listener, so the cast and
   * setOnClickListener act on the same view.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is named tvtiTle, and the description string in any lookup failure repeats that
    // name exactly.
    target.tvtiTle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvtiTle'"), R.id.tv_title, "field 'tvtiTle'");
    target.tv_verify_type = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_verify_type, "field 'tv_verify_type'"), R.id.tv_verify_type, "field 'tv_verify_type'");
    target.tv_status = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'"), R.id.tv_status, "field 'tv_status'");
    target.tv_company_status = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_company_status, "field 'tv_company_status'"), R.id.tv_company_status, "field 'tv_company_status'");
    // The three document images get the same treatment: each is cast into its field, then given a
    // listener. onViewClicked sends each one to ImageBigInfo with the matching stored path.
    view = (View) finder.findRequiredView(source, R.id.iv_verify_info, "field 'iv_verify_info' and method 'onViewClicked'");
    target.iv_verify_info = (ImageView) finder.castView(view, R.id.iv_verify_info, "field 'iv_verify_info'");
    // Debouncing drops a second click that arrives before the first has been handled, so one tap
    // leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_qualification, "field 'iv_qualification' and method 'onViewClicked'");
    target.iv_qualification = (ImageView) finder.castView(view, R.id.iv_qualification, "field 'iv_qualification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_businesslicence, "field 'iv_businesslicence' and method 'onViewClicked'");
    target.iv_businesslicence = (ImageView) finder.castView(view, R.id.iv_businesslicence, "field 'iv_businesslicence'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The status icons, content rows and company rows are bound as fields only; setCertificateInfo
    // changes their visibility and images, but they take no clicks.
    target.iv_status = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_status, "field 'iv_status'"), R.id.iv_status, "field 'iv_status'");
    target.iv_company_status = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_company_status, "field 'iv_company_status'"), R.id.iv_company_status, "field 'iv_company_status'");
    target.ll_content = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'll_content'"), R.id.ll_content, "field 'll_content'");
    // ll_verfity_status is both a field and a click target. The activity shows and hides it, and a
    // tap on it may start a re-upload.
    view = (View) finder.findRequiredView(source, R.id.ll_verfity_status, "field 'll_verfity_status' and method 'onViewClicked'");
    target.ll_verfity_status = (LinearLayout) finder.castView(view, R.id.ll_verfity_status, "field 'll_verfity_status'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_company_status = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_company_status, "field 'll_company_status'"), R.id.ll_company_status, "field 'll_company_status'");
    target.ll_company = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_company, "field 'll_company'"), R.id.ll_company, "field 'll_company'");
    target.ll_company_qualification = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_company_qualification, "field 'll_company_qualification'"), R.id.ll_company_qualification, "field 'll_company_qualification'");
    // rl_upload is a field because setCertificateInfo toggles its visibility. Its click starts the
    // image picker.
    view = (View) finder.findRequiredView(source, R.id.rl_upload, "field 'rl_upload' and method 'onViewClicked'");
    target.rl_upload = (RelativeLayout) finder.castView(view, R.id.rl_upload, "field 'rl_upload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back gets a listener but no field, so reset has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * All fifteen fields are set to null; the listeners attached in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.tvtiTle = null;
    target.tv_verify_type = null;
    target.tv_status = null;
    target.tv_company_status = null;
    target.iv_verify_info = null;
    target.iv_qualification = null;
    target.iv_businesslicence = null;
    target.iv_status = null;
    target.iv_company_status = null;
    target.ll_content = null;
    target.ll_verfity_status = null;
    target.ll_company_status = null;
    target.ll_company = null;
    target.ll_company_qualification = null;
    target.rl_upload = null;
  }
}
