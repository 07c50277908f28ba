/*
 * Shows each of the app's dialogs through one shared instance reached with getInstance. Every show
 * method builds a new dialog from the given Context and arguments, attaches the caller's listener
 * through a constructor argument or a setter, and calls show. Nothing is kept between calls, so
 * two calls in a row put up two separate dialogs rather than reusing one. Each dialog's own
 * onCreate runs on its first show, where it lays out the window and wires its buttons. Results
 * come back to the caller only through the listener it passed in.
 */
package app.dialog;

import android.content.Context;

import com.hb.common.bean.AppVersionBean;
import com.hb.common.bean.AuthorizeRecordBean;
import com.hb.common.bean.GroupItem;
import com.hb.common.bean.HomeListItem;
import com.hb.common.bean.KeyAccountManagerBean;
import com.ixtato.priratia.webrtc.WebrtcClient;

import java.util.List;

/**
 * 弹窗管理类
 */
public class DialogManager {

    /**
     * 获取单例实例（静态内部类实现，线程安全）
     */
    public static DialogManager getInstance() {
        // Reading INSTANCE is what triggers InstanceHolder's class initialization, so the manager
        // is built on the first call. The JVM runs that initialization once even when several
        // threads arrive together.
        return InstanceHolder.INSTANCE;
    }

    /**
     * 静态内部类实现单例（延迟加载 + 线程安全）
     */
    public static final class InstanceHolder {
        /**
         * Being public, this field can also be read directly, and it yields the same single
         * instance as getInstance.
         */
        public static final DialogManager INSTANCE = new DialogManager();
    }

    public void showAuthorizeDialog(Context context, SelectImageTypeDialog.OnTypeSelectedListener onTypeSelectedListener) {
        // The listener goes straight into the constructor. No reference to the dialog is returned
        // or kept, so the caller reaches it only through the callback.
        new SelectImageTypeDialog(context, onTypeSelectedListener).show();
    }

    public void showPromptDialog(Context context) {
        // No listener is attached, so the caller is not told how or when this dialog closes.
        new PromptDialog(context).show();
    }

    public void showInputDialog(Context context, String orderNumber, TransferSuccessDialog.OnBackToHomeListener listener) {
        // The order number and listener are passed through unchanged in constructor order.
        new TransferSuccessDialog(context, orderNumber, listener).show();
    }

    public void showPurchaseProtection(Context context, TransactionProtectionDialog.OnPaymentListener listener) {
        TransactionProtectionDialog dialog = new TransactionProtectionDialog(context);
        // The listener is set before show. It may be null, because the dialog checks for null and
        // then simply closes when the pay button is tapped.
        dialog.setListener(listener);
        dialog.show();
    }

    public void showTransferRule(Context context, int ruleType) {
        // ruleType 1 selects the authorize rule texts. Any other value selects the transfer rule
        // texts, as TransferRuleDialog's onCreate decides.
        new TransferRuleDialog(context, ruleType).show();
    }

    public void showConfirmDialog(Context context, String outNumber, String inNumber, boolean isAutoPush, TransferSafeReminderDialog.OnConfirmListener listener) {
        // Both numbers and the flag are handed on as given, and the listener goes in with them.
        new TransferSafeReminderDialog(context, outNumber, inNumber, isAutoPush, listener).show();
    }

    public void showAppVersion(Context context, AppVersionBean versionBean) {
        new AppUpdateDialog(context, versionBean).show();
    }

    public void showNoticeDialog(Context context, UserAgreementDialog.AgreementListener listener) {
        UserAgreementDialog dialog = new UserAgreementDialog(context);
        // Here the listener is attached through setAgreementListener rather than through the
        // constructor.
        dialog.setAgreementListener(listener);
        dialog.show();
    }

    public void showAuthorizeRecords(Context context, int count, List<AuthorizeRecordBean> list, AuthorizeDurationDialog.OnDurationConfirmListener listener) {
        // count and list are passed on as they are, and nothing here checks them against each
        // other.
        new AuthorizeDurationDialog(context, count, list, listener).show();
    }

    public void showTipDialog(Context context) {
        new CastNotOperateDialog(context).show();
    }

    public void showRestartConfigDialog(Context context, String addTask, RestartConfigDialog.OnRestartConfigListener listener) {
        // addTask becomes the dialog's key. onConfirm hands it back unchanged together with the
        // cycle text and the combined time, so the callback carries whatever value the caller
        // passed here.
        RestartConfigDialog dialog = new RestartConfigDialog(context, addTask);
        dialog.setListener(listener);
        dialog.show();
    }

    public void showSelectDialog(Context context, SelectDialog.OnSelectListener listener) {
        SelectDialog dialog = new SelectDialog(context);
        dialog.setListener(listener);
        dialog.show();
    }

    public void showWebrtcDialog(Context context, WebrtcClient duration) {
        // The WebrtcClient object is handed to the dialog as it is.
        new WebrtcDialog(context, duration).show();
    }

    public void showDialogForType(Context context, int type, CloudPhoneExpireDialog.OnExpireConfirmListener listener) {
        // null goes in as the third constructor argument, and the listener is supplied afterwards
        // through setExpireListener.
        CloudPhoneExpireDialog dialog = new CloudPhoneExpireDialog(context, type, null);
        dialog.setExpireListener(listener);
        dialog.show();
    }

    public void showCustomDialog(Context context, String groupName, String addAccount, ConfirmDialog.ConfirmListener listener) {
        // Both strings and the listener go in through the constructor.
        new ConfirmDialog(context, groupName, addAccount, listener).show();
    }

    public void showTitledDialog(Context context, String copy, String groupName, CommonDialog.CommonDialogListener listener) {
        // Arguments are passed in constructor order: copy, then groupName, then the listener.
        new CommonDialog(context, copy, groupName, listener).show();
    }

    public void showPrompt(Context context, CreateGroupDialog.OnNameConfirmListener listener) {
        CreateGroupDialog dialog = new CreateGroupDialog(context);
        dialog.setListener(listener);
        dialog.show();
    }

    public void showBasicDialog(Context context) {
        // No listener is attached, so nothing is reported back from this dialog.
        DeleteAccountDialog dialog = new DeleteAccountDialog(context);
        dialog.show();
    }

    public void showOptionDialog(Context context, DeleteGroupDialog.OnDeleteConfirmListener listener) {
        DeleteGroupDialog dialog = new DeleteGroupDialog(context);
        dialog.setListener(listener);
        dialog.show();
    }

    public void showEditNickName(Context context, EditNickNameDialog.OnNickNameListener listener) {
        // The listener receives the trimmed, non-empty nickname. Empty input only shows a toast
        // and leaves the dialog open.
        EditNickNameDialog dialog = new EditNickNameDialog(context);
        dialog.setListener(listener);
        dialog.show();
    }

    public void showEditRemark(Context context, EditRemarkDialog.OnRemarkListener listener) {
        // Works like the nickname dialog, but the text arrives through onRemark.
        EditRemarkDialog dialog = new EditRemarkDialog(context);
        dialog.setListener(listener);
        dialog.show();
    }

    public void showGroupDialog(Context context, GroupItem item, GroupNameEditDialog.OnNameInputListener listener) {
        // The GroupItem is passed to the dialog's constructor, and the listener is attached with
        // setNameListener.
        GroupNameEditDialog dialog = new GroupNameEditDialog(context, item);
        dialog.setNameListener(listener);
        dialog.show();
    }

    public void showHomeItemDialog(Context context, HomeListItem item, List<GroupItem> groupList, GroupListDialog.OnGroupSelectedListener listener) {
        // The item and the group list are given to the dialog together, and the listener is
        // attached with setSelectListener.
        GroupListDialog dialog = new GroupListDialog(context, item, groupList);
        dialog.setSelectListener(listener);
        dialog.show();
    }

    public void showChoiceDialog(Context context, GroupManageDialog.GroupManageListener listener) {
        GroupManageDialog dialog = new GroupManageDialog(context);
        dialog.setListener(listener);
        dialog.show();
    }

    public void showMessageDialog(Context context, String groupName, String content, OrderTipsDialog2.OrderTipsListener listener) {
        // Same arguments as showOrderTips, but they build OrderTipsDialog2 with its own listener
        // type.
        new OrderTipsDialog2(context, groupName, content, listener).show();
    }

    public void showKeyAccountDialog(Context context, KeyAccountManagerBean list, String remark) {
        new KeyAccountManagerDialog(context, list, remark).show();
    }

    public void showLogoutConfirm(Context context, LogoutDialog.OnConfirmListener listener) {
        // onConfirm is called only when the confirm button is tapped. Cancelling gives no
        // callback.
        LogoutDialog dialog = new LogoutDialog(context);
        dialog.setListener(listener);
        dialog.show();
    }

    public void showMobileNetworkToPhone(Context context, MobileNetworkToPhoneDialog.OnEnterListener listener) {
        // enter is called only from the confirm button, and cancel just closes the dialog.
        MobileNetworkToPhoneDialog dialog = new MobileNetworkToPhoneDialog(context);
        dialog.setListener(listener);
        dialog.show();
    }

    public void showOrderTips(Context context, String groupName, String content, OrderTipsDialog.OnTipsCancelListener listener) {
        // This dialog cannot be closed by the back key or an outside touch. onCancel fires only
        // from its cancel button, after the dialog is dismissed.
        new OrderTipsDialog(context, groupName, content, listener).show();
    }

    public void showPhoneDialog(Context context, PermissionHintDialog.OnAgreeListener listener) {
        PermissionHintDialog dialog = new PermissionHintDialog(context);
        dialog.setAgreeListener(listener);
        dialog.show();
    }

    public void showSelectOption(Context context, PhoneResetDialog.OnResetListener onResetListener) {
        PhoneResetDialog dialog = new PhoneResetDialog(context);
        // The listener is attached with setResetListener before the dialog is shown.
        dialog.setResetListener(onResetListener);
        dialog.show();
    }

    public void showChoiceWithListener(Context context, PhoneSortDialog.OnSortSelectedListener listener) {
        PhoneSortDialog dialog = new PhoneSortDialog(context);
        dialog.setListener(listener);
        dialog.show();
    }

    public void showEmptyDialog(Context context) {
        // No listener is attached, so the caller gets nothing back from this dialog.
        ChangeReasonDialog dialog = new ChangeReasonDialog(context);
        dialog.show();
    }
}
