/*
 * Gathers the entry points that open the app's dialogs, so a caller passes only a context or
 * activity and the data each dialog needs. Many methods build a dialog class and show it at once.
 * Others first check SPUtils preferences, the dark-theme flag, remote open status or config, or
 * the install channel, to decide whether to show a dialog and which one. The exit-recommend path
 * and the book branch of the shelf-recommend path write a preference flag before showing, which
 * limits those dialogs to one showing per key. showReplaceAccountDialog builds an AlertDialog from
 * a layout by hand and keeps its callback in a field until the dialog is dismissed.
 */
package com.zalratec.vmnovel.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.XsApp
import com.zalratec.vmnovel.data.entity.AdPostion
import com.zalratec.vmnovel.data.entity.Books
import com.zalratec.vmnovel.data.entity.OpenStatus
import com.zalratec.vmnovel.PrefKeys
import com.zalratec.vmnovel.ui.activity.feedback.BookFeedbackDg
import com.zalratec.vmnovel.ui.activity.feedback.FeedbackDg
import com.zalratec.vmnovel.ui.activity.main.PraiseDg
import com.zalratec.vmnovel.ui.activity.read.changesource.ReadChangeSourceDg
import com.zalratec.vmnovel.ui.dialog.CommentDg
import com.zalratec.vmnovel.ui.dialog.DarkInviteCodeDg
import com.zalratec.vmnovel.ui.dialog.DarkInviteSuccessDg
import com.zalratec.vmnovel.ui.dialog.ExitDg
import com.zalratec.vmnovel.ui.dialog.FreeadVipInviteDg
import com.zalratec.vmnovel.ui.dialog.InviteCodeDg
import com.zalratec.vmnovel.ui.dialog.InviteSuccessDg
import com.zalratec.vmnovel.ui.dialog.PasswordDg
import com.zalratec.vmnovel.ui.dialog.PrivacyDg
import com.zalratec.vmnovel.ui.dialog.ReadCommendDg
import com.zalratec.vmnovel.ui.dialog.RestDg
import com.zalratec.vmnovel.ui.dialog.ShuJiaBookDg
import com.zalratec.vmnovel.ui.dialog.ShuJiaJumpDg
import com.zalratec.vmnovel.ui.dialog.VipDg
import com.zalratec.vmnovel.ui.dialog.VipOpenSureDg
import com.zalratec.vmnovel.utils.imgloader.ImgLoader
import com.zalratec.vmnovel.utils.manager.PrefsManager
import java.util.HashMap

/**
 * As a Kotlin object this is one process-wide instance, so its callback fields are shared by every
 * caller.
 */
object DialogUtils {


    interface RemoveBindCallBack {
        fun success()
    }

    private var removeBindCallBack: RemoveBindCallBack? = null

    /**
     * Holds only the most recent replace-account callback, because each new
     * showReplaceAccountDialog call overwrites it.
     */
    private var replaceCallBack: ReplaceCallBack? = null

    interface ReplaceCallBack {
        fun replace()
    }


    /**
     * 显示书籍反馈dialog
     */
    fun showBookFeedbackDialog(activity: Activity, bookMap: HashMap<String, String>) {
        BookFeedbackDg(activity, bookMap).show()
    }

    /**
     * 显示换源dialog
     */
    fun showChangeSourceDialog(activity: Activity, bookName: String) {
        ReadChangeSourceDg(activity, bookName).show()
    }

    /**
     * 显示书评dialog
     */
    fun showCommentDialog(activity: Context, bookId: Int, score: Int = 10) {
        CommentDg(activity, bookId, score).show()
    }

    /**
     * 显示公共dialog
     * 默认有取消按钮 可根据需求自行设置
     */
    fun showCommonDialog(activity: Context,
                         title: String = "提示",
                         content: String = "确认移除书架？",
                         postOnClick: DialogInterface.OnClickListener?,
                         showCancel: Boolean = true) {
        // Both branches share the title, the message and a positive button that runs postOnClick.
        // Only with showCancel is there a negative button, and it dismisses without calling
        // postOnClick. The default title and content are fixed prompts, so any other use should
        // pass content explicitly.
        if (showCancel)
            AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton("确定", postOnClick)
                    .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
        else
            AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton("确定", postOnClick)
                    .create()
                    .show()

    }

    /**
     * 显示退出dialog
     */
    fun showExitDialog(activity: Activity) {
        ExitDg(activity).show()
    }

    /**
     * 显示反馈dialog
     */
    fun showFeedbackDialog(activity: Activity, book_id: Int = 0,chapters_id: Int = 0) {
        // book_id and chapters_id default to 0 when the caller has none to report.
        FeedbackDg(activity, book_id,chapters_id).show()
    }

    fun showFreeadVipInviteDialog(context: Context, bookId: Int) {
        FreeadVipInviteDg(context, bookId).show()
    }

    fun showInviteCode(context: Context) {
        // A missing or empty stored code shows the code-entry variant. Otherwise the stored code
        // goes straight to showInviteSuccess.
        val code = SPUtils.getInstance().getString("inviteCode")
        if (TextUtils.isEmpty(code)) {
            // Picks the dark or light variant from the current theme. The same choice is repeated
            // in showInviteSuccess.
            if (FunUtils.isDarkTheme())
                DarkInviteCodeDg(context).show()
            else
                InviteCodeDg(context).show()
        } else {
            showInviteSuccess(context,code)
        }
    }

    fun showInviteSuccess(context: Context,code : String){
        if (FunUtils.isDarkTheme())
            DarkInviteSuccessDg(context,code).show()
        else
            InviteSuccessDg(context,code).show()
    }

    fun showPasswordDialog(activity: Context,mBook: Books.Book,chapterId: String) {
        PasswordDg(activity,mBook,chapterId).show()
    }

    fun showPraiseDialog(activity: Context, isUserClick: Boolean = true) {
        PraiseDg(activity).show()
    }

    fun showPrivacyDialog(activity: Activity){
        val privacyChannels = listOf(
            "vivo",
            "oppo",
            "baidu",
            "anzhi",
            "huawei",
            "meizu",
            "sanxing",
            "yyb",
            "sougou",
            "xiaomi",
            "qihu360",
            "lenovo"
        )
        // The privacy dialog shows only when the app channel exactly equals one of these twelve
        // strings, compared case-sensitively. Any other value shows nothing.
        privacyChannels.find {
            it==XsApp.getInstance().channel
        }?.let {
            PrivacyDg(activity).show()
        }
    }

    fun showReadCommendDialog(activity: Context, books: List<Books.Book>) {
        val open = FunUtils.checkOpenStatus(OpenStatus.EXIT_RECOMMEND)
        // A missing key reads as false. The flag is written before the dialog is shown, so the
        // dialog appears at most once for each value of exitRecommendKey(), and only while
        // EXIT_RECOMMEND is open.
        if (open && !SPUtils.getInstance().getBoolean(PrefKeys.exitRecommendKey())) {
            SPUtils.getInstance().put(PrefKeys.exitRecommendKey(), true)
            ReadCommendDg(activity, books).show()
        }
    }

    fun showReplaceAccountDialog(activity: Activity, callBack: ReplaceCallBack) {
        // The callback is stored in a field, cleared when the dialog closes, but the confirm
        // button calls the callBack parameter directly.
        replaceCallBack = callBack
        val builder = AlertDialog.Builder(activity)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dg_chang_account, null)
        // The content view and window attributes are applied after show(), because AlertDialog
        // installs its own layout when it is first shown and would replace a view set earlier.
        val dialog = builder.create()
        dialog.setOnDismissListener { replaceCallBack = null }
        dialog.show()
        dialog.window.setContentView(contentView)
        // The transparent background keeps the default dialog frame from drawing, so only the
        // inflated layout's own background shows.
        dialog.window.setBackgroundDrawableResource(R.color.transparent)
        dialog.window.let { window ->
            val attributes = window.attributes
            // Width 315 and height 327 are passed to ConvertUtils.dp2px before being set as the window size in
            // pixels.
            attributes.width = ConvertUtils.dp2px(315f)
            attributes.height = ConvertUtils.dp2px(327f)
            attributes.gravity = Gravity.CENTER
            window.attributes = attributes
        }

        val lastLoginInfo = PrefsManager.getLastLoginInfo()
        val mHeadIv: ImageView = contentView.findViewById(R.id.mHeadIv)
        ImgLoader.loadAvatar(mHeadIv, lastLoginInfo.userAvater)

        // Only the two exact literal platform names get their own wording. Any other value,
        // including null, falls through to the phone-number wording.
        val platName = when (lastLoginInfo.platName) {
            "QQ" -> {
                "QQ号？"
            }
            "WeChat" -> {
                "微信号？"
            }
            else -> "手机号？"
        }
        val mContentTv: TextView = contentView.findViewById(R.id.mContentTv)
        mContentTv.text = "是否要更换绑定的$platName"

        val mNameTv: TextView = contentView.findViewById(R.id.mNameTv)
        mNameTv.text = lastLoginInfo.userName

        // These two ids come from the com.zhnovel.sevencats R class rather than
        // com.zalratec.vmnovel.R, so the layout must contain views with those ids.
        val mCancelTv: TextView = contentView.findViewById(com.zhnovel.sevencats.R.id.tv_cancelTv)
        mCancelTv.setOnClickListener { dialog.dismiss() }
        val mCloseBtn: RelativeLayout = contentView.findViewById(com.zhnovel.sevencats.R.id.rl_closeBtn)
        mCloseBtn.setOnClickListener { dialog.dismiss() }

        val mSureTv: TextView = contentView.findViewById(R.id.mSureTv)
        // replace() runs before dismiss(), so the dismiss listener clears replaceCallBack only
        // after the callback has returned.
        mSureTv.setOnClickListener {
            callBack.replace()
            dialog.dismiss()
        }
    }

    fun showRestDialog(activity: Activity, bookId: Int) {
        RestDg(activity, bookId).show()
    }

    fun showShuJiaCommendDialog(activity: Activity) {
        // Each level is null-checked. Nothing shows if the init config, pos_info or the
        // DG_RECOMMEND entry is absent.
        XsApp.getInstance().sysInitBean?.let {
            it.pos_info?.let { hash ->
                if (hash.containsKey(AdPostion.DG_RECOMMEND)) {
                    val banner = hash[AdPostion.DG_RECOMMEND]
                    banner?.let { banner ->
                        if (banner.jump_id == 1) {
                            val mainRecommendDialog = "mainRecommendDialog" + PrefKeys.mainRecommendDialog() + banner.book_id
                            val open = SPUtils.getInstance().getBoolean(mainRecommendDialog, true)
                            if (open) {
                                // The flag is set to false before the book dialog shows, so later
                                // calls with the same book_id and prefix skip it.
                                SPUtils.getInstance().put(mainRecommendDialog, false)
                                ShuJiaBookDg(activity, banner.book_id, banner.content, banner.img_url).show()
                            }
                        } else {
                            val mainRecommendDialog = "mainRecommendDialog" + PrefKeys.mainRecommendDialog() + banner.jump_url
                            // In this branch the key is only read and never written. Within this
                            // method, the jump dialog therefore shows on every call while the flag
                            // stays at its default of true.
                            val open = SPUtils.getInstance().getBoolean(mainRecommendDialog, true)
                            if (open) {
                                ShuJiaJumpDg(activity, banner.img_url, banner.jump_url, banner.jump_id).show()
                            }
                        }
                    }
                }
            }
        }
    }

    fun showVipDialog(activity: Activity) {
        VipDg(activity).show()
    }

    fun showVipOpenSureDialog(context: Context) {
        VipOpenSureDg(context).show()
    }

    fun showShareDialog(context: Context, url: String = "", title: String = "", des: String = "", img_url: String = "") {
    }
}
