/*
 * Shows a paged, pull-to-refresh list of company staff that works either as a staff manager (type
 * 1) or as a picker that returns one contact to the caller. initView reads the "type" and
 * "companyStaffId" extras and sets the title. initData sets up the SpringView and the adapter.
 * Page 1 results arrive in getContactPersonList and later pages in getMoreContactPersonList. Both
 * callbacks work on the shared mList, mark the row whose id equals companyStaffId as selected, and
 * reinstall the row click listener. A successful delete calls reloadData, which goes back to page
 * 1.
 */
package com.renrevik.app.ui.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;
import com.renrevik.app.api.model.system.CompanyStaffBean;
import com.renrevik.app.mvp.contract.publish.ContactPersonListContract;
import com.renrevik.app.mvp.presenter.publish.ContactPersonListPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.rent_publish.ContactPersondapter;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.view.ItemRemoveRecyclerView;

import java.util.ArrayList;

public class AddSelcectContactActivity extends BaseActivity<ContactPersonListPresenter>
        implements ContactPersonListContract.View {

    /**
     * Bound to tv_right, the title bar's right-hand text, which initView turns into the visible
     * "添加" button.
     */
    @InjectView(R.id.tv_right)
    TextView ibAdd;
  @InjectView(R.id.tv_title)
  TextView tvTitle;
    @InjectView(R.id.rv_content)
  ItemRemoveRecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    private ContactPersondapter contactPersondapter;
    /**
     * 1 means staff-management mode and any other value means picker mode; it stays 0 when the
     * extra is absent.
     */
    private int type;
    /**
     * Rows currently shown. Page 1 replaces it and later pages append to it, and row click
     * positions index into it.
     */
    private ArrayList<CompanyStaffBean.CompanyStaff> mList = new ArrayList<CompanyStaffBean.CompanyStaff>();

    /**
     * Id of the contact to show as selected; 0 when not passed, and -1 stands for the
     * administrator row.
     */
    private int companyStaffId;
    private int currentPage = 1;

    @Override
    protected ContactPersonListPresenter getPresenter() {
        return new ContactPersonListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_selcect_contact;
    }


    @Override
    protected void initView() {
        ibAdd.setVisibility(View.VISIBLE);
        ibAdd.setText("添加");
          // Checking the extras first leaves type at its default of 0 when the activity is opened
          // with no extras at all.
          if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type")) {
              type = getIntent().getIntExtra("type", 0);
          }
          if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("companyStaffId")) {
              companyStaffId = getIntent().getIntExtra("companyStaffId", 0);
          }

          if (type == 1) {
              tvTitle.setText("我的员工");
          } else {
              tvTitle.setText("选择联系人");
          }
    }

    @Override
    protected void initData() {
          svRefresh.b(300);

          initSpringView();
          contactPersondapter = new ContactPersondapter(this);
          contactPersondapter.setType(type);
          rvContent.setAdapter(contactPersondapter);
    }

    @Override
    protected void reloadData() {
          svRefresh.b(300);
          // The page is reset before the request so that a following load-more continues from page
          // 2.
          currentPage = 1;
          mPresenter.searchContactPerson(currentPage);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        // Both clickable views share this handler, so the view id decides the action.
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_right:
                // A null bundle opens AddContactActivity empty, unlike a row click in type 1,
                // which passes the row under "item".
                ActivityNavigator.getInstance().startActivity(AddContactActivity.class, null);
                break;
        }
    }

    @Override
    public void getContactPersonList(CompanyStaffBean bean) {
          svRefresh.b();
          // On an empty or missing result only the empty view is shown; mList and the adapter keep
          // their previous rows, just hidden.
          if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
              rlEmpty.setVisibility(View.VISIBLE);
              rvContent.setVisibility(View.GONE);
              return;
          }
          rvContent.setVisibility(View.VISIBLE);
          rlEmpty.setVisibility(View.GONE);
          if(mList != null && mList.size() > 0) {
              mList.clear();
          }
          // From here mList is the bean's own list, so the admin row insert and later appends
          // change that list.
          mList = bean.getList();

          // With manager details present, an administrator row built from the session user is put
          // at position 0 with id -1. In type 1, clicks on that row are ignored.
          if (UserSession.getUserDetail().getManager_details() != null) {
              CompanyStaffBean.CompanyStaff staff = new CompanyStaffBean.CompanyStaff();
              staff.setStaff_name(UserSession.getUserDetail().getUser_examine().getName());
              staff.setContractPhone(UserSession.getUserDetail().getUser_examine().getPhoneNumber());
              staff.setPoistion("管理员");
              if (type != 1) {
                  // In picker mode the admin row starts selected when no contact was passed (0) or
                  // the admin was chosen before (-1).
                  if(companyStaffId == 0 || companyStaffId == -1) {
                      staff.setSelect(true);
                  }
              }
              staff.setCompanyStaffId(-1);
              mList.add(0, staff);
          }

          // Selection is by id match. For example, companyStaffId 57 marks the staff row with id
          // 57, and -1 marks the admin row in either mode.
          for (CompanyStaffBean.CompanyStaff staff : mList) {
              if (staff.getCompanyStaffId() == companyStaffId) {
                  staff.setSelect(true);
              }
          }
          contactPersondapter.setRentInfo(mList);
          contactPersondapter.notifyDataSetChanged();

          // The listener is set again on every load. Since positions index mList, an admin row at
          // 0 shifts each server row down by one.
          rvContent.setOnItemClickListener(new ItemRemoveRecyclerView.OnItemClickListener() {
              @Override
              public void onItemClick(View view, int position) {
                  if(type == 1) {
                      if(mList.get(position).getCompanyStaffId() == -1) return;
                      Bundle bundle = new Bundle();
                      bundle.putParcelable("item", mList.get(position));
                      ActivityNavigator.getInstance().startActivity(AddContactActivity.class, bundle);
                  } else {
                      Intent intent = new Intent();
                      intent.putExtra("contact", mList.get(position));
                      // The chosen staff goes back under the "contact" extra.
                      setResult(RESULT_OK, intent);
                      ActivityNavigator.getInstance().finishTop();
                  }
              }

              @Override
              public void onDeleteClick(int position) {
                  // The id is sent as its decimal string, for example 57 becomes "57".
                  mPresenter.deletePerson(mList.get(position).getCompanyStaffId()+"");
              }
          });
    }

    @Override
    public void getMoreContactPersonList(CompanyStaffBean bean) {
        svRefresh.b();
        // An empty page returns without change, and currentPage keeps its incremented value.
        if (bean.getList().size() == 0) {
            return;
        } else {
            for(CompanyStaffBean.CompanyStaff staff : bean.getList()) {
                mList.add(staff);
            }
        }
        // Selection is checked again over the whole list, old rows and new ones.
        for(CompanyStaffBean.CompanyStaff staff : mList) {
            if(staff.getCompanyStaffId() == companyStaffId) {
                staff.setSelect(true);
            }
        }
        contactPersondapter.setRentInfo(mList);
        contactPersondapter.notifyDataSetChanged();

        rvContent.setOnItemClickListener(new ItemRemoveRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(type == 1) {
                    if(mList.get(position).getCompanyStaffId() == -1) return;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("item", mList.get(position));
                    ActivityNavigator.getInstance().startActivity(AddContactActivity.class, bundle);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("contact", mList.get(position));
                    setResult(RESULT_OK, intent);
                    ActivityNavigator.getInstance().finishTop();
                }
            }

            @Override
            public void onDeleteClick(int position) {
                mPresenter.deletePerson(mList.get(position).getCompanyStaffId()+"");
            }
        });
    }

    @Override
    public void deleteSuc() {
          showTip("删除成功");
        // Reloading starts from page 1, so the deleted row drops out of the rebuilt list.
        reloadData();
    }

    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                mPresenter.searchContactPerson(currentPage);
            }

            @Override
            public void onLoadmore() {
                // The page number is advanced before the request, so after page 1 the next
                // load-more asks for page 2.
                currentPage = currentPage + 1;
                mPresenter.searchMoreContactPerson(currentPage);
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
