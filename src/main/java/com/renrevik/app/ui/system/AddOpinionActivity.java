/*
 * Collects feedback: the user picks a type tab, types text and attaches images, then confirm hands
 * type, trimmed text and photoList to AddOpinionPresenter, which reports back through
 * addOpinionSuc. photoList is shared by the grid adapter, the picker callbacks and
 * onActivityResult, and keeps a placeholder URI as its last entry while more images can be added.
 */
package com.renrevik.app.ui.system;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.mvp.contract.system.AddOpinionContract;
import com.renrevik.app.mvp.presenter.system.AddOpinionPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.rent_publish.ImagePickerAdapter;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.ImageSelector;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.view.MyGridView;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 提意见
 * </pre>
 */
public class AddOpinionActivity extends BaseActivity<AddOpinionPresenter> implements AddOpinionContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_opinion)
    TextView tv_opinion;
    @InjectView(R.id.tv_question)
    TextView tv_question;
    @InjectView(R.id.et_content)
    EditText et_content;
    @InjectView(R.id.gridView)
    MyGridView gridView;
    /**
     * Picked image URIs, followed by the emptyAdd placeholder that the adapter shows as the add
     * slot.
     */
    ArrayList<Uri> photoList = new ArrayList<>();
    ImagePickerAdapter gridAdapter;
    String emptyAdd = "content://media/external/images/media/photoEmptyAdd";

    /**
     * Feedback type sent to the presenter: 1 for the opinion tab, 2 for the question tab.
     */
    private int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_opinion;
    }

    @Override
    protected AddOpinionPresenter getPresenter() {
        return new AddOpinionPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("意见反馈");
    }

    @Override
    protected void initData() {
        // On a fresh, empty list this seeds it with the single placeholder.
        if (photoList.size() < 5) {
            photoList.add(Uri.parse(emptyAdd));
        }
        gridAdapter = new ImagePickerAdapter(this, photoList, new ImagePickerAdapter.ImagePickerListener() {
            @Override
            public void toAddPhoto(int canaddnum) {
                // Requests the take-photo permissions first and only opens the selector in its
                // callback; the selector allows 3 - canaddnum images and uses request code 100,
                // which onActivityResult checks for.
                PermissionRequester.requestPermissionsTakePhoto(() -> ImageSelector.startImageSelector(AddOpinionActivity.this, (3 - canaddnum), 100));
            }

            @Override
            public void toDeletePhoto(int position) {
                // After removing, a placeholder is appended unless the list already ends in one,
                // e.g. [a, b, c] minus a gives [b, c, +].
                photoList.remove(position);
                if (!photoList.get(photoList.size() - 1).toString().contains(emptyAdd)) {
                    photoList.add(Uri.parse(emptyAdd));
                }
                gridAdapter.notifyDataSetChanged();
            }

            @Override
            public void toCheckPhoto(int position) {

            }
        });
        gridAdapter.setImageCount("3");
        gridView.setAdapter(gridAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back, R.id.btn_confirm, R.id.tv_opinion, R.id.tv_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.btn_confirm:
                // type goes as a string such as "1"; photoList is passed whole, placeholder
                // included when present.
                mPresenter.addOpinion("" + type, et_content.getText().toString().trim(), photoList);
                break;
            case R.id.tv_opinion:
                tv_opinion.setTextColor(getResources().getColor(R.color.color22));
                tv_question.setTextColor(getResources().getColor(R.color.C9C9C9));
                type = 1;
                break;
            case R.id.tv_question:
                tv_opinion.setTextColor(getResources().getColor(R.color.C9C9C9));
                tv_question.setTextColor(getResources().getColor(R.color.color22));
                type = 2;
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // Null data is ignored before the request code is checked; only request 100 with RESULT_OK
        // changes the list.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            // Removes the last entry (the placeholder), appends the picks, and restores the
            // placeholder only while fewer than 3 entries exist: picking 2 gives [a, b, +],
            // picking 3 gives [a, b, c].
            photoList.remove(photoList.size() - 1);
            photoList.addAll(uris);
            if (photoList.size() < 3) {
                photoList.add(Uri.parse(emptyAdd));
            }
            gridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addOpinionSuc() {
        showTip("提交成功");
        ActivityNavigator.getInstance().finishTop();
    }
}
