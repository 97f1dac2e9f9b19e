/*
 * A flat set of public static String fields, each value written as Unicode escapes with some ASCII
 * letters, digits or hyphens mixed in. The fields are not final, so they are not compile-time
 * constants: readers fetch them at run time, any code may reassign one and every later reader sees
 * it, and none can be a switch case label. Several fields hold identical strings, so a value alone
 * cannot show which field supplied it.
 */
package com.zalratec.vmnovel;

/**
 * Labels for tracked pages, clicks and ad placements.
 */
public class TextConstants {
    /**
     * A hyphen splits this value into two escaped segments, and its first segment equals
     * tabBookshelf. The same holds for shelfBookRank, shelfRecommendBookRank and shelfAddBookRank,
     * so the four differ only after the hyphen.
     */
    public static String shelfRemoveBookRank = "\u4e66\u67b6-\u79fb\u9664\u4e66\u67b6\u4e66\u7c4d\u6392\u884c";
    public static String guessYouLikeClick = "\u731c\u4f60\u559c\u6b22\u70b9\u51fb";
    public static String shelfReadHistory = "\u4e66\u67b6\u9605\u8bfb\u5386\u53f2";
    public static String guessYouLikeChange = "\u731c\u4f60\u559c\u6b22\u6362\u4e00\u6362";
    public static String searchPage = "\u641c\u7d22\u9875";
    public static String everyoneReadingExposure = "\u5927\u5bb6\u90fd\u5728\u770b\u66dd\u5149";
    /**
     * This value and the other four search fields that contain a hyphen share the segment before
     * it. searchPage has no hyphen, so splitting it on "-" returns the whole value as its only
     * element.
     */
    public static String searchKeyword = "\u641c\u7d22-\u5173\u952e\u8bcd";
    public static String everyoneReadingClick = "\u5927\u5bb6\u90fd\u5728\u770b\u70b9\u51fb";
    public static String searchNoResult = "\u641c\u7d22-\u65e0\u7ed3\u679c";
    public static String everyoneReadingChange = "\u5927\u5bb6\u90fd\u5728\u770b\u6362\u4e00\u6362";
    public static String searchFirstNoExactHit = "\u641c\u7d22-\u9996\u6761\u65e0\u7cbe\u786e\u547d\u4e2d";
    public static String bookShare = "\u4e66\u7c4d\u5206\u4eab";
    public static String searchHotBookRank = "\u641c\u7d22-\u70ed\u95e8\u641c\u7d22\u4e66\u7c4d\u6392\u884c";
    public static String readPage = "\u9605\u8bfb\u9875";
    public static String searchDirectRank = "\u641c\u7d22-\u76f4\u63a5\u641c\u7d22\u6392\u884c";
    public static String addBookmark = "\u6dfb\u52a0\u4e66\u7b7e";
    public static String bookStorePage = "\u4e66\u57ce\u9875";
    public static String removeBookmark = "\u79fb\u9664\u4e66\u7b7e";
    public static String bookStoreRankList = "\u4e66\u57ce\u699c\u5355";
    public static String backToParent = "\u8fd4\u56de\u4e0a\u4e00\u7ea7";
    /**
     * bookStoreSearch is an exact prefix of bookStoreSearchButton, so a startsWith check on this
     * value also matches the button label; shelfSearch and shelfSearchButton pair up the same way.
     */
    public static String bookStoreSearch = "\u4e66\u57ce\u641c\u7d22";
    public static String more = "\u66f4\u591a";
    public static String bookStoreSearchButton = "\u4e66\u57ce\u641c\u7d22\u6309\u94ae";
    public static String listenBook = "\u542c\u4e66";
    public static String backToTop = "\u8fd4\u56de\u9876\u90e8";
    /**
     * This value has three hyphen-separated segments. readCache50ChaptersRank has a first segment
     * one character longer than this one's, so startsWith on this first segment matches both
     * values, while comparing whole first segments does not.
     */
    public static String readFunctionCache = "\u9605\u8bfb-\u529f\u80fd-\u7f13\u5b58";
    public static String editChannel = "\u7f16\u8f91\u9891\u9053";
    public static String settings = "\u8bbe\u7f6e";
    public static String bookStoreEditChannelAdd = "\u4e66\u57ce-\u7f16\u8f91\u9891\u9053-\u6dfb\u52a0";
    public static String refresh = "\u5237\u65b0";
    public static String bookStoreEditChannelRemove = "\u4e66\u57ce-\u7f16\u8f91\u9891\u9053-\u79fb\u9664";
    public static String catalog = "\u76ee\u5f55";
    /**
     * This two-segment value is an exact prefix of bookStoreChannelColumnClick and
     * bookStoreChannelColumnBookClick, so startsWith(bookStoreChannel) matches all three. The two
     * edit-channel fields above differ from each other only in their third segment.
     */
    public static String bookStoreChannel = "\u4e66\u57ce-\u9891\u9053";
    public static String reportError = "\u62a5\u9519";
    public static String bookStoreChannelColumnClick = "\u4e66\u57ce-\u9891\u9053-\u5404\u680f\u76ee\u70b9\u51fb";
    public static String moreSettings = "\u66f4\u591a\u8bbe\u7f6e";
    public static String bookStoreChannelColumnBookClick = "\u4e66\u57ce-\u9891\u9053-\u680f\u76ee\u5404\u4e66\u7c4d\u70b9\u51fb";
    public static String readPoints = "\u9605\u8bfb\u79ef\u5206";
    public static String categoryPage = "\u5206\u7c7b\u9875";
    public static String dayMode = "\u65e5\u95f4\u6a21\u5f0f";
    /**
     * Holds the same string as rankMale and genderMale, so equals(), hashCode() and any map keyed
     * by value treat the three as one entry.
     */
    public static String categoryMale = "\u7537\u751f";
    public static String nightMode = "\u591c\u95f4\u6a21\u5f0f";
    /**
     * Holds the same string as rankFemale and genderFemale, so these three collapse to one value
     * just as the male trio does.
     */
    public static String categoryFemale = "\u5973\u751f";
    /**
     * The five pageTurn fields share a four-character prefix with no hyphen, so splitting on "-"
     * cannot separate prefix from suffix; pageTurnNone adds just one character after it.
     */
    public static String pageTurnNewspaper = "\u7ffb\u9875\u6548\u679c\u62a5\u7eb8";
    public static String categoryMaleClick = "\u5206\u7c7b-\u7537\u751f\u5404\u5206\u7c7b\u70b9\u51fb";
    public static String pageTurnSimulation = "\u7ffb\u9875\u6548\u679c\u4eff\u771f";
    public static String categoryFemaleClick = "\u5206\u7c7b-\u5973\u751f\u5404\u5206\u7c7b\u70b9\u51fb";
    public static String pageTurnScroll = "\u7ffb\u9875\u6548\u679c\u6eda\u5c4f";
    public static String rankPage = "\u6392\u884c\u9875";
    public static String pageTurnUpDown = "\u7ffb\u9875\u6548\u679c\u4e0a\u4e0b";
    public static String rankMale = "\u7537\u751f";
    public static String pageTurnNone = "\u7ffb\u9875\u6548\u679c\u65e0";
    public static String splashPage = "\u5f00\u5c4f\u9875";
    public static String rankFemale = "\u5973\u751f";
    /**
     * This value has four hyphen-separated segments. It differs from readCache100ChaptersRank only
     * in the ASCII digits inside the last segment, 50 here and 100 there, which makes that value
     * one character longer.
     */
    public static String readCache50ChaptersRank = "\u9605\u8bfb\u9875-\u529f\u80fd-\u7f13\u5b58-\u7f13\u5b5850\u7ae0\u4e66\u7c4d\u6392\u884c";
    public static String chooseGender = "\u9009\u62e9\u7537\u5973";
    public static String minePage = "\u6211\u7684\u9875";
    public static String readCache100ChaptersRank = "\u9605\u8bfb\u9875-\u529f\u80fd-\u7f13\u5b58-\u7f13\u5b58100\u7ae0\u4e66\u7c4d\u6392\u884c";
    /**
     * chooseMale is an exact prefix of chooseGender, so startsWith(chooseMale) is true for both,
     * while chooseFemale is a prefix of neither.
     */
    public static String chooseMale = "\u9009\u62e9\u7537";
    public static String profileClick = "\u4e2a\u4eba\u4fe1\u606f\u70b9\u51fb";
    public static String readPageRank = "\u9605\u8bfb\u9875\u6392\u884c";
    public static String chooseFemale = "\u9009\u62e9\u5973";
    public static String loginClick = "\u767b\u5f55\u70b9\u51fb";
    public static String bookDetailRank = "\u4e66\u7c4d\u8be6\u60c5\u9875\u6392\u884c";
    public static String skip = "\u8df3\u8fc7";
    public static String phoneLogin = "\u624b\u673a\u53f7\u767b\u5f55";
    public static String genderMale = "\u7537\u751f";
    public static String bottomTab = "\u5e95\u90e8Tab";
    /**
     * This value starts with ASCII "QQ", as do qqShare and qzoneShare, so startsWith("QQ") matches
     * exactly those three fields.
     */
    public static String qqLogin = "QQ\u767b\u5f55";
    public static String genderFemale = "\u5973\u751f";
    /**
     * This value is a prefix of every other field that starts with the same two escaped
     * characters, including bookStorePage, the search labels and the hyphenated channel labels, so
     * prefix tests on it match widely.
     */
    public static String tabBookStore = "\u4e66\u57ce";
    public static String wechatLogin = "\u5fae\u4fe1\u767b\u5f55";
    public static String videoAd = "\u89c6\u9891\u5e7f\u544a";
    public static String tabBookshelf = "\u4e66\u67b6";
    public static String pointsMallClick = "\u79ef\u5206\u5546\u57ce\u70b9\u51fb";
    public static String enterBackground = "\u8fdb\u5165\u540e\u53f0";
    public static String tabWelfare = "\u798f\u5229";
    public static String readHistoryClick = "\u9605\u8bfb\u5386\u53f2\u70b9\u51fb";
    public static String normalExit = "\u6b63\u5e38\u9000\u51fa";
    public static String tabMine = "\u6211\u7684";
    public static String vipPage = "vip\u9875\u9762";
    /**
     * This field and the eight others whose names begin with "ad" start with the same two escaped
     * characters and contain no hyphen. videoAd holds those two characters only at its end.
     */
    public static String adSplash = "\u5e7f\u544a\u5f00\u5c4f";
    public static String tabCategory = "\u5206\u7c7b";
    public static String shareClick = "\u5206\u4eab\u70b9\u51fb";
    public static String adShelfBanner = "\u5e7f\u544a\u4e66\u67b6banner";
    public static String tabRank = "\u6392\u884c";
    public static String wechatShare = "\u5fae\u4fe1\u5206\u4eab";
    public static String adShelfFeed = "\u5e7f\u544a\u4e66\u67b6\u4fe1\u606f\u6d41";
    public static String novelRecommendDialog = "\u5c0f\u8bf4\u63a8\u8350\u5f39\u7a97";
    public static String momentsShare = "\u670b\u53cb\u5708\u5206\u4eab";
    public static String adBookStoreFeed = "\u5e7f\u544a\u4e66\u57ce\u4fe1\u606f\u6d41";
    public static String homePage = "\u9996\u9875";
    public static String qqShare = "QQ\u5206\u4eab";
    public static String adReadChapterMiddle = "\u5e7f\u544a\u9605\u8bfb\u7ae0\u8282\u4e2d";
    public static String bookshelfPage = "\u4e66\u67b6\u9875";
    public static String qzoneShare = "QQ\u7a7a\u95f4\u5206\u4eab";
    public static String adReadChapterEnd = "\u5e7f\u544a\u9605\u8bfb\u7ae0\u8282\u5c3e";
    public static String shelfSearch = "\u4e66\u67b6\u641c\u7d22";
    public static String feedbackClick = "\u610f\u89c1\u53cd\u9988\u70b9\u51fb";
    public static String adReadBottomBanner = "\u5e7f\u544a\u9605\u8bfb\u5e95\u90e8banner";
    public static String shelfSearchButton = "\u4e66\u67b6\u641c\u7d22\u6309\u94ae";
    public static String writeFeedbackClick = "\u5199\u53cd\u9988\u70b9\u51fb";
    public static String adRewardVideo = "\u5e7f\u544a\u6fc0\u52b1\u89c6\u9891";
    public static String shelfMore = "\u4e66\u67b6\u66f4\u591a";
    public static String contactServiceClick = "\u8054\u7cfb\u5ba2\u670d\u70b9\u51fb";
    public static String adUnknown = "\u5e7f\u544a\u672a\u77e5";
    /**
     * Identical to mineSignIn, so the two cannot be told apart by value.
     */
    public static String shelfSignIn = "\u7b7e\u5230";
    public static String settingsClick = "\u8bbe\u7f6e\u70b9\u51fb";
    public static String bookCache = "\u4e66\u7c4d\u7f13\u5b58";
    public static String recommendClick = "\u63a8\u8350\u70b9\u51fb";
    public static String giftCodeRedeem = "\u793c\u5305\u7801-\u5151\u6362";
    public static String clipboard = "\u526a\u5207\u677f";
    public static String clickShelfBook = "\u70b9\u51fb\u4e66\u67b6\u4e66\u7c4d";
    public static String giftCode = "\u793c\u5305\u7801";
    public static String bookShortagePage = "\u4e66\u8352\u9875\u9762";
    public static String coverMode = "\u5c01\u9762\u6a21\u5f0f";
    public static String mineSignIn = "\u7b7e\u5230";
    public static String bookShortageListPage = "\u4e66\u8352-\u4e66\u5355\u9875\u9762";
    public static String listMode = "\u5217\u8868\u6a21\u5f0f";
    public static String preferFemale = "\u504f\u597d\u5973";
    public static String shelfBookRank = "\u4e66\u67b6-\u4e66\u67b6\u4e66\u7c4d\u6392\u884c";
    public static String preferMale = "\u504f\u597d\u7537";
    public static String shelfRecommendBookRank = "\u4e66\u67b6-\u63a8\u8350\u4e66\u7c4d\u6392\u884c";
    public static String bookDetailPage = "\u4e66\u7c4d\u8be6\u60c5\u9875";
    public static String shelfAddBookRank = "\u4e66\u67b6-\u52a0\u5165\u4e66\u67b6\u4e66\u7c4d\u6392\u884c";
    /**
     * Shares its first four escaped characters with guessYouLikeClick and guessYouLikeChange, and
     * ends with the same two as everyoneReadingExposure.
     */
    public static String guessYouLikeExposure = "\u731c\u4f60\u559c\u6b22\u66dd\u5149";
}
