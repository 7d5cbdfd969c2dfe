/*
 * Binds the sixteen view fields of a BottomBar to views looked up by id, through ButterKnife's
 * injector interface. inject fills every field from source, and reset sets the same sixteen fields
 * back to null. The fields are assigned directly, so BottomBar must keep them non-private.
 * castView casts each view to its field's type, so each field must match the view behind its id.
 */
package com.renrevik.app.view;

import butterknife.ButterKnife;

import com.renrevik.app.R;

public class BottomBar$$ViewInjector<T extends BottomBar> implements ButterKnife.Injector<T> {


    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.mTvTab1 = finder.castView(finder
                .findRequiredView(source, R.id.tv_tab1, "field 'mTvTab1'"), R.id.tv_tab1,
                "field 'mTvTab1'");
        target.mTvTab2 = finder.castView(finder
                .findRequiredView(source, R.id.tv_tab2, "field 'mTvTab2'"), R.id.tv_tab2,
                "field 'mTvTab2'");
        target.mTvTab3 = finder.castView(finder
                .findRequiredView(source, R.id.tv_tab3, "field 'mTvTab3'"), R.id.tv_tab3,
                "field 'mTvTab3'");
        target.mTvTab4 = finder.castView(finder
                .findRequiredView(source, R.id.tv_tab4, "field 'mTvTab4'"), R.id.tv_tab4,
                "field 'mTvTab4'");
        target.mTvTab5 = finder.castView(finder
                .findRequiredView(source, R.id.tv_tab5, "field 'mTvTab5'"), R.id.tv_tab5,
                "field 'mTvTab5'");
        // The ll_ containers bound here are the views BottomBar registers as click targets.
        target.tab1 = finder.castView(finder
                .findRequiredView(source, R.id.ll_tab1, "field 'tab1'"), R.id.ll_tab1,
                "field 'tab1'");
        target.tab2 = finder.castView(finder
                .findRequiredView(source, R.id.ll_tab2, "field 'tab2'"), R.id.ll_tab2,
                "field 'tab2'");
        target.tab3 = finder.castView(finder
                .findRequiredView(source, R.id.ll_tab3, "field 'tab3'"), R.id.ll_tab3,
                "field 'tab3'");
        target.tab4 = finder.castView(finder
                .findRequiredView(source, R.id.ll_tab4, "field 'tab4'"), R.id.ll_tab4,
                "field 'tab4'");
        target.tab5 = finder.castView(finder
                .findRequiredView(source, R.id.ll_tab5, "field 'tab5'"), R.id.ll_tab5,
                "field 'tab5'");
        target.ivTab1 = finder.castView(finder
                .findRequiredView(source, R.id.iv_tab1, "field 'ivTab1'"), R.id.iv_tab1,
                "field 'ivTab1'");
        target.ivTab2 = finder.castView(finder
                .findRequiredView(source, R.id.iv_tab2, "field 'ivTab2'"), R.id.iv_tab2,
                "field 'ivTab2'");
        target.ivTab3 = finder.castView(finder
                .findRequiredView(source, R.id.iv_tab3, "field 'ivTab3'"), R.id.iv_tab3,
                "field 'ivTab3'");
        target.ivTab4 = finder.castView(finder
                .findRequiredView(source, R.id.iv_tab4, "field 'ivTab4'"), R.id.iv_tab4,
                "field 'ivTab4'");
        target.ivTab5 = finder.castView(finder
                .findRequiredView(source, R.id.iv_tab5, "field 'ivTab5'"), R.id.iv_tab5,
                "field 'ivTab5'");
        // The red dot that changeRedPoint shows and hides.
        target.imRedPoint = finder.castView(finder
                .findRequiredView(source, R.id.imRedPoint, "field 'imRedPoint'"), R.id.imRedPoint,
                "field 'imRedPoint'");
    }

    @Override
    public void reset(T target) {
        target.mTvTab1 = null;
        target.mTvTab2 = null;
        target.mTvTab3 = null;
        target.mTvTab4 = null;
        target.mTvTab5 = null;
        target.tab1 = null;
        target.tab2 = null;
        target.tab3 = null;
        target.tab4 = null;
        target.tab5 = null;
        target.ivTab1 = null;
        target.ivTab2 = null;
        target.ivTab3 = null;
        target.ivTab4 = null;
        target.ivTab5 = null;
        target.imRedPoint = null;
    }

}
