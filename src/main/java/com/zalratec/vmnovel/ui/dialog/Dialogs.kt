/*
 * Concrete info dialogs, each a BaseInfoDg with fixed texts. Those that act override onSure or
 * onClose to post an event, save a value, open a screen or finish the activity; the rest only
 * dismiss.
 */
package com.zalratec.vmnovel.ui.dialog

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.zalratec.vmnovel.data.entity.Books
import com.zalratec.vmnovel.data.entity.CommentBean
import com.zalratec.vmnovel.data.entity.CommentEvent
import com.zalratec.vmnovel.ui.activity.videoad.RewardVideoActivity
import com.zalratec.vmnovel.utils.DialogUtils
import org.greenrobot.eventbus.EventBus

class CommentDg(context: Context, private val bookId: Int, private val score: Int) :
    BaseInfoDg(context, "写书评", "书籍ID：$bookId    评分：$score", hint = "说说你对这本书的看法", sure = "发表") {
    override fun onSure(input: String) {
        // Posts the book id and score from the constructor together with the typed text.
        EventBus.getDefault().post(CommentEvent(CommentBean(bookId, score, input)))
    }
}

class ExitDg(private val activity: Activity) :
    BaseInfoDg(activity, "退出", "确定要退出应用吗？", sure = "退出", close = "取消") {
    override fun onSure(input: String) = activity.finish()
}

class FreeadVipInviteDg(context: Context, bookId: Int) :
    BaseInfoDg(context, "免广告特权", "邀请好友即可免广告阅读本书（书籍ID：$bookId）")

open class InviteCodeDg(context: Context, dark: Boolean = false) :
    BaseInfoDg(context, "填写邀请码", "填写好友的邀请码，领取奖励", hint = "请输入邀请码", dark = dark) {
    override fun onSure(input: String) {
        // Empty text, after BaseInfoDg trims it, saves nothing and shows no success dialog.
        if (input.isEmpty()) return
        // Stored under "inviteCode" in the default SPUtils file; the success dialog then shows the
        // code.
        SPUtils.getInstance().put("inviteCode", input)
        DialogUtils.showInviteSuccess(context, input)
    }
}

class DarkInviteCodeDg(context: Context) : InviteCodeDg(context, true)

open class InviteSuccessDg(context: Context, code: String, dark: Boolean = false) :
    BaseInfoDg(context, "邀请码填写成功", "你填写的邀请码：$code", dark = dark)

class DarkInviteSuccessDg(context: Context, code: String) : InviteSuccessDg(context, code, true)

class PasswordDg(context: Context, book: Books.Book, chapterId: String) :
    BaseInfoDg(context, "输入密码", "《${book.book_name.orEmpty()}》  章节：$chapterId", hint = "请输入章节密码")

class PrivacyDg(private val activity: Activity) : BaseInfoDg(activity, "用户协议与隐私政策",
    "感谢使用本应用。我们将依据《用户协议》和《隐私政策》收集和使用必要的信息，为你提供阅读服务。请在同意后开始使用。",
    sure = "同意", close = "不同意") {
    /**
     * Declining closes the activity; agreeing only dismisses, because onSure is not overridden.
     */
    override fun onClose() = activity.finish()
}

/**
 * One book per line; e.g. books A and B give "《A》\n《B》". An empty list gives empty content, which
 * BaseInfoDg hides.
 */
class ReadCommendDg(context: Context, books: List<Books.Book>) :
    BaseInfoDg(context, "为你推荐", books.joinToString("\n") { "《${it.book_name.orEmpty()}》" })

class RestDg(context: Context, private val bookId: Int) :
    BaseInfoDg(context, "休息一下", "已经读了很久了，看个视频休息一下吧", sure = "看视频", close = "继续阅读") {
    // Opens the reward video with the "readRest" key and this book's id.
    override fun onSure(input: String) = RewardVideoActivity.start(context, "readRest", bookId)
}

class ShuJiaBookDg(context: Context, bookId: Int, content: String?, imgUrl: String?) :
    BaseInfoDg(context, "好书推荐", content, img = imgUrl)

class ShuJiaJumpDg(context: Context, imgUrl: String?, jumpUrl: String?, jumpId: Int) :
    BaseInfoDg(context, "精彩推荐", jumpUrl, img = imgUrl)

class VipDg(context: Context) : BaseInfoDg(context, "开通VIP", VIP_TEXT)

class VipOpenSureDg(context: Context) : BaseInfoDg(context, "确认开通VIP", VIP_TEXT)

/**
 * Shared content of VipDg and VipOpenSureDg.
 */
private const val VIP_TEXT = "开通VIP会员，畅享免广告阅读和全部会员书籍。"
