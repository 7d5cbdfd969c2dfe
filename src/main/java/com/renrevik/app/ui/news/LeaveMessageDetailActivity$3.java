/*
 * Same reply handling as the first-page listener, installed instead after each load-more that
 * brings rows: Reply opens a dialog for the tapped row and sends the entered text through the
 * activity's presenter, while onClick and CallPhone do nothing.
 */
package com.renrevik.app.ui.news;

import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.ui.adapter.message.LeaveMessageListAdapter;
import com.renrevik.app.ui.dialog.SendMessageDialog;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.VerifyUtils;

class LeaveMessageDetailActivity$3 implements LeaveMessageListAdapter.OnItemClickListener {

  final LeaveMessageDetailActivity activity;

  LeaveMessageDetailActivity$3(LeaveMessageDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(int position) {

  }

  @Override
  public void CallPhone(int position) {

  }

  @Override
  public void Reply(int position) {
    // Stops here unless the user is logged in and passes the verification check.
    if (!activity.isLogined() || !VerifyUtils.checkVerify(activity, false)) {
      return;
    }
    // Company name wins over user name as the dialog's addressee; row data is read from mLists by
    // position when the text is sent, not when the dialog opens.
    activity.sendMessageDialog = new SendMessageDialog(activity, StringUtils.isEmpty(activity.mLists.get(position).getFrom_company_name())?activity.mLists.get(position).getFrom_user_name():activity.mLists.get(position).getFrom_company_name(), content -> {
      AddLeaveMessageModelBean addLeaveMessageModelBean = new AddLeaveMessageModelBean();
      addLeaveMessageModelBean.setUid(UserSession.getUserDetail().getUser_examine().getUid());
      addLeaveMessageModelBean.setWordContent(content);
      addLeaveMessageModelBean.setToUid(this.activity.mLists.get(position).getUid());
      addLeaveMessageModelBean.setMessageId(this.activity.mLists.get(position).getMessageId());
      addLeaveMessageModelBean.setParentId(this.activity.messageModelBean.getWordId());
      addLeaveMessageModelBean.setMessageType(this.activity.messageType);
      this.activity.mPresenter.addWordMessage(addLeaveMessageModelBean);
    });
    // Stored on the activity so addWorkSuccess can close this dialog.
    this.activity.sendMessageDialog.show();
  }
}
