/*
 * Shows the detail of one performance entry, with a PDF link, an introduction text and a clickable
 * list of parameter details, and offers sharing and a document upload. initData reads the entry
 * from the launch extras and asks the presenter for its detail. getCarInfoSuccess fills the screen
 * and keeps the result for the PDF and share clicks. For an upload, the system chooser picks a
 * document, onActivityResult copies it into app storage through getFilePathForN, and the presenter
 * uploads that copy. UploadPDFSuccess then closes the screen.
 */
package com.renrevik.app.ui.home_icons.function;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.car_function.CarBrandListBean;
import com.renrevik.app.api.model.car_function.FunctionDetailItem;
import com.renrevik.app.api.model.car_function.FunctionItem;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.mvp.contract.car_function.FunctionDetailContract;
import com.renrevik.app.mvp.presenter.car_function.FunctionDetailPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_function.ParameterdetailAdapter;
import com.renrevik.app.ui.dialog.LoginTipDialog;
import com.renrevik.app.ui.system.LoginActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.ShareContent;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.view.ReboundScrollView;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

public class FunctionDetailActivity extends BaseActivity<FunctionDetailPresenter>implements FunctionDetailContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.ib_info)
    ImageButton ib_info;
    @InjectView(R.id.tv_upload_pdf)
    TextView tv_upload_pdf;
    @InjectView(R.id.tv_pdf)
    TextView tv_pdf;
    @InjectView(R.id.tv_work_parameter)
    TextView tv_work_parameter;
    @InjectView(R.id.rsv_view)
    ReboundScrollView rsv_view;
    @InjectView(R.id.rl_function_empty)
    RelativeLayout rl_function_empty;
    @InjectView(R.id.ll_car_current_workstatus)
    LinearLayout ll_car_current_workstatus;
    @InjectView(R.id.ll_pdf)
    LinearLayout ll_pdf;
    @InjectView(R.id.ll_parameter)
    LinearLayout ll_parameter;
    @InjectView(R.id.rv_parameter_details)
    RecyclerView rv_parameter_details;
    private ParameterdetailAdapter parameterdetailAdapter;
    /**
     * Holds the last successful detail. It stays null until getCarInfoSuccess runs, and the PDF
     * and share clicks read it.
     */
    private FunctionDetailItem functionDetailItem;

    /**
     * Standard MIME types of the documents the chooser may offer: Word and PowerPoint in both
     * formats, and PDF.
     */
    final String DOC = "application/msword";
    final String PPT = "application/vnd.ms-powerpoint";
    final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    final String PDF = "application/pdf";

    @Override
    protected FunctionDetailPresenter getPresenter() {
        return new FunctionDetailPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // When the screen is opened from the list, the item is under the function key, and the
        // request uses its parameter id with an empty code.
        if(getIntent().getExtras()!=null && getIntent().getExtras().containsKey("function")){
            CarBrandListBean item = (CarBrandListBean) getIntent().getExtras().getSerializable("function");
            if(item!=null){
                tvTitle.setText(item.getName()+" "+item.getTonnage()+"吨");
                mPresenter.getDetail(item.getParameterId(),"");
            }
        }
        // This key carries a FunctionItem, and the request uses its code with id 0. If both keys
        // are present, two requests are made and this title is written last.
        if(getIntent().getExtras()!=null && getIntent().getExtras().containsKey("FunctionItem")){
            FunctionItem item = (FunctionItem) getIntent().getExtras().getSerializable("FunctionItem");
            if(item!=null){
                tvTitle.setText(item.getTitle());
                mPresenter.getDetail(0,item.getCode());
            }
        }
    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_function_detail;
    }

    @Override
    public void getCarInfoSuccess(FunctionDetailItem data) {
        if(data==null){
            rsv_view.setVisibility(View.GONE);
            rl_function_empty.setVisibility(View.VISIBLE);
            return;
        }
        // The title button becomes a share button only once detail data exists, because sharing
        // reads functionDetailItem.
        ib_info.setVisibility(View.VISIBLE);
        ib_info.setImageResource(R.mipmap.icon_detail_share);
        rsv_view.setVisibility(View.VISIBLE);
        rl_function_empty.setVisibility(View.GONE);
        // Replaces the title set in initData; for example, brand A, model B and tonnage 5 give "A
        // B 5吨".
        tvTitle.setText(data.getBrandName() +" "+ data.getModelName()+" "+data.getBrandTon()+"吨");
        functionDetailItem = data;
        // Each section is shown only when its data is non-empty and is hidden otherwise, so no
        // section appears blank.
        if(!StringUtils.isEmpty(data.getPdfPath())){
            ll_pdf.setVisibility(View.VISIBLE);
            tv_pdf.setText(data.getBrandName()+"-"+data.getModelName()+"-"+ data.getBrandTon()+"吨 性能参数");
        }else {
            ll_pdf.setVisibility(View.GONE);
        }
        if(!StringUtils.isEmpty(data.getIntroduction())){
            ll_car_current_workstatus.setVisibility(View.VISIBLE);
            tv_work_parameter.setText(data.getIntroduction());
        }else {
            ll_car_current_workstatus.setVisibility(View.GONE);
        }
        if(data.getParameter_details()!=null && data.getParameter_details().size()>0){
            ll_parameter.setVisibility(View.VISIBLE);
            // A new adapter is built on every successful load, so the rows always come from this
            // response.
            parameterdetailAdapter = new ParameterdetailAdapter(this);
            rv_parameter_details.setLayoutManager(new LinearLayoutManager(this));
            parameterdetailAdapter.setPlaceInfo(data.getParameter_details());
            // Turning off nested scrolling stops the list from scrolling on its own and leaves
            // scrolling to the view that contains it.
            rv_parameter_details.setNestedScrollingEnabled(false);
            rv_parameter_details.setAdapter(parameterdetailAdapter);
            parameterdetailAdapter.notifyDataSetChanged();
            // The handler captures this response and passes the tapped detail, cast to
            // Serializable, together with the composed title, to ParameterViewerActivity.
            parameterdetailAdapter.setOnItemClickListener(i -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", data.getBrandName() +" "+ data.getModelName()+" "+data.getBrandTon()+"吨");
                bundle.putSerializable("detailBean", (Serializable) data.getParameter_details().get(i));
                ActivityNavigator.getInstance().startActivity(ParameterViewerActivity.class, bundle);
            });
        }else {
            ll_parameter.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.ib_info, R.id.tv_pdf, R.id.tv_upload_pdf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_upload_pdf://上传pdf
                // A user without hasUserExamine gets a prompt. Confirming goes to login, while
                // cancelling still opens the file chooser.
                if (!UserSession.hasUserExamine()) {
                    new LoginTipDialog(this, new LoginTipDialog.OnClick() {
                        @Override
                        public void confirm() {
                            ActivityNavigator.getInstance().startActivity(LoginActivity.class,null);
                        }

                        @Override
                        public void cancle() {
                            //选择文件
                            toChooseFile();
                        }
                    }).show();
                    return;
                }else {
                    //选择文件
                    toChooseFile();
                }
                break;
            case R.id.tv_pdf:
                //预览pdf
                Bundle bundle = new Bundle();
                // The PDF path is appended to the API base URL to form the address the viewer
                // opens.
                bundle.putString("url",RetrofitUtils.getBaseUrl()+functionDetailItem.getPdfPath());
                bundle.putString("title",tvTitle.getText().toString());
                ActivityNavigator.getInstance().startActivity(PDFViewerActivity.class,bundle);
                break;
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.ib_info:
                //分享
                ShareContent.shareFunction(functionDetailItem);
                break;
        }
    }

    @Override
    public void UploadPDFSuccess(String str) {
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A dismissed chooser can return no Intent, so null data ends the method before the
        // request code is checked.
        if (null == data) return;
        switch (requestCode) {//获取返回时的数据
            // 101 is the request code that toChooseFile starts the chooser with; any other code is
            // ignored.
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    Uri pdfUri = data.getData();
                    if(!StringUtils.isEmpty(pdfUri.toString())){
                        // The content Uri is copied to a real file first because the presenter
                        // uploads a File. A null path means the copy failed, and nothing is sent.
                        String path = getFilePathForN(this, pdfUri);
                        if (path != null) {
                            mPresenter.uploadPDF(new File(path));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Copies the content behind uri into the app's files directory under its display name and
     * returns the copy's path. A file of the same name there is overwritten, because
     * FileOutputStream truncates it. Any exception, including one from a query that gives no
     * cursor, is printed, and the method returns null.
     */
    private static String getFilePathForN(Context context, Uri uri) {
        Cursor returnCursor = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            returnCursor = context.getContentResolver().query(uri, null, null, null, null);
            /*
             * Get the display name column, move to the first row
             * in the Cursor and read the file name.
             * */
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            // keep only the last path segment so the copy stays inside the files directory
            String name = new File(returnCursor.getString(nameIndex)).getName();
            File file = new File(context.getFilesDir(), name);
            inputStream = context.getContentResolver().openInputStream(uri);
            outputStream = new FileOutputStream(file);
            int read = 0;
            // The buffer follows available() but is capped at 1 MiB. For example, 200,000 bytes
            // available gives a 200,000-byte buffer, and 5 MiB gives 1,048,576.
            int maxBufferSize = 1 * 1024 * 1024;
            int bytesAvailable = inputStream.available();
            // available() may report 0, so never use an empty buffer
            int bufferSize = Math.max(Math.min(bytesAvailable, maxBufferSize), 1024);
            final byte[] buffers = new byte[bufferSize];
            // The loop copies until read returns -1, so the whole stream is written even when
            // available() reports less than the full size.
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }
            returnCursor.close();
            inputStream.close();
            outputStream.close();

            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on both the return path and the exception path, so the cursor and streams are
            // released even when the copy fails partway.
            if (returnCursor != null) returnCursor.close();
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
        return null;
    }

    /**
     * A null is skipped, and an IOException on close is printed rather than thrown, so cleanup in
     * finally cannot replace the method's result.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void toChooseFile(){
        // The openable category asks only for content that can be opened as a stream.
        // getFilePathForN needs that for openInputStream and the display name.
        Intent choose = new Intent(Intent.ACTION_GET_CONTENT);
        choose.addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = {DOC, DOCX, PDF,PPT,PPTX};
        choose.setType("application/*");
        choose.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        // This request code must match the case in onActivityResult.
        startActivityForResult(choose, 101);
    }
}
