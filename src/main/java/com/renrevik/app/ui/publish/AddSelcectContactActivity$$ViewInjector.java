/*
 * Binds the contact screen's views into an AddSelcectContactActivity and wires its clicks, then
 * clears the view fields on reset. inject looks up each required view by id and casts it into the
 * matching target field. The right-hand title text and the back icon both send clicks through a
 * debouncing listener to the one onViewClicked method, which tells them apart by view id.
 */
package com.renrevik.app.ui.publish;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;
import com.renrevik.app.view.ItemRemoveRecyclerView;

public class AddSelcectContactActivity$$ViewInjector<T extends AddSelcectContactActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names both the field and the method, so the error raised for a
        // missing view says what needed it.
        view = finder.findRequiredView(source, R.id.tv_right, "field 'ibAdd' and method 'onViewClicked'");
        target.ibAdd = finder.castView(view, R.id.tv_right, "field 'ibAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
      target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.rvContent = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
        target.rlEmpty = finder.castView(finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");
        target.svRefresh = finder.castView(finder.findRequiredView(source, R.id.sv_refresh, "field 'svRefresh'"), R.id.sv_refresh, "field 'svRefresh'");
        // The back icon has no field, so only its click is bound here.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the fields set in inject are cleared, so iv_back, which has no field, is not
        // touched here.
        target.ibAdd = null;
      target.tvTitle = null;
        target.rvContent = null;
        target.rlEmpty = null;
        target.svRefresh = null;
    }
}
