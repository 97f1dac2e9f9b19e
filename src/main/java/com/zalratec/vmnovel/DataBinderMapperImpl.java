/*
 * Turns Android layout resource ids into data binding objects and converts between layout tags,
 * layout ids and binding variable names. A static SparseIntArray first maps each layout resource
 * id to a local code from 1 to 85. getDataBinder then switches on that code, checks the root
 * view's tag against the exact string expected for that layout, and constructs the matching
 * binding class from the given component and view. getLayoutId and convertBrIdToString answer the
 * reverse questions through two nested holder classes, whose static tables are built the first
 * time each is touched. collectDependencies returns two more mapper instances from other packages.
 * All tables are filled once in static initializers and are only read after that.
 */
package com.zalratec.vmnovel;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zalratec.vmnovel.databinding.AtClassifyRankBinding;
import com.zalratec.vmnovel.databinding.AtDetailBinding;
import com.zalratec.vmnovel.databinding.AtFeedbacklistBinding;
import com.zalratec.vmnovel.databinding.AtHistoryBinding;
import com.zalratec.vmnovel.databinding.AtHomeBinding;
import com.zalratec.vmnovel.databinding.AtLaunchBinding;
import com.zalratec.vmnovel.databinding.AtListenBookBinding;
import com.zalratec.vmnovel.databinding.AtLoginBinding;
import com.zalratec.vmnovel.databinding.AtLogin4Binding;
import com.zalratec.vmnovel.databinding.AtLogin5Binding;
import com.zalratec.vmnovel.databinding.AtReadSettingsBinding;
import com.zalratec.vmnovel.databinding.AtSettingBinding;
import com.zalratec.vmnovel.databinding.AtUserPrefsBinding;
import com.zalratec.vmnovel.databinding.AtUserPrefs2Binding;
import com.zalratec.vmnovel.databinding.AtUserPrefs3Binding;
import com.zalratec.vmnovel.databinding.AtVipBinding;
import com.zalratec.vmnovel.databinding.AtVip2Binding;
import com.zalratec.vmnovel.databinding.AtVip3Binding;
import com.zalratec.vmnovel.databinding.AtVip4Binding;
import com.zalratec.vmnovel.databinding.DetailDrawerContainerBinding;
import com.zalratec.vmnovel.databinding.DetailBinding;
import com.zalratec.vmnovel.databinding.FgBookRackBinding;
import com.zalratec.vmnovel.databinding.FgBookRack2Binding;
import com.zalratec.vmnovel.databinding.FgBookRack3Binding;
import com.zalratec.vmnovel.databinding.FgBookRack4Binding;
import com.zalratec.vmnovel.databinding.FgBookRack5Binding;
import com.zalratec.vmnovel.databinding.FgClassifyBinding;
import com.zalratec.vmnovel.databinding.FgClassify2Binding;
import com.zalratec.vmnovel.databinding.FgClassify3Binding;
import com.zalratec.vmnovel.databinding.FgClassify4Binding;
import com.zalratec.vmnovel.databinding.FgClassify5ChildBinding;
import com.zalratec.vmnovel.databinding.FgClassifyRank2Binding;
import com.zalratec.vmnovel.databinding.FgClassifyRank5Binding;
import com.zalratec.vmnovel.databinding.FgMineBinding;
import com.zalratec.vmnovel.databinding.FgMine2Binding;
import com.zalratec.vmnovel.databinding.FgMine3Binding;
import com.zalratec.vmnovel.databinding.FgMine4Binding;
import com.zalratec.vmnovel.databinding.FgMine5Binding;
import com.zalratec.vmnovel.databinding.FgRankBinding;
import com.zalratec.vmnovel.databinding.FgRank2Binding;
import com.zalratec.vmnovel.databinding.FgRank3Binding;
import com.zalratec.vmnovel.databinding.FgRank4Binding;
import com.zalratec.vmnovel.databinding.FgRank5Binding;
import com.zalratec.vmnovel.databinding.FgRecyclerviewRefreshBinding;
import com.zalratec.vmnovel.databinding.HeaderDetailBinding;
import com.zalratec.vmnovel.databinding.HeaderDetail2Binding;
import com.zalratec.vmnovel.databinding.HeaderDetail3Binding;
import com.zalratec.vmnovel.databinding.HeaderDetail4Binding;
import com.zalratec.vmnovel.databinding.HeaderDetail5Binding;
import com.zalratec.vmnovel.databinding.ItAuthorTitleBinding;
import com.zalratec.vmnovel.databinding.ItBookInfoBinding;
import com.zalratec.vmnovel.databinding.ItBookMode2Binding;
import com.zalratec.vmnovel.databinding.ItBookRack3HeaderBinding;
import com.zalratec.vmnovel.databinding.ItBookShortageBinding;
import com.zalratec.vmnovel.databinding.ItBookrackGridBinding;
import com.zalratec.vmnovel.databinding.ItBookrackGrid2Binding;
import com.zalratec.vmnovel.databinding.ItBookrackGridAdBinding;
import com.zalratec.vmnovel.databinding.ItBookrackGridAd2Binding;
import com.zalratec.vmnovel.databinding.ItBookrackListBinding;
import com.zalratec.vmnovel.databinding.ItBookrackList4Binding;
import com.zalratec.vmnovel.databinding.ItBookrackListAdBinding;
import com.zalratec.vmnovel.databinding.ItCatalogBinding;
import com.zalratec.vmnovel.databinding.ItClassifyBinding;
import com.zalratec.vmnovel.databinding.ItCommentBinding;
import com.zalratec.vmnovel.databinding.ItDetailCommentBinding;
import com.zalratec.vmnovel.databinding.ItDetailLikeBinding;
import com.zalratec.vmnovel.databinding.ItDetailLike2Binding;
import com.zalratec.vmnovel.databinding.ItDetailLike3Binding;
import com.zalratec.vmnovel.databinding.ItGdtAdContainerBinding;
import com.zalratec.vmnovel.databinding.ItRankBinding;
import com.zalratec.vmnovel.databinding.ItRankTitleBinding;
import com.zalratec.vmnovel.databinding.ItRankfg3Binding;
import com.zalratec.vmnovel.databinding.ItReadCommendBinding;
import com.zalratec.vmnovel.databinding.ItReadmoreBinding;
import com.zalratec.vmnovel.databinding.ItScListAdBinding;
import com.zalratec.vmnovel.databinding.ItVipatPayWayBinding;
import com.zalratec.vmnovel.databinding.ItVipatProductBinding;
import com.zalratec.vmnovel.databinding.ItVipatProduct2Binding;
import com.zalratec.vmnovel.databinding.ItVipatProduct3Binding;
import com.zalratec.vmnovel.databinding.ItVipatProduct4Binding;
import com.zalratec.vmnovel.databinding.VmDividerLine5Binding;
import com.zalratec.vmnovel.databinding.VwDetailFooterBinding;
import com.zalratec.vmnovel.databinding.VwFooterBottomlineBinding;
import com.zalratec.vmnovel.databinding.VwNoBookBinding;
import com.zalratec.vmnovel.databinding.VwNoNetBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers only for the layouts listed in layoutCodes and InnerLayoutIdLookup. For
 * any other layout id or tag it returns null or 0 rather than throwing, so an unknown input is not
 * treated as an error here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes are declared here out of order, but their values run from 1 to 85 in
   * alphabetical order of the layout names. Each code is a case label in getDataBinder and a value
   * in layoutCodes. The codes must stay above zero, because layoutCodes.get answers 0 for an
   * unregistered id and getDataBinder treats 0 as not registered. They must also stay distinct, or
   * the switch will not compile.
   */
  private static final int LAYOUT_FG_CLASSIFY = 27;

  /**
   * Declaration order does not matter: this 79 sits next to 27 above. Only the value, its
   * layoutCodes entry and its case label need to agree.
   */
  private static final int LAYOUT_IT_VIPAT_PRODUCT3 = 79;

  private static final int LAYOUT_FG_CLASSIFY_2 = 28;

  private static final int LAYOUT_IT_VIPAT_PRODUCT4 = 80;

  private static final int LAYOUT_FG_CLASSIFY_3 = 29;

  private static final int LAYOUT_VM_DIVIDER_LINE5 = 81;

  private static final int LAYOUT_FG_CLASSIFY_4 = 30;

  private static final int LAYOUT_VW_DETAIL_FOOTER = 82;

  private static final int LAYOUT_FG_CLASSIFY_5_CHILD = 31;

  private static final int LAYOUT_VW_FOOTER_BOTTOMLINE = 83;

  private static final int LAYOUT_FG_CLASSIFYRANK_2 = 32;

  private static final int LAYOUT_VW_NO_BOOK = 84;

  private static final int LAYOUT_FG_CLASSIFYRANK_5 = 33;

  /**
   * 85 is the highest local code. It equals the count of registered layouts and the initial
   * capacity given to layoutCodes and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VW_NO_NET = 85;

  private static final int LAYOUT_FG_MINE = 34;

  private static final int LAYOUT_FG_MINE_2 = 35;

  private static final int LAYOUT_FG_MINE_3 = 36;

  private static final int LAYOUT_FG_MINE_4 = 37;

  private static final int LAYOUT_FG_MINE_5 = 38;

  /**
   * The five fg_rank variants take the consecutive codes 39 to 43, one per layout file, each with
   * its own binding class and tag.
   */
  private static final int LAYOUT_FG_RANK = 39;

  private static final int LAYOUT_FG_RANK_2 = 40;

  private static final int LAYOUT_FG_RANK_3 = 41;

  private static final int LAYOUT_FG_RANK_4 = 42;

  private static final int LAYOUT_FG_RANK_5 = 43;

  /**
   * Code 44 follows the rank block alphabetically; its case expects the tag
   * "layout/fg_recyclerview_refresh_0".
   */
  private static final int LAYOUT_FG_RECYCLERVIEW_REFRESH = 44;

  private static final int LAYOUT_HEADER_DETAIL = 45;

  private static final int LAYOUT_HEADER_DETAIL_2 = 46;

  private static final int LAYOUT_HEADER_DETAIL_3 = 47;

  private static final int LAYOUT_HEADER_DETAIL_4 = 48;

  private static final int LAYOUT_HEADER_DETAIL_5 = 49;

  /**
   * Codes 50 to 85 cover the layouts whose names start with it_, vm_ and vw_, still in
   * alphabetical order.
   */
  private static final int LAYOUT_IT_AUTHOR_TITLE = 50;

  private static final int LAYOUT_IT_BOOK_INFO = 51;

  private static final int LAYOUT_IT_BOOK_MODE_2 = 52;

  /**
   * 1 is the lowest code, given to the first layout name alphabetically. No layout gets 0, since 0
   * is the value layoutCodes.get returns for an id it does not hold.
   */
  private static final int LAYOUT_AT_CLASSIFY_RANK = 1;

  private static final int LAYOUT_IT_BOOK_RACK3_HEADER = 53;

  private static final int LAYOUT_AT_DETAIL = 2;

  private static final int LAYOUT_IT_BOOK_SHORTAGE = 54;

  private static final int LAYOUT_AT_FEEDBACKLIST = 3;

  private static final int LAYOUT_IT_BOOKRACK_GRID = 55;

  private static final int LAYOUT_AT_HISTORY = 4;

  private static final int LAYOUT_IT_BOOKRACK_GRID_2 = 56;

  private static final int LAYOUT_AT_HOME = 5;

  private static final int LAYOUT_IT_BOOKRACK_GRID_AD = 57;

  private static final int LAYOUT_AT_LAUNCH = 6;

  private static final int LAYOUT_IT_BOOKRACK_GRID_AD2 = 58;

  private static final int LAYOUT_AT_LISTEN_BOOK = 7;

  private static final int LAYOUT_IT_BOOKRACK_LIST = 59;

  private static final int LAYOUT_AT_LOGIN = 8;

  private static final int LAYOUT_IT_BOOKRACK_LIST_4 = 60;

  private static final int LAYOUT_AT_LOGIN_4 = 9;

  private static final int LAYOUT_IT_BOOKRACK_LIST_AD = 61;

  private static final int LAYOUT_AT_LOGIN_5 = 10;

  private static final int LAYOUT_IT_CATALOG = 62;

  private static final int LAYOUT_AT_READ_SETTINGS = 11;

  private static final int LAYOUT_IT_CLASSIFY = 63;

  private static final int LAYOUT_AT_SETTING = 12;

  private static final int LAYOUT_IT_COMMENT = 64;

  private static final int LAYOUT_AT_USER_PREFS = 13;

  private static final int LAYOUT_IT_DETAIL_COMMENT = 65;

  private static final int LAYOUT_AT_USER_PREFS_2 = 14;

  private static final int LAYOUT_IT_DETAIL_LIKE = 66;

  private static final int LAYOUT_AT_USER_PREFS_3 = 15;

  private static final int LAYOUT_IT_DETAIL_LIKE_2 = 67;

  private static final int LAYOUT_AT_VIP = 16;

  private static final int LAYOUT_IT_DETAIL_LIKE_3 = 68;

  private static final int LAYOUT_AT_VIP2 = 17;

  private static final int LAYOUT_IT_GDT_AD_CONTAINER = 69;

  private static final int LAYOUT_AT_VIP3 = 18;

  private static final int LAYOUT_IT_RANK = 70;

  private static final int LAYOUT_AT_VIP4 = 19;

  private static final int LAYOUT_IT_RANK_TITLE = 71;

  /**
   * Codes 20 and 21 belong to the two detail container layouts, which sit between the at_ block (1
   * to 19) and the fg_book_rack block (22 to 26).
   */
  private static final int LAYOUT_DETAIL_DRAWER_CONTAINER = 20;

  private static final int LAYOUT_IT_RANKFG_3 = 72;

  /**
   * The case for code 21 builds DetailBinding, not a class named after detail_main_container. The
   * layout name and the binding class name differ only for this entry.
   */
  private static final int LAYOUT_DETAIL_MAIN_CONTAINER = 21;

  private static final int LAYOUT_IT_READ_COMMEND = 73;

  private static final int LAYOUT_FG_BOOK_RACK = 22;

  private static final int LAYOUT_IT_READMORE = 74;

  private static final int LAYOUT_FG_BOOK_RACK_2 = 23;

  private static final int LAYOUT_IT_SC_LIST_AD = 75;

  private static final int LAYOUT_FG_BOOK_RACK_3 = 24;

  private static final int LAYOUT_IT_VIPAT_PAY_WAY = 76;

  private static final int LAYOUT_FG_BOOK_RACK_4 = 25;

  private static final int LAYOUT_IT_VIPAT_PRODUCT = 77;

  private static final int LAYOUT_FG_BOOK_RACK_5 = 26;

  private static final int LAYOUT_IT_VIPAT_PRODUCT2 = 78;

  /**
   * Keyed by R.layout id, with the local code as value. SparseIntArray keeps its keys sorted and
   * finds them by binary search, and get returns 0 for a missing key. The capacity of 85 matches
   * the 85 puts below, so filling the table never grows its arrays.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(85);

  static {
    // One put per registered layout, each pairing an R.layout id with its local code. A layout
    // left out of this block can never be bound by getDataBinder, even if it has a case: its
    // lookup yields 0, which fails the positive-code guard. Put order has no effect, since the
    // array sorts its keys itself.
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_classify_rank, LAYOUT_AT_CLASSIFY_RANK);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_detail, LAYOUT_AT_DETAIL);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_feedbacklist, LAYOUT_AT_FEEDBACKLIST);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_history, LAYOUT_AT_HISTORY);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_home, LAYOUT_AT_HOME);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_launch, LAYOUT_AT_LAUNCH);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_listen_book, LAYOUT_AT_LISTEN_BOOK);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_login, LAYOUT_AT_LOGIN);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_login_4, LAYOUT_AT_LOGIN_4);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_login_5, LAYOUT_AT_LOGIN_5);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_read_settings, LAYOUT_AT_READ_SETTINGS);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_setting, LAYOUT_AT_SETTING);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_user_prefs, LAYOUT_AT_USER_PREFS);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_user_prefs_2, LAYOUT_AT_USER_PREFS_2);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_user_prefs_3, LAYOUT_AT_USER_PREFS_3);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_vip, LAYOUT_AT_VIP);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_vip2, LAYOUT_AT_VIP2);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_vip3, LAYOUT_AT_VIP3);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.at_vip4, LAYOUT_AT_VIP4);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.detail_drawer_container, LAYOUT_DETAIL_DRAWER_CONTAINER);
    // The detail_main_container id maps to code 21. That code's case checks the tag
    // "layout/detail_main_container_0" and returns a DetailBinding.
    layoutCodes.put(com.zalratec.vmnovel.R.layout.detail_main_container, LAYOUT_DETAIL_MAIN_CONTAINER);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_book_rack, LAYOUT_FG_BOOK_RACK);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_book_rack_2, LAYOUT_FG_BOOK_RACK_2);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_book_rack_3, LAYOUT_FG_BOOK_RACK_3);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_book_rack_4, LAYOUT_FG_BOOK_RACK_4);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_book_rack_5, LAYOUT_FG_BOOK_RACK_5);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_classify, LAYOUT_FG_CLASSIFY);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_classify_2, LAYOUT_FG_CLASSIFY_2);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_classify_3, LAYOUT_FG_CLASSIFY_3);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_classify_4, LAYOUT_FG_CLASSIFY_4);
    // Registered as fg_classify_5_child; the tag the switch expects follows that full name:
    // "layout/fg_classify_5_child_0".
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_classify_5_child, LAYOUT_FG_CLASSIFY_5_CHILD);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_classifyrank_2, LAYOUT_FG_CLASSIFYRANK_2);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_classifyrank_5, LAYOUT_FG_CLASSIFYRANK_5);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_mine, LAYOUT_FG_MINE);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_mine_2, LAYOUT_FG_MINE_2);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_mine_3, LAYOUT_FG_MINE_3);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_mine_4, LAYOUT_FG_MINE_4);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_mine_5, LAYOUT_FG_MINE_5);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_rank, LAYOUT_FG_RANK);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_rank_2, LAYOUT_FG_RANK_2);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_rank_3, LAYOUT_FG_RANK_3);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_rank_4, LAYOUT_FG_RANK_4);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_rank_5, LAYOUT_FG_RANK_5);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.fg_recyclerview_refresh, LAYOUT_FG_RECYCLERVIEW_REFRESH);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.header_detail, LAYOUT_HEADER_DETAIL);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.header_detail_2, LAYOUT_HEADER_DETAIL_2);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.header_detail_3, LAYOUT_HEADER_DETAIL_3);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.header_detail_4, LAYOUT_HEADER_DETAIL_4);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.header_detail_5, LAYOUT_HEADER_DETAIL_5);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_author_title, LAYOUT_IT_AUTHOR_TITLE);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_book_info, LAYOUT_IT_BOOK_INFO);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_book_mode_2, LAYOUT_IT_BOOK_MODE_2);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_book_rack3_header, LAYOUT_IT_BOOK_RACK3_HEADER);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_book_shortage, LAYOUT_IT_BOOK_SHORTAGE);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_bookrack_grid, LAYOUT_IT_BOOKRACK_GRID);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_bookrack_grid_2, LAYOUT_IT_BOOKRACK_GRID_2);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_bookrack_grid_ad, LAYOUT_IT_BOOKRACK_GRID_AD);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_bookrack_grid_ad2, LAYOUT_IT_BOOKRACK_GRID_AD2);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_bookrack_list, LAYOUT_IT_BOOKRACK_LIST);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_bookrack_list_4, LAYOUT_IT_BOOKRACK_LIST_4);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_bookrack_list_ad, LAYOUT_IT_BOOKRACK_LIST_AD);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_catalog, LAYOUT_IT_CATALOG);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_classify, LAYOUT_IT_CLASSIFY);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_comment, LAYOUT_IT_COMMENT);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_detail_comment, LAYOUT_IT_DETAIL_COMMENT);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_detail_like, LAYOUT_IT_DETAIL_LIKE);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_detail_like_2, LAYOUT_IT_DETAIL_LIKE_2);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_detail_like_3, LAYOUT_IT_DETAIL_LIKE_3);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_gdt_ad_container, LAYOUT_IT_GDT_AD_CONTAINER);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_rank, LAYOUT_IT_RANK);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_rank_title, LAYOUT_IT_RANK_TITLE);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_rankfg_3, LAYOUT_IT_RANKFG_3);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_read_commend, LAYOUT_IT_READ_COMMEND);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_readmore, LAYOUT_IT_READMORE);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_sc_list_ad, LAYOUT_IT_SC_LIST_AD);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_vipat_pay_way, LAYOUT_IT_VIPAT_PAY_WAY);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_vipat_product, LAYOUT_IT_VIPAT_PRODUCT);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_vipat_product2, LAYOUT_IT_VIPAT_PRODUCT2);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_vipat_product3, LAYOUT_IT_VIPAT_PRODUCT3);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.it_vipat_product4, LAYOUT_IT_VIPAT_PRODUCT4);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.vm_divider_line5, LAYOUT_VM_DIVIDER_LINE5);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.vw_detail_footer, LAYOUT_VW_DETAIL_FOOTER);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.vw_footer_bottomline, LAYOUT_VW_FOOTER_BOTTOMLINE);
    layoutCodes.put(com.zalratec.vmnovel.R.layout.vw_no_book, LAYOUT_VW_NO_BOOK);
    // Last of 85 entries. Adding a layout means four matching additions under the same layout
    // name: a new constant, a put here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Without all four, either the id lookup or the tag lookup misses it.
    layoutCodes.put(com.zalratec.vmnovel.R.layout.vw_no_net, LAYOUT_VW_NO_NET);
  }

  /**
   * Builds a new list with two mapper instances from other packages and returns it. Nothing is
   * cached, so each call creates fresh instances. The list carries no layouts of this class; it
   * only points to the mappers of those packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the com.android.databinding.library.baseAdapters package, created with its
    // no-argument constructor.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the me.goldze.mvvmhabit package, also created with its no-argument constructor
    // and added second.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single root view in two steps. The layout id becomes a local code
   * through layoutCodes, and the switch then checks the view's tag. For example, R.layout.at_home
   * gives code 5, and a view tagged "layout/at_home_0" yields a new AtHomeBinding. A tag of
   * "layout/at_home_1" throws IllegalArgumentException, an untagged view throws RuntimeException,
   * and an unregistered layout id returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returned only when the layout id has no positive code. Every matching case returns its own
    // binding directly and never assigns this variable.
    ViewDataBinding binding = null;
    // SparseIntArray.get gives 0 for a key it lacks, so an id from another module, or an id of 0,
    // yields 0 here.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // The positive-code guard skips tag checks for unregistered layouts. A view from such a layout
    // therefore gets null instead of an exception, even if it has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with String.equals. A tag that is not a String, or one
      // that is a String with different text, matches no case string and ends in that case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A missing tag on a registered layout throws instead of returning null. That keeps it apart
      // from the null result that means the layout is not registered here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switch over the 85 local codes. Every case either returns a binding or throws, so none
      // falls through into the next. A positive code without a case would leave the switch and
      // reach the final null return.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: expect the tag "layout/" + layout name + "_0", then
        // construct the binding class for that layout with the caller's component and view.
        case  LAYOUT_AT_CLASSIFY_RANK: {
          // Exact, case-sensitive match. Calling equals on the literal also avoids a
          // NullPointerException, though null was already rejected above.
          if("layout/at_classify_rank_0".equals(tag)) {
            return new AtClassifyRankBinding(component, view);
          }
          // String concatenation renders the received tag through its toString, so the message
          // shows what the view actually carried.
          throw new IllegalArgumentException("The tag for at_classify_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_AT_DETAIL: {
          if("layout/at_detail_0".equals(tag)) {
            return new AtDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_AT_FEEDBACKLIST: {
          if("layout/at_feedbacklist_0".equals(tag)) {
            return new AtFeedbacklistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_feedbacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_AT_HISTORY: {
          if("layout/at_history_0".equals(tag)) {
            return new AtHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_history is invalid. Received: " + tag);
        }
        case  LAYOUT_AT_HOME: {
          if("layout/at_home_0".equals(tag)) {
            return new AtHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_home is invalid. Received: " + tag);
        }
        case  LAYOUT_AT_LAUNCH: {
          if("layout/at_launch_0".equals(tag)) {
            return new AtLaunchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_AT_LISTEN_BOOK: {
          if("layout/at_listen_book_0".equals(tag)) {
            return new AtListenBookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_listen_book is invalid. Received: " + tag);
        }
        case  LAYOUT_AT_LOGIN: {
          if("layout/at_login_0".equals(tag)) {
            return new AtLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_login is invalid. Received: " + tag);
        }
        // The variant number is part of the layout name and stays before the "_0" suffix:
        // at_login_4 expects "layout/at_login_4_0", not "layout/at_login_0".
        case  LAYOUT_AT_LOGIN_4: {
          if("layout/at_login_4_0".equals(tag)) {
            return new AtLogin4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_login_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_AT_LOGIN_5: {
          if("layout/at_login_5_0".equals(tag)) {
            return new AtLogin5Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_login_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_AT_READ_SETTINGS: {
          if("layout/at_read_settings_0".equals(tag)) {
            return new AtReadSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_read_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_AT_SETTING: {
          if("layout/at_setting_0".equals(tag)) {
            return new AtSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_AT_USER_PREFS: {
          if("layout/at_user_prefs_0".equals(tag)) {
            return new AtUserPrefsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_user_prefs is invalid. Received: " + tag);
        }
        case  LAYOUT_AT_USER_PREFS_2: {
          if("layout/at_user_prefs_2_0".equals(tag)) {
            return new AtUserPrefs2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_user_prefs_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_AT_USER_PREFS_3: {
          if("layout/at_user_prefs_3_0".equals(tag)) {
            return new AtUserPrefs3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_user_prefs_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_AT_VIP: {
          if("layout/at_vip_0".equals(tag)) {
            return new AtVipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_vip is invalid. Received: " + tag);
        }
        // at_vip2 has no underscore before its digit, so its tag is "layout/at_vip2_0". The
        // strings must copy each layout name exactly, including where underscores sit.
        case  LAYOUT_AT_VIP2: {
          if("layout/at_vip2_0".equals(tag)) {
            return new AtVip2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_vip2 is invalid. Received: " + tag);
        }
        case  LAYOUT_AT_VIP3: {
          if("layout/at_vip3_0".equals(tag)) {
            return new AtVip3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_vip3 is invalid. Received: " + tag);
        }
        case  LAYOUT_AT_VIP4: {
          if("layout/at_vip4_0".equals(tag)) {
            return new AtVip4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for at_vip4 is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAIL_DRAWER_CONTAINER: {
          if("layout/detail_drawer_container_0".equals(tag)) {
            return new DetailDrawerContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_drawer_container is invalid. Received: " + tag);
        }
        // Code 21 is the one case whose binding class name, DetailBinding, does not mirror its
        // layout name.
        case  LAYOUT_DETAIL_MAIN_CONTAINER: {
          if("layout/detail_main_container_0".equals(tag)) {
            // The component and view are handed straight to the DetailBinding constructor, as in
            // every other case.
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_main_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_BOOK_RACK: {
          if("layout/fg_book_rack_0".equals(tag)) {
            return new FgBookRackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_book_rack is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_BOOK_RACK_2: {
          if("layout/fg_book_rack_2_0".equals(tag)) {
            return new FgBookRack2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_book_rack_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_BOOK_RACK_3: {
          if("layout/fg_book_rack_3_0".equals(tag)) {
            return new FgBookRack3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_book_rack_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_BOOK_RACK_4: {
          if("layout/fg_book_rack_4_0".equals(tag)) {
            return new FgBookRack4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_book_rack_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_BOOK_RACK_5: {
          if("layout/fg_book_rack_5_0".equals(tag)) {
            return new FgBookRack5Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_book_rack_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_CLASSIFY: {
          if("layout/fg_classify_0".equals(tag)) {
            return new FgClassifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_CLASSIFY_2: {
          if("layout/fg_classify_2_0".equals(tag)) {
            return new FgClassify2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_classify_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_CLASSIFY_3: {
          if("layout/fg_classify_3_0".equals(tag)) {
            return new FgClassify3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_classify_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_CLASSIFY_4: {
          if("layout/fg_classify_4_0".equals(tag)) {
            return new FgClassify4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_classify_4 is invalid. Received: " + tag);
        }
        // The tag keeps the full name including _child: "layout/fg_classify_5_child_0".
        case  LAYOUT_FG_CLASSIFY_5_CHILD: {
          if("layout/fg_classify_5_child_0".equals(tag)) {
            return new FgClassify5ChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_classify_5_child is invalid. Received: " + tag);
        }
        // The layout name is fg_classifyrank_2, with no underscore inside classifyrank, while the
        // binding class is FgClassifyRank2Binding. The tag follows the layout name.
        case  LAYOUT_FG_CLASSIFYRANK_2: {
          if("layout/fg_classifyrank_2_0".equals(tag)) {
            return new FgClassifyRank2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_classifyrank_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_CLASSIFYRANK_5: {
          if("layout/fg_classifyrank_5_0".equals(tag)) {
            return new FgClassifyRank5Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_classifyrank_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_MINE: {
          if("layout/fg_mine_0".equals(tag)) {
            return new FgMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_MINE_2: {
          if("layout/fg_mine_2_0".equals(tag)) {
            return new FgMine2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_mine_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_MINE_3: {
          if("layout/fg_mine_3_0".equals(tag)) {
            return new FgMine3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_mine_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_MINE_4: {
          if("layout/fg_mine_4_0".equals(tag)) {
            return new FgMine4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_mine_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_MINE_5: {
          if("layout/fg_mine_5_0".equals(tag)) {
            return new FgMine5Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_mine_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_RANK: {
          if("layout/fg_rank_0".equals(tag)) {
            return new FgRankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_RANK_2: {
          if("layout/fg_rank_2_0".equals(tag)) {
            return new FgRank2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_rank_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_RANK_3: {
          if("layout/fg_rank_3_0".equals(tag)) {
            return new FgRank3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_rank_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_RANK_4: {
          if("layout/fg_rank_4_0".equals(tag)) {
            return new FgRank4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_rank_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_RANK_5: {
          if("layout/fg_rank_5_0".equals(tag)) {
            return new FgRank5Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_rank_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_RECYCLERVIEW_REFRESH: {
          if("layout/fg_recyclerview_refresh_0".equals(tag)) {
            return new FgRecyclerviewRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_recyclerview_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADER_DETAIL: {
          if("layout/header_detail_0".equals(tag)) {
            return new HeaderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADER_DETAIL_2: {
          if("layout/header_detail_2_0".equals(tag)) {
            return new HeaderDetail2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_detail_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADER_DETAIL_3: {
          if("layout/header_detail_3_0".equals(tag)) {
            return new HeaderDetail3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_detail_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADER_DETAIL_4: {
          if("layout/header_detail_4_0".equals(tag)) {
            return new HeaderDetail4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_detail_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADER_DETAIL_5: {
          if("layout/header_detail_5_0".equals(tag)) {
            return new HeaderDetail5Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_detail_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_AUTHOR_TITLE: {
          if("layout/it_author_title_0".equals(tag)) {
            return new ItAuthorTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_author_title is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_BOOK_INFO: {
          if("layout/it_book_info_0".equals(tag)) {
            return new ItBookInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_book_info is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_BOOK_MODE_2: {
          if("layout/it_book_mode_2_0".equals(tag)) {
            return new ItBookMode2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_book_mode_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_BOOK_RACK3_HEADER: {
          if("layout/it_book_rack3_header_0".equals(tag)) {
            return new ItBookRack3HeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_book_rack3_header is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_BOOK_SHORTAGE: {
          if("layout/it_book_shortage_0".equals(tag)) {
            return new ItBookShortageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_book_shortage is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_BOOKRACK_GRID: {
          if("layout/it_bookrack_grid_0".equals(tag)) {
            return new ItBookrackGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_bookrack_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_BOOKRACK_GRID_2: {
          if("layout/it_bookrack_grid_2_0".equals(tag)) {
            return new ItBookrackGrid2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_bookrack_grid_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_BOOKRACK_GRID_AD: {
          if("layout/it_bookrack_grid_ad_0".equals(tag)) {
            return new ItBookrackGridAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_bookrack_grid_ad is invalid. Received: " + tag);
        }
        // The ad2 variant keeps its digit joined to "ad", giving the tag
        // "layout/it_bookrack_grid_ad2_0".
        case  LAYOUT_IT_BOOKRACK_GRID_AD2: {
          if("layout/it_bookrack_grid_ad2_0".equals(tag)) {
            return new ItBookrackGridAd2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_bookrack_grid_ad2 is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_BOOKRACK_LIST: {
          if("layout/it_bookrack_list_0".equals(tag)) {
            return new ItBookrackListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_bookrack_list is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_BOOKRACK_LIST_4: {
          if("layout/it_bookrack_list_4_0".equals(tag)) {
            return new ItBookrackList4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_bookrack_list_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_BOOKRACK_LIST_AD: {
          if("layout/it_bookrack_list_ad_0".equals(tag)) {
            return new ItBookrackListAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_bookrack_list_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_CATALOG: {
          if("layout/it_catalog_0".equals(tag)) {
            return new ItCatalogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_CLASSIFY: {
          if("layout/it_classify_0".equals(tag)) {
            return new ItClassifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_COMMENT: {
          if("layout/it_comment_0".equals(tag)) {
            return new ItCommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_DETAIL_COMMENT: {
          if("layout/it_detail_comment_0".equals(tag)) {
            return new ItDetailCommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_detail_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_DETAIL_LIKE: {
          if("layout/it_detail_like_0".equals(tag)) {
            return new ItDetailLikeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_detail_like is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_DETAIL_LIKE_2: {
          if("layout/it_detail_like_2_0".equals(tag)) {
            return new ItDetailLike2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_detail_like_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_DETAIL_LIKE_3: {
          if("layout/it_detail_like_3_0".equals(tag)) {
            return new ItDetailLike3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_detail_like_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_GDT_AD_CONTAINER: {
          if("layout/it_gdt_ad_container_0".equals(tag)) {
            return new ItGdtAdContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_gdt_ad_container is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_RANK: {
          if("layout/it_rank_0".equals(tag)) {
            return new ItRankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_RANK_TITLE: {
          if("layout/it_rank_title_0".equals(tag)) {
            return new ItRankTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_rank_title is invalid. Received: " + tag);
        }
        // The tag follows the layout name it_rankfg_3, even though the class is spelled
        // ItRankfg3Binding.
        case  LAYOUT_IT_RANKFG_3: {
          if("layout/it_rankfg_3_0".equals(tag)) {
            return new ItRankfg3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_rankfg_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_READ_COMMEND: {
          if("layout/it_read_commend_0".equals(tag)) {
            return new ItReadCommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_read_commend is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_READMORE: {
          if("layout/it_readmore_0".equals(tag)) {
            return new ItReadmoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_readmore is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_SC_LIST_AD: {
          if("layout/it_sc_list_ad_0".equals(tag)) {
            return new ItScListAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_sc_list_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_VIPAT_PAY_WAY: {
          if("layout/it_vipat_pay_way_0".equals(tag)) {
            return new ItVipatPayWayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_vipat_pay_way is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_VIPAT_PRODUCT: {
          if("layout/it_vipat_product_0".equals(tag)) {
            return new ItVipatProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_vipat_product is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_VIPAT_PRODUCT2: {
          if("layout/it_vipat_product2_0".equals(tag)) {
            return new ItVipatProduct2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_vipat_product2 is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_VIPAT_PRODUCT3: {
          if("layout/it_vipat_product3_0".equals(tag)) {
            return new ItVipatProduct3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_vipat_product3 is invalid. Received: " + tag);
        }
        case  LAYOUT_IT_VIPAT_PRODUCT4: {
          if("layout/it_vipat_product4_0".equals(tag)) {
            return new ItVipatProduct4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for it_vipat_product4 is invalid. Received: " + tag);
        }
        case  LAYOUT_VM_DIVIDER_LINE5: {
          if("layout/vm_divider_line5_0".equals(tag)) {
            return new VmDividerLine5Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_divider_line5 is invalid. Received: " + tag);
        }
        case  LAYOUT_VW_DETAIL_FOOTER: {
          if("layout/vw_detail_footer_0".equals(tag)) {
            return new VwDetailFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vw_detail_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VW_FOOTER_BOTTOMLINE: {
          if("layout/vw_footer_bottomline_0".equals(tag)) {
            return new VwFooterBottomlineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vw_footer_bottomline is invalid. Received: " + tag);
        }
        case  LAYOUT_VW_NO_BOOK: {
          if("layout/vw_no_book_0".equals(tag)) {
            return new VwNoBookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vw_no_book is invalid. Received: " + tag);
        }
        // Last case, code 85. Like the others, it either returns VwNoNetBinding or throws with the
        // received tag.
        case  LAYOUT_VW_NO_NET: {
          if("layout/vw_no_net_0".equals(tag)) {
            return new VwNoNetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vw_no_net is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCodes gave no positive code for layoutId, so the result is null.
    return binding;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id through InnerLayoutIdLookup. For example,
   * "layout/fg_mine_0" gives R.layout.fg_mine, while "layout/fg_mine_1", an empty string or null
   * each give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns 0 before InnerLayoutIdLookup is referenced, so a null tag never
    // triggers that class's static setup.
    if (tag == null) {
      return 0;
    }
    // The first call to reach this line loads InnerLayoutIdLookup and runs its static block, which
    // fills all 85 entries. Later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. Unboxing that null into the int return type
    // would throw, so it is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable index to its name. For example, 2 gives "viewModel" and 0 gives
   * "_all". Any index without an entry, such as 3 or -1, gives null; no default string is
   * substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its three entries. SparseArray.get returns null
    // for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Multi-view overload. The shown code never builds a binding here: it either returns null or
   * throws, so the layouts registered in this class are bound only through the single-view
   * overload. Only views[0] is examined; any later views are ignored.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A known layout whose first view has no tag cannot be bound
    if (views == null || views.length == 0 || layoutCodes.get(layoutId) <= 0
            || views[0].getTag() != null) {
        // The null result covers four cases: a null array, an empty array, a layout with no
        // positive code, or a first view that has a tag. For example, R.layout.at_home with
        // views[0] tagged "layout/at_home_0" returns null, not a binding.
        return null;
    }
    // Reached only for a registered layout whose first view has no tag. It uses the same message
    // as the single-view overload.
    throw new RuntimeException("view must have a tag");
  }

  /**
   * Holds the table of variable names that convertBrIdToString reads. As a nested static class,
   * its table is built on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by variable index. The capacity of 4 is the initial array size; three entries go in
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Indices 0 to 2 are filled in ascending order. Index 0 maps to the name "_all" exactly as
      // written.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout-id map that getLayoutId reads. Each key here must be the exact string
   * that the corresponding case in getDataBinder compares against; otherwise the two methods
   * disagree about which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 85 makes HashMap size its table at 128, the next power of two, with a
     * resize threshold of 128 × 0.75 = 96. The 85 puts below therefore fit without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Each key is "layout/" + layout name + "_0", and each value is the R.layout id of that
      // name. These are the same pairs layoutCodes and the switch use, seen from the tag side.
      sKeys.put("layout/at_classify_rank_0", com.zalratec.vmnovel.R.layout.at_classify_rank);
      sKeys.put("layout/at_detail_0", com.zalratec.vmnovel.R.layout.at_detail);
      sKeys.put("layout/at_feedbacklist_0", com.zalratec.vmnovel.R.layout.at_feedbacklist);
      sKeys.put("layout/at_history_0", com.zalratec.vmnovel.R.layout.at_history);
      sKeys.put("layout/at_home_0", com.zalratec.vmnovel.R.layout.at_home);
      sKeys.put("layout/at_launch_0", com.zalratec.vmnovel.R.layout.at_launch);
      sKeys.put("layout/at_listen_book_0", com.zalratec.vmnovel.R.layout.at_listen_book);
      sKeys.put("layout/at_login_0", com.zalratec.vmnovel.R.layout.at_login);
      sKeys.put("layout/at_login_4_0", com.zalratec.vmnovel.R.layout.at_login_4);
      sKeys.put("layout/at_login_5_0", com.zalratec.vmnovel.R.layout.at_login_5);
      sKeys.put("layout/at_read_settings_0", com.zalratec.vmnovel.R.layout.at_read_settings);
      sKeys.put("layout/at_setting_0", com.zalratec.vmnovel.R.layout.at_setting);
      sKeys.put("layout/at_user_prefs_0", com.zalratec.vmnovel.R.layout.at_user_prefs);
      sKeys.put("layout/at_user_prefs_2_0", com.zalratec.vmnovel.R.layout.at_user_prefs_2);
      sKeys.put("layout/at_user_prefs_3_0", com.zalratec.vmnovel.R.layout.at_user_prefs_3);
      sKeys.put("layout/at_vip_0", com.zalratec.vmnovel.R.layout.at_vip);
      sKeys.put("layout/at_vip2_0", com.zalratec.vmnovel.R.layout.at_vip2);
      sKeys.put("layout/at_vip3_0", com.zalratec.vmnovel.R.layout.at_vip3);
      sKeys.put("layout/at_vip4_0", com.zalratec.vmnovel.R.layout.at_vip4);
      sKeys.put("layout/detail_drawer_container_0", com.zalratec.vmnovel.R.layout.detail_drawer_container);
      // This tag resolves to the detail_main_container layout id. getDataBinder builds
      // DetailBinding for the same layout.
      sKeys.put("layout/detail_main_container_0", com.zalratec.vmnovel.R.layout.detail_main_container);
      sKeys.put("layout/fg_book_rack_0", com.zalratec.vmnovel.R.layout.fg_book_rack);
      sKeys.put("layout/fg_book_rack_2_0", com.zalratec.vmnovel.R.layout.fg_book_rack_2);
      sKeys.put("layout/fg_book_rack_3_0", com.zalratec.vmnovel.R.layout.fg_book_rack_3);
      sKeys.put("layout/fg_book_rack_4_0", com.zalratec.vmnovel.R.layout.fg_book_rack_4);
      sKeys.put("layout/fg_book_rack_5_0", com.zalratec.vmnovel.R.layout.fg_book_rack_5);
      sKeys.put("layout/fg_classify_0", com.zalratec.vmnovel.R.layout.fg_classify);
      sKeys.put("layout/fg_classify_2_0", com.zalratec.vmnovel.R.layout.fg_classify_2);
      sKeys.put("layout/fg_classify_3_0", com.zalratec.vmnovel.R.layout.fg_classify_3);
      sKeys.put("layout/fg_classify_4_0", com.zalratec.vmnovel.R.layout.fg_classify_4);
      sKeys.put("layout/fg_classify_5_child_0", com.zalratec.vmnovel.R.layout.fg_classify_5_child);
      sKeys.put("layout/fg_classifyrank_2_0", com.zalratec.vmnovel.R.layout.fg_classifyrank_2);
      sKeys.put("layout/fg_classifyrank_5_0", com.zalratec.vmnovel.R.layout.fg_classifyrank_5);
      sKeys.put("layout/fg_mine_0", com.zalratec.vmnovel.R.layout.fg_mine);
      sKeys.put("layout/fg_mine_2_0", com.zalratec.vmnovel.R.layout.fg_mine_2);
      sKeys.put("layout/fg_mine_3_0", com.zalratec.vmnovel.R.layout.fg_mine_3);
      sKeys.put("layout/fg_mine_4_0", com.zalratec.vmnovel.R.layout.fg_mine_4);
      sKeys.put("layout/fg_mine_5_0", com.zalratec.vmnovel.R.layout.fg_mine_5);
      sKeys.put("layout/fg_rank_0", com.zalratec.vmnovel.R.layout.fg_rank);
      sKeys.put("layout/fg_rank_2_0", com.zalratec.vmnovel.R.layout.fg_rank_2);
      sKeys.put("layout/fg_rank_3_0", com.zalratec.vmnovel.R.layout.fg_rank_3);
      sKeys.put("layout/fg_rank_4_0", com.zalratec.vmnovel.R.layout.fg_rank_4);
      sKeys.put("layout/fg_rank_5_0", com.zalratec.vmnovel.R.layout.fg_rank_5);
      sKeys.put("layout/fg_recyclerview_refresh_0", com.zalratec.vmnovel.R.layout.fg_recyclerview_refresh);
      sKeys.put("layout/header_detail_0", com.zalratec.vmnovel.R.layout.header_detail);
      sKeys.put("layout/header_detail_2_0", com.zalratec.vmnovel.R.layout.header_detail_2);
      sKeys.put("layout/header_detail_3_0", com.zalratec.vmnovel.R.layout.header_detail_3);
      sKeys.put("layout/header_detail_4_0", com.zalratec.vmnovel.R.layout.header_detail_4);
      sKeys.put("layout/header_detail_5_0", com.zalratec.vmnovel.R.layout.header_detail_5);
      sKeys.put("layout/it_author_title_0", com.zalratec.vmnovel.R.layout.it_author_title);
      sKeys.put("layout/it_book_info_0", com.zalratec.vmnovel.R.layout.it_book_info);
      sKeys.put("layout/it_book_mode_2_0", com.zalratec.vmnovel.R.layout.it_book_mode_2);
      sKeys.put("layout/it_book_rack3_header_0", com.zalratec.vmnovel.R.layout.it_book_rack3_header);
      sKeys.put("layout/it_book_shortage_0", com.zalratec.vmnovel.R.layout.it_book_shortage);
      sKeys.put("layout/it_bookrack_grid_0", com.zalratec.vmnovel.R.layout.it_bookrack_grid);
      sKeys.put("layout/it_bookrack_grid_2_0", com.zalratec.vmnovel.R.layout.it_bookrack_grid_2);
      sKeys.put("layout/it_bookrack_grid_ad_0", com.zalratec.vmnovel.R.layout.it_bookrack_grid_ad);
      sKeys.put("layout/it_bookrack_grid_ad2_0", com.zalratec.vmnovel.R.layout.it_bookrack_grid_ad2);
      sKeys.put("layout/it_bookrack_list_0", com.zalratec.vmnovel.R.layout.it_bookrack_list);
      sKeys.put("layout/it_bookrack_list_4_0", com.zalratec.vmnovel.R.layout.it_bookrack_list_4);
      sKeys.put("layout/it_bookrack_list_ad_0", com.zalratec.vmnovel.R.layout.it_bookrack_list_ad);
      sKeys.put("layout/it_catalog_0", com.zalratec.vmnovel.R.layout.it_catalog);
      sKeys.put("layout/it_classify_0", com.zalratec.vmnovel.R.layout.it_classify);
      sKeys.put("layout/it_comment_0", com.zalratec.vmnovel.R.layout.it_comment);
      sKeys.put("layout/it_detail_comment_0", com.zalratec.vmnovel.R.layout.it_detail_comment);
      sKeys.put("layout/it_detail_like_0", com.zalratec.vmnovel.R.layout.it_detail_like);
      sKeys.put("layout/it_detail_like_2_0", com.zalratec.vmnovel.R.layout.it_detail_like_2);
      sKeys.put("layout/it_detail_like_3_0", com.zalratec.vmnovel.R.layout.it_detail_like_3);
      sKeys.put("layout/it_gdt_ad_container_0", com.zalratec.vmnovel.R.layout.it_gdt_ad_container);
      sKeys.put("layout/it_rank_0", com.zalratec.vmnovel.R.layout.it_rank);
      sKeys.put("layout/it_rank_title_0", com.zalratec.vmnovel.R.layout.it_rank_title);
      sKeys.put("layout/it_rankfg_3_0", com.zalratec.vmnovel.R.layout.it_rankfg_3);
      sKeys.put("layout/it_read_commend_0", com.zalratec.vmnovel.R.layout.it_read_commend);
      sKeys.put("layout/it_readmore_0", com.zalratec.vmnovel.R.layout.it_readmore);
      sKeys.put("layout/it_sc_list_ad_0", com.zalratec.vmnovel.R.layout.it_sc_list_ad);
      sKeys.put("layout/it_vipat_pay_way_0", com.zalratec.vmnovel.R.layout.it_vipat_pay_way);
      sKeys.put("layout/it_vipat_product_0", com.zalratec.vmnovel.R.layout.it_vipat_product);
      sKeys.put("layout/it_vipat_product2_0", com.zalratec.vmnovel.R.layout.it_vipat_product2);
      sKeys.put("layout/it_vipat_product3_0", com.zalratec.vmnovel.R.layout.it_vipat_product3);
      sKeys.put("layout/it_vipat_product4_0", com.zalratec.vmnovel.R.layout.it_vipat_product4);
      sKeys.put("layout/vm_divider_line5_0", com.zalratec.vmnovel.R.layout.vm_divider_line5);
      sKeys.put("layout/vw_detail_footer_0", com.zalratec.vmnovel.R.layout.vw_detail_footer);
      sKeys.put("layout/vw_footer_bottomline_0", com.zalratec.vmnovel.R.layout.vw_footer_bottomline);
      sKeys.put("layout/vw_no_book_0", com.zalratec.vmnovel.R.layout.vw_no_book);
      // Last of 85 entries, the same count and the same layouts as layoutCodes, so every
      // registered layout can be found both by id and by tag.
      sKeys.put("layout/vw_no_net_0", com.zalratec.vmnovel.R.layout.vw_no_net);
    }
  }
}
