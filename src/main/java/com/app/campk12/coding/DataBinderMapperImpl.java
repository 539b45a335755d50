/*
 * Binds views inflated from Android layout resources to their generated data binding classes. A
 * static SparseIntArray maps each R.layout id to a small positive internal id. getDataBinder looks
 * that id up and reads the root view's tag, then picks one of four blocks of 50 ids. It handles
 * the first two blocks inline and passes the other two to getItemToQuizBinding and
 * getQuizToLoaderBinding. Every branch builds a binding only when the tag equals the exact string
 * expected for that layout. getLayoutId turns a tag back into a resource id by reflection over
 * R.layout, and collectDependencies adds the library's base adapter mapper.
 */
package com.app.campk12.coding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.support.Helpers;
import app.ui.binding.AllQuizCompleteRemiderViewBinding;
import app.ui.binding.AuthBinding;
import app.ui.binding.AuthFormBinding;
import app.ui.binding.AuthOptionsBinding;
import app.ui.binding.AuthRadioBinding;
import app.ui.binding.AuthScreenBinding;
import app.ui.binding.AvatarBinding;
import app.ui.binding.BaseSearchListBinding;
import app.ui.binding.ButtonRowBinding;
import app.ui.binding.ButtonRowBinding2;
import app.ui.binding.ButtonRowBinding3;
import app.ui.binding.ButtonsPanelBinding;
import app.ui.binding.CampListBinding;
import app.ui.binding.CardActionBinding;
import app.ui.binding.CardListBinding;
import app.ui.binding.ChallengeDetailBinding;
import app.ui.binding.ChallengeFeedBinding;
import app.ui.binding.ChallengeFriendBinding;
import app.ui.binding.ChallengeResultBinding2;
import app.ui.binding.ChallengeScreenBinding;
import app.ui.binding.ChallengeSheetBinding;
import app.ui.binding.ChallengeStatusBinding;
import app.ui.binding.ChallengeWaitingBinding;
import app.ui.binding.CommentListBinding;
import app.ui.binding.ConstraintLayoutBinding2;
import app.ui.binding.ContactFriendBinding;
import app.ui.binding.CounterItemBinding;
import app.ui.binding.CounterPanelBinding;
import app.ui.binding.CoursesBindingImpl;
import app.ui.binding.CoursesItemBinding;
import app.ui.binding.DailyQuizHomeBinding;
import app.ui.binding.EditTextBinding;
import app.ui.binding.EmptyListBinding2;
import app.ui.binding.FeedAdminEventItemBinding;
import app.ui.binding.FeedBinding;
import app.ui.binding.FeedBinding2;
import app.ui.binding.FeedFragmentBinding2;
import app.ui.binding.FeedItemBinding2;
import app.ui.binding.FeedItemBinding3;
import app.ui.binding.FeedItemBinding4;
import app.ui.binding.FeedItemBindingImpl;
import app.ui.binding.FeedItemBindingImpl2;
import app.ui.binding.FeedMultipleQuizItemBinding;
import app.ui.binding.FeedPostBinding;
import app.ui.binding.FeedQuizItemBinding;
import app.ui.binding.FeedUserBinding;
import app.ui.binding.FeedUserBinding2;
import app.ui.binding.FooterButtonBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.FragmentAddFriendsBinding;
import app.ui.binding.FrameBinding3;
import app.ui.binding.FrameContainerBinding3;
import app.ui.binding.FrameItemBinding;
import app.ui.binding.FrameLayoutBinding;
import app.ui.binding.FriendRequestBinding;
import app.ui.binding.FriendRequestBinding2;
import app.ui.binding.FriendsListBinding;
import app.ui.binding.GradeBinding;
import app.ui.binding.GradeBinding2;
import app.ui.binding.GradeBinding3;
import app.ui.binding.GradeCardBinding;
import app.ui.binding.AppNotificationItemBinding;
import app.ui.binding.GradeSummaryBinding;
import app.ui.binding.HeaderTitleBinding;
import app.ui.binding.HintBindingImpl;
import app.ui.binding.IconRowBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.InfoCardBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.ItemDetailBinding2;
import app.ui.binding.ItemFromYourContactBinding;
import app.ui.binding.ItemGradeBinding;
import app.ui.binding.ItemHeaderBinding;
import app.ui.binding.ItemImageTextBinding;
import app.ui.binding.LaptopSelectionsBinding;
import app.ui.binding.LayoutIntroEvsaVoTabBinding;
import app.ui.binding.LeaderBoardBinding;
import app.ui.binding.LeaderBoardSelfItemBinding;
import app.ui.binding.LeaderboardEmptyBinding;
import app.ui.binding.LessonCardBinding;
import app.ui.binding.LessonStatusBinding;
import app.ui.binding.LinearBinding;
import app.ui.binding.LinearContainerBinding;
import app.ui.binding.LinearStatusBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.LoadMoreBinding;
import app.ui.binding.LoaderFragmentBinding;
import app.ui.binding.LoaderFragmentBinding2;
import app.ui.binding.LoaderListBindingImpl;
import app.ui.binding.LoaderScreenBinding;
import app.ui.binding.LoadingBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.MemberGradeBinding;
import app.ui.binding.NavigationMenuBinding;
import app.ui.binding.OnBoardingBinding;
import app.ui.binding.OnBoardingFreeClassItemLayoutBinding;
import app.ui.binding.PagerBinding;
import app.ui.binding.PagerScrollBinding;
import app.ui.binding.PictureSelectionBinding;
import app.ui.binding.PlayerProfileBinding;
import app.ui.binding.PlayerScoreBinding;
import app.ui.binding.ProfileBinding3;
import app.ui.binding.ProfileEditBindingImpl;
import app.ui.binding.ProfileHeaderBinding;
import app.ui.binding.ProfileHeaderBinding4;
import app.ui.binding.ProfileHeaderBinding5;
import app.ui.binding.ProfilePageBinding;
import app.ui.binding.ProfileStatsBinding;
import app.ui.binding.ProfileTabsBinding;
import app.ui.binding.ProgressCounterBinding;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.ProgressStatsBinding;
import app.ui.binding.ProjectItemBindingImpl;
import app.ui.binding.ProjectsFragmentBinding;
import app.ui.binding.QuizActionsBindingImpl;
import app.ui.binding.QuizBinding;
import app.ui.binding.QuizCardBinding;
import app.ui.binding.QuizCardBinding2;
import app.ui.binding.QuizChipBinding;
import app.ui.binding.QuizCorrectAnswerBinding;
import app.ui.binding.QuizItemBinding2;
import app.ui.binding.QuizOptionBinding;
import app.ui.binding.QuizProgressBinding;
import app.ui.binding.QuizProgressBinding2;
import app.ui.binding.QuizSubmitBindingImpl;
import app.ui.binding.RadioItemBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.RecyclerListBinding3;
import app.ui.binding.RecyclerListBinding6;
import app.ui.binding.RecyclerPanelBinding;
import app.ui.binding.ScoreboardBinding;
import app.ui.binding.ScoreboardBinding2;
import app.ui.binding.ScreenLoaderBinding;
import app.ui.binding.SearchUserBinding;
import app.ui.binding.SettingItemBinding;
import app.ui.binding.SettingsFragmentBinding;
import app.ui.binding.ShimmerButtonsBinding;
import app.ui.binding.ShimmerLoadingBinding2;
import app.ui.binding.SignInBinding;
import app.ui.binding.SignInBinding2;
import app.ui.binding.SimpleFrameBinding;
import app.ui.binding.SimpleScreenBinding;
import app.ui.binding.LoaderListBinding;
import app.ui.binding.SkillsItemBinding;
import app.ui.binding.ImageActionBinding;
import app.ui.binding.SolidBgFullScreenLoaderBinding;
import app.ui.binding.StatsItemBinding;
import app.ui.binding.StatusScreenBinding;
import app.ui.binding.TextBindingImpl;
import app.ui.binding.TextLabelBinding;
import app.ui.binding.TitleBinding;
import app.ui.binding.TitleSubtitleBinding;
import app.ui.binding.TopicCardBinding;
import app.ui.binding.TwoLabelBinding;
import app.ui.binding.TwoLabelBinding2;
import app.ui.binding.UserGradeBinding;
import app.ui.binding.UserStatusBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.VisibilityBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper the data binding runtime asks for a binding once a layout is inflated. Instances hold
 * no fields of their own. All lookup state is the static table below, so any number of instances
 * behave identically. Each public method works from its arguments and that table alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 160 without gaps, plus 171. Each must be positive, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as a layout this
   * mapper does not know. The value also picks the dispatch block through (id - 1) / 50. This id,
   * 1, gives 0 / 50 = 0, so its case sits in the first inline switch.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYQUIZ = 3;

  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 4;

  private static final int LAYOUT_ADAPTERAUTHGRADEITEMLAYOUT = 5;

  private static final int LAYOUT_ADAPTERBOOKFREECLASSFEEDBACKITEMLAYOUT = 6;

  private static final int LAYOUT_ADAPTERDAILYQUIZGRAPHITEMLAYOUT = 7;

  private static final int LAYOUT_ADAPTERNOTIFICATIONFRIENDACCEPTEDLAYOUT = 8;

  private static final int LAYOUT_ADAPTERNOTIFICATIONFRIENDREQUESTLAYOUT = 9;

  private static final int LAYOUT_ADAPTERNOTIFICATIONITEMLAYOUT = 10;

  private static final int LAYOUT_ADAPTERPROJECTLIKEDUSER = 11;

  private static final int LAYOUT_ADAPTERRECENTCHALLENGEITEM = 12;

  private static final int LAYOUT_ADAPTERRULESITEMLAYOUT = 13;

  private static final int LAYOUT_AFTERSIGNUPFIRSTQUIZ = 14;

  private static final int LAYOUT_ALLQUIZCOMPLETECONTAINER = 15;

  private static final int LAYOUT_ALLQUIZCOMPLETEREMIDERVIEW = 16;

  private static final int LAYOUT_ALLQUIZDONETOPICITEM = 17;

  private static final int LAYOUT_APPUPDATEVIEW = 18;

  private static final int LAYOUT_AUTHANIMATIONPROGRESSTICK = 19;

  private static final int LAYOUT_AUTHTITLESUBTITLELAYOUT = 20;

  private static final int LAYOUT_BOOKTRIALLAYOUT = 21;

  private static final int LAYOUT_BOTTOMDIALOGUNFRIENDUSER = 22;

  private static final int LAYOUT_BOTTOMDIALOGUNLOCKHINT = 23;

  private static final int LAYOUT_BOTTOMSHEETADDGRADE = 24;

  private static final int LAYOUT_BOTTOMSHEETBOOKFREECLASS = 25;

  private static final int LAYOUT_BOTTOMSHEETCHALLANGE = 26;

  private static final int LAYOUT_BOTTOMSHEETFRIENDLISTCHALLENGE = 27;

  private static final int LAYOUT_BOTTOMSHEETINTROMYCAMP = 28;

  private static final int LAYOUT_BOTTOMSHEETNOCOINS = 29;

  private static final int LAYOUT_BOTTOMSHEETPLAYACTION = 30;

  private static final int LAYOUT_BOTTOMSHEETPROJECTLIKED = 31;

  private static final int LAYOUT_BOTTOMSHEETREADYCHALLENGE = 32;

  private static final int LAYOUT_BOTTOMSHEETRESPONDTOFRIEND = 33;

  private static final int LAYOUT_BOTTOMSHEETRULES = 34;

  private static final int LAYOUT_BOTTOMSHEETSEEALLDULEFRIEND = 35;

  private static final int LAYOUT_BOTTOMSYNCCONTACTS = 36;

  private static final int LAYOUT_COINMULTIPLIERINTRODUCTION = 37;

  private static final int LAYOUT_COINMULTIPLIERSCREEN = 38;

  private static final int LAYOUT_COURSESFRAGMENT = 39;

  private static final int LAYOUT_COURSESITEM = 40;

  private static final int LAYOUT_DAILYQUIZHOMECARD = 41;

  private static final int LAYOUT_DIALOGDUELREQUESTACTION = 42;

  private static final int LAYOUT_DIALOGOPPONENTISNOTONLINE = 43;

  private static final int LAYOUT_DIALOGWAITINGFOROPPONENT = 44;

  private static final int LAYOUT_EDITPROFILE = 45;

  private static final int LAYOUT_EDITPROFILEACTIVITY = 46;

  private static final int LAYOUT_EDITPROFILEINPUTVIEW = 47;

  private static final int LAYOUT_EMAILLOGINBUTTON = 48;

  private static final int LAYOUT_EMPTYALLTIMELEADERBOARDLAYOUT = 49;

  /**
   * Id 50 is the last of block 0, since (50 - 1) / 50 = 0. A constant added here with a larger
   * number would move to another block, and its case would have to be written in that block's
   * switch.
   */
  private static final int LAYOUT_EMPTYCOURSESLAYOUT = 50;

  /**
   * Id 51 starts block 1, since (51 - 1) / 50 = 1. Its case must sit in the second inline switch
   * of getDataBinder. A case for it in the first switch would never be reached, because that
   * switch only runs when the block is 0.
   */
  private static final int LAYOUT_EMPTYDAILYLEADERBOARDLAYOUT = 51;

  private static final int LAYOUT_EMPTYPROJECTSLAYOUT = 52;

  private static final int LAYOUT_EMPTYSKILLSLAYOUT = 53;

  private static final int LAYOUT_EMPTYWEEKLYLEADERBOARDLAYOUT = 54;

  private static final int LAYOUT_FACEBOOKBUTTON = 55;

  private static final int LAYOUT_FEEDADMINBASICITEM = 56;

  private static final int LAYOUT_FEEDADMINEVENTITEM = 57;

  private static final int LAYOUT_FEEDCERTIFICATEITEM = 58;

  private static final int LAYOUT_FEEDCHALLENGEEVENTITEM = 59;

  private static final int LAYOUT_FEEDCHALLENGEPAGERITEMLAYOUT = 60;

  private static final int LAYOUT_FEEDCOURSEITEM = 61;

  private static final int LAYOUT_FEEDDUELSCARDITEM = 62;

  private static final int LAYOUT_FEEDFRAGMENT = 63;

  private static final int LAYOUT_FEEDMULTIPLEQUIZITEM = 64;

  private static final int LAYOUT_FEEDPROJECTITEM = 65;

  private static final int LAYOUT_FEEDQUIZTOPICITEM = 66;

  private static final int LAYOUT_FEEDSINGLEQUIZITEM = 67;

  private static final int LAYOUT_FEEDSTREAKITEM = 68;

  private static final int LAYOUT_FEEDUSERITEM = 69;

  private static final int LAYOUT_FRAGMENTADDFRIENDS = 70;

  private static final int LAYOUT_FRAGMENTCHALLENGECONNECTING = 71;

  private static final int LAYOUT_FRAGMENTCHALLENGEREPORT = 72;

  private static final int LAYOUT_FRAGMENTCHALLENGEWAITING = 73;

  private static final int LAYOUT_FRAGMENTDAILYQUIZ = 74;

  private static final int LAYOUT_FRAGMENTEMAILSIGNIN = 75;

  private static final int LAYOUT_FRAGMENTINMYCAMP = 76;

  private static final int LAYOUT_FRAGMENTINMYCAMPSEEALL = 77;

  private static final int LAYOUT_FRAGMENTINTODUCTION = 78;

  private static final int LAYOUT_FRAGMENTMEDIACARD = 79;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 80;

  private static final int LAYOUT_FRAGMENTONBOARDINGBOOKFREECLASS = 81;

  private static final int LAYOUT_FRAGMENTONEONONECHALLENGE = 82;

  private static final int LAYOUT_FRAGMENTONEONONEREADYCHALLENGE = 83;

  private static final int LAYOUT_FRAGMENTORGANICSIGNUP = 84;

  private static final int LAYOUT_FRAGMENTOTPVERIFICATION = 85;

  private static final int LAYOUT_FRAGMENTPHONENUMBER = 86;

  private static final int LAYOUT_FRAGMENTQUIZGRAPHLAYOUT = 87;

  private static final int LAYOUT_FRAGMENTREQUESTS = 88;

  private static final int LAYOUT_FRAGMENTSIGNUPLAPTOP = 89;

  private static final int LAYOUT_FRAGMENTSIGNUPNAME = 90;

  private static final int LAYOUT_FRAGMENTSOCIALSIGNIN = 91;

  private static final int LAYOUT_FULLSCREENLOADER = 92;

  private static final int LAYOUT_FULLSCREENSOLIDLOADER = 93;

  private static final int LAYOUT_FULLSCREENTRANSLOADER = 94;

  private static final int LAYOUT_GOOGLEBUTTON = 95;

  private static final int LAYOUT_HOMEFRAGMENT = 96;

  private static final int LAYOUT_IMAGESELECTIONFRAGMENT = 97;

  private static final int LAYOUT_ITEMDUELFRIEND = 98;

  private static final int LAYOUT_ITEMDUELFRIENDSEEALL = 99;

  /**
   * Id 100 is the last of block 1, since 99 / 50 = 1, so it is still handled inline in
   * getDataBinder and not by a helper.
   */
  private static final int LAYOUT_ITEMFROMYOURCONTACT = 100;

  /**
   * Id 101 gives 100 / 50 = 2, so this layout and every id up to 150 is handled by
   * getItemToQuizBinding, not by the inline switches.
   */
  private static final int LAYOUT_ITEMINMYCAMP = 101;

  private static final int LAYOUT_ITEMINMYCAMPONPROFILE = 102;

  private static final int LAYOUT_ITEMINMYCAMPSERCHUSER = 103;

  private static final int LAYOUT_ITEMMYCAMPLOADING = 104;

  private static final int LAYOUT_ITEMNEWCHALLENGEREQUEST = 105;

  private static final int LAYOUT_ITEMNOTIFICATIONLOADING = 106;

  private static final int LAYOUT_ITEMPEPOPLEONCAMPK = 107;

  private static final int LAYOUT_ITEMPEPOPLEONCAMPKSEARCHUSER = 108;

  private static final int LAYOUT_ITEMPROFILESEEALLINMYCAMP = 109;

  private static final int LAYOUT_ITEMREQUESTPENDING = 110;

  private static final int LAYOUT_ITEMSEARCHUSERSEEALL = 111;

  private static final int LAYOUT_LAYOUTADDFRIENDSINVITEFRIENDS = 112;

  private static final int LAYOUT_LAYOUTBOOKFREECLASSCARD = 113;

  private static final int LAYOUT_LAYOUTCHALLENGEDRAW = 114;

  private static final int LAYOUT_LAYOUTCHALLENGELOST = 115;

  private static final int LAYOUT_LAYOUTCHALLENGEWAITNGPLAYER = 116;

  private static final int LAYOUT_LAYOUTCHALLENGEWIN = 117;

  private static final int LAYOUT_LAYOUTDUELREQUESTREJECTED = 118;

  private static final int LAYOUT_LAYOUTEMPTYADDFRIENDS = 119;

  private static final int LAYOUT_LAYOUTINTROMYCAMPTAB = 120;

  private static final int LAYOUT_LAYOUTLAPTOPPOSSESSION = 121;

  private static final int LAYOUT_LAYOUTLAPTOPSELECTION = 122;

  private static final int LAYOUT_LAYOUTPROFILEFRIENDLIST = 123;

  private static final int LAYOUT_LAYOUTREQUESTEMPTY = 124;

  private static final int LAYOUT_LAYOUTSCOREBOARDINFO = 125;

  private static final int LAYOUT_LAYOUTSCOREBOARDSHARE = 126;

  private static final int LAYOUT_LAYOUTSEARCHUSERLIST = 127;

  private static final int LAYOUT_LAYOUTSEARCHUSERSEEALL = 128;

  private static final int LAYOUT_LAYOUTSHARERESULT = 129;

  private static final int LAYOUT_LEADERBOARDITEM = 130;

  private static final int LAYOUT_LEADERBOARDSELFITEM = 131;

  private static final int LAYOUT_LEADERBOARDFRAGMENT = 132;

  private static final int LAYOUT_LIVEEVENTVIEW = 133;

  private static final int LAYOUT_MYCAMPFRAGMENT = 134;

  private static final int LAYOUT_NOMOREVIEWLAYOUT = 135;

  private static final int LAYOUT_ONBOARDINGFREECLASSITEMLAYOUT = 136;

  private static final int LAYOUT_PICTURESELECTIONMODESHEET = 137;

  private static final int LAYOUT_PINNEDSHOWCASEDIALOG = 138;

  private static final int LAYOUT_PROFILECARD = 139;

  private static final int LAYOUT_PROFILEFRAGMENT = 140;

  private static final int LAYOUT_PROFILETABS = 141;

  private static final int LAYOUT_PROJECTDETAILSLAYOUT = 142;

  private static final int LAYOUT_PROJECTSFRAGMENT = 143;

  private static final int LAYOUT_PROJECTSITEM = 144;

  private static final int LAYOUT_QUIZALREADYCORRECTANSWER = 145;

  private static final int LAYOUT_QUIZALREADYCORRECTANSWERS = 146;

  private static final int LAYOUT_QUIZALREADYINCORRECTVIE = 147;

  private static final int LAYOUT_QUIZALREADYINCORRECTVIEW = 148;

  private static final int LAYOUT_QUIZCORRECTANSWER = 149;

  /**
   * Id 150 is the last id of block 2, since 149 / 50 = 2, and the last case in
   * getItemToQuizBinding.
   */
  private static final int LAYOUT_QUIZHINTUNLOCKEDVIEW = 150;

  /**
   * Id 151 gives 150 / 50 = 3, so this layout and the ids after it are handled by
   * getQuizToLoaderBinding.
   */
  private static final int LAYOUT_QUIZINCORRECTVIEW = 151;

  private static final int LAYOUT_QUIZOPTIONITEM = 152;

  private static final int LAYOUT_QUIZQUESTIONLAYOUT = 153;

  private static final int LAYOUT_SETTINGITEM = 154;

  private static final int LAYOUT_SETTINGSFRAGMENT = 155;

  private static final int LAYOUT_SKILLSFRAGMENT = 156;

  private static final int LAYOUT_SKILLSITEM = 157;

  private static final int LAYOUT_SOCIALSIGNINLAYOUT = 158;

  private static final int LAYOUT_SOLIDBGFULLSCREENLOADER = 159;

  /**
   * Id 160 ends the run of consecutive ids. No constant takes 161 to 170, and no table entry maps
   * to them, so they never reach a switch.
   */
  private static final int LAYOUT_LAYOUTSIGNUPPHONE = 160;

  /**
   * Id 171 gives 170 / 50 = 3 with integer division, so it still lands in getQuizToLoaderBinding
   * beside ids 151 to 160. A new id from 172 to 200 would land there too. An id of 201 or more
   * would give block 4, which getDataBinder has no branch for, so it would return null.
   */
  private static final int LAYOUT_INPUTFIELD = 171;

  /**
   * Keys are R.layout resource ids and values are internal ids. The constructor argument is only
   * an initial capacity, and SparseIntArray grows as entries are put, so more entries than that
   * still fit. One key holds one value: putting the same resource id twice keeps the last value.
   * Different resource ids may share one internal id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(159);

  static {
    // The static initializer runs once when the class is initialized, so the table is complete
    // before any method of this class can read it. SparseIntArray keeps its keys sorted and
    // searches them, so the order of these puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz, LAYOUT_ACTIVITYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_player, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_auth_grade_item_layout, LAYOUT_ADAPTERAUTHGRADEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_book_free_class_feedback_item_layout, LAYOUT_ADAPTERBOOKFREECLASSFEEDBACKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_daily_quiz_graph_item_layout, LAYOUT_ADAPTERDAILYQUIZGRAPHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification_friend_accepted_layout, LAYOUT_ADAPTERNOTIFICATIONFRIENDACCEPTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification_friend_request_layout, LAYOUT_ADAPTERNOTIFICATIONFRIENDREQUESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification_item_layout, LAYOUT_ADAPTERNOTIFICATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_project_liked_user, LAYOUT_ADAPTERPROJECTLIKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recent_challenge_item, LAYOUT_ADAPTERRECENTCHALLENGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rules_item_layout, LAYOUT_ADAPTERRULESITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.after_sign_up_first_quiz, LAYOUT_AFTERSIGNUPFIRSTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_quiz_complete_container, LAYOUT_ALLQUIZCOMPLETECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_quiz_complete_remider_view, LAYOUT_ALLQUIZCOMPLETEREMIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_quiz_done_topic_item, LAYOUT_ALLQUIZDONETOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_update_view, LAYOUT_APPUPDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_animation_progress_tick, LAYOUT_AUTHANIMATIONPROGRESSTICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_title_subtitle_layout, LAYOUT_AUTHTITLESUBTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_trial_layout, LAYOUT_BOOKTRIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_unfriend_user, LAYOUT_BOTTOMDIALOGUNFRIENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_unlock_hint, LAYOUT_BOTTOMDIALOGUNLOCKHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_grade, LAYOUT_BOTTOMSHEETADDGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_book_free_class, LAYOUT_BOTTOMSHEETBOOKFREECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_challange, LAYOUT_BOTTOMSHEETCHALLANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_friend_list_challenge, LAYOUT_BOTTOMSHEETFRIENDLISTCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_intro_my_camp, LAYOUT_BOTTOMSHEETINTROMYCAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_no_coins, LAYOUT_BOTTOMSHEETNOCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_play_action, LAYOUT_BOTTOMSHEETPLAYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_project_liked, LAYOUT_BOTTOMSHEETPROJECTLIKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_ready_challenge, LAYOUT_BOTTOMSHEETREADYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_respond_to_friend, LAYOUT_BOTTOMSHEETRESPONDTOFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rules, LAYOUT_BOTTOMSHEETRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_see_all_dule_friend, LAYOUT_BOTTOMSHEETSEEALLDULEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sync_contacts, LAYOUT_BOTTOMSYNCCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_multiplier_introduction, LAYOUT_COINMULTIPLIERINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_multiplier_screen, LAYOUT_COINMULTIPLIERSCREEN);
    // The streak and multiplier fragments inflate these two by their own names (aliases in values/quiz.xml).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_multiplier_intro, LAYOUT_COINMULTIPLIERINTRODUCTION);
    // Like the entry above it, this resource id shares an internal id with coin_multiplier_screen.
    // getDataBinder therefore sends a view from either layout to that one case. That case builds a
    // binding only when the root tag equals "layout/coin_multiplier_screen_0" and throws for any
    // other tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_multiplier, LAYOUT_COINMULTIPLIERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.courses_fragment, LAYOUT_COURSESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.courses_item, LAYOUT_COURSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_quiz_home_card, LAYOUT_DAILYQUIZHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_duel_request_action, LAYOUT_DIALOGDUELREQUESTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_opponent_is_not_online, LAYOUT_DIALOGOPPONENTISNOTONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_waiting_for_opponent, LAYOUT_DIALOGWAITINGFOROPPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile, LAYOUT_EDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_activity, LAYOUT_EDITPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_input_view, LAYOUT_EDITPROFILEINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_login_button, LAYOUT_EMAILLOGINBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_all_time_leader_board_layout, LAYOUT_EMPTYALLTIMELEADERBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_courses_layout, LAYOUT_EMPTYCOURSESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_daily_leader_board_layout, LAYOUT_EMPTYDAILYLEADERBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_projects_layout, LAYOUT_EMPTYPROJECTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_skills_layout, LAYOUT_EMPTYSKILLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_weekly_leader_board_layout, LAYOUT_EMPTYWEEKLYLEADERBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facebook_button, LAYOUT_FACEBOOKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_admin_basic_item, LAYOUT_FEEDADMINBASICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_admin_event_item, LAYOUT_FEEDADMINEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_certificate_item, LAYOUT_FEEDCERTIFICATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_challenge_event_item, LAYOUT_FEEDCHALLENGEEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_challenge_pager_item_layout, LAYOUT_FEEDCHALLENGEPAGERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_course_item, LAYOUT_FEEDCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_duels_card_item, LAYOUT_FEEDDUELSCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_fragment, LAYOUT_FEEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_multiple_quiz_item, LAYOUT_FEEDMULTIPLEQUIZITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_project_item, LAYOUT_FEEDPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_quiz_topic_item, LAYOUT_FEEDQUIZTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_single_quiz_item, LAYOUT_FEEDSINGLEQUIZITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_streak_item, LAYOUT_FEEDSTREAKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_user_item, LAYOUT_FEEDUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_friends, LAYOUT_FRAGMENTADDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_connecting, LAYOUT_FRAGMENTCHALLENGECONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_report, LAYOUT_FRAGMENTCHALLENGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_waiting, LAYOUT_FRAGMENTCHALLENGEWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_quiz, LAYOUT_FRAGMENTDAILYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_sign_in, LAYOUT_FRAGMENTEMAILSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_my_camp, LAYOUT_FRAGMENTINMYCAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_my_camp_see_all, LAYOUT_FRAGMENTINMYCAMPSEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intoduction, LAYOUT_FRAGMENTINTODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_card, LAYOUT_FRAGMENTMEDIACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    // list_panel shares internal id 80 with fragment_notification. A view bound under either
    // resource id reaches the fragment_notification case in block 1. That case binds only the tag
    // "layout/fragment_notification_0" and throws IllegalArgumentException for anything else.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_panel, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_book_free_class, LAYOUT_FRAGMENTONBOARDINGBOOKFREECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_on_one_challenge, LAYOUT_FRAGMENTONEONONECHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_on_one_ready_challenge, LAYOUT_FRAGMENTONEONONEREADYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organic_sign_up, LAYOUT_FRAGMENTORGANICSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_verification, LAYOUT_FRAGMENTOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_number, LAYOUT_FRAGMENTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_graph_layout, LAYOUT_FRAGMENTQUIZGRAPHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requests, LAYOUT_FRAGMENTREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_laptop, LAYOUT_FRAGMENTSIGNUPLAPTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_name, LAYOUT_FRAGMENTSIGNUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_sign_in, LAYOUT_FRAGMENTSOCIALSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_loader, LAYOUT_FULLSCREENLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_solid_loader, LAYOUT_FULLSCREENSOLIDLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_trans_loader, LAYOUT_FULLSCREENTRANSLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.google_button, LAYOUT_GOOGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_selection_fragment, LAYOUT_IMAGESELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duel_friend, LAYOUT_ITEMDUELFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duel_friend_see_all, LAYOUT_ITEMDUELFRIENDSEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_from_your_contact, LAYOUT_ITEMFROMYOURCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_my_camp, LAYOUT_ITEMINMYCAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_my_camp_on_profile, LAYOUT_ITEMINMYCAMPONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_my_camp_serch_user, LAYOUT_ITEMINMYCAMPSERCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_camp_loading, LAYOUT_ITEMMYCAMPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_challenge_request, LAYOUT_ITEMNEWCHALLENGEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_loading, LAYOUT_ITEMNOTIFICATIONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pepople_on_campk, LAYOUT_ITEMPEPOPLEONCAMPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pepople_on_campk_search_user, LAYOUT_ITEMPEPOPLEONCAMPKSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_see_all_in_my_camp, LAYOUT_ITEMPROFILESEEALLINMYCAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_pending, LAYOUT_ITEMREQUESTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user_see_all, LAYOUT_ITEMSEARCHUSERSEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_friends_invite_friends, LAYOUT_LAYOUTADDFRIENDSINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_free_class_card, LAYOUT_LAYOUTBOOKFREECLASSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_challenge_draw, LAYOUT_LAYOUTCHALLENGEDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_challenge_lost, LAYOUT_LAYOUTCHALLENGELOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_challenge_waitng_player, LAYOUT_LAYOUTCHALLENGEWAITNGPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_challenge_win, LAYOUT_LAYOUTCHALLENGEWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_duel_request_rejected, LAYOUT_LAYOUTDUELREQUESTREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_add_friends, LAYOUT_LAYOUTEMPTYADDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intro_my_camp_tab, LAYOUT_LAYOUTINTROMYCAMPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_laptop_possession, LAYOUT_LAYOUTLAPTOPPOSSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_laptop_selection, LAYOUT_LAYOUTLAPTOPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_friend_list, LAYOUT_LAYOUTPROFILEFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_request_empty, LAYOUT_LAYOUTREQUESTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_score_board_info, LAYOUT_LAYOUTSCOREBOARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scoreboard_share, LAYOUT_LAYOUTSCOREBOARDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_user_list, LAYOUT_LAYOUTSEARCHUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_user_see_all, LAYOUT_LAYOUTSEARCHUSERSEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_result, LAYOUT_LAYOUTSHARERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leader_board_item, LAYOUT_LEADERBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leader_board_self_item, LAYOUT_LEADERBOARDSELFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_fragment, LAYOUT_LEADERBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_event_view, LAYOUT_LIVEEVENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_camp_fragment, LAYOUT_MYCAMPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_more_view_layout, LAYOUT_NOMOREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.on_boarding_free_class_item_layout, LAYOUT_ONBOARDINGFREECLASSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_selection_mode_sheet, LAYOUT_PICTURESELECTIONMODESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pinned_showcase_dialog, LAYOUT_PINNEDSHOWCASEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_card, LAYOUT_PROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_tabs, LAYOUT_PROFILETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_details_layout, LAYOUT_PROJECTDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.projects_fragment, LAYOUT_PROJECTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.projects_item, LAYOUT_PROJECTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_already_correct_answer, LAYOUT_QUIZALREADYCORRECTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_already_correct_answers, LAYOUT_QUIZALREADYCORRECTANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_already_incorrect_vie, LAYOUT_QUIZALREADYINCORRECTVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_already_incorrect_view, LAYOUT_QUIZALREADYINCORRECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_correct_answer, LAYOUT_QUIZCORRECTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_hint_unlocked_view, LAYOUT_QUIZHINTUNLOCKEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_incorrect_view, LAYOUT_QUIZINCORRECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_option_item, LAYOUT_QUIZOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_question_layout, LAYOUT_QUIZQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item, LAYOUT_SETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skills_fragment, LAYOUT_SKILLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skills_item, LAYOUT_SKILLSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_sign_in_layout, LAYOUT_SOCIALSIGNINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.solid_bg_full_screen_loader, LAYOUT_SOLIDBGFULLSCREENLOADER);
    // Maps to internal id 160, the last consecutive id, which getQuizToLoaderBinding handles as
    // block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_signup_phone, LAYOUT_LAYOUTSIGNUPPHONE);
    // Maps to internal id 171. Block 3 covers ids 151 to 200, so getQuizToLoaderBinding handles it
    // as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_field, LAYOUT_INPUTFIELD);
  }

  /**
   * The runtime also consults the mappers returned here. Layouts and variable ids that belong to
   * the data binding library's base adapters are resolved by that mapper rather than this one.
   * Each call builds a new list and a new mapper instance. The list capacity of 1 matches the
   * single element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view, or null when the layout is not one of this
   * mapper's. The caller passes the resource id it inflated. The method translates it through the
   * table, checks the root tag, and then dispatches on the block of the internal id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. An unknown resource id therefore
    // yields 0 and skips every branch below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any mapped id is at least 1, so this test separates known layouts from unknown ones. Unknown
    // ids fall through to the final null return without the view being touched.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view and compared with string literals using equals. A tag
      // of any other type, or a string with a different prefix or suffix, never matches a case.
      final Object tag = view.getTag();
      // The null check comes before the block is chosen. Any known layout whose root lacks a tag
      // fails here with RuntimeException rather than the IllegalArgumentException that the cases
      // throw for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50 internal ids
      int block = (localizedLayoutId - 1) / 50;
      // Integer division truncates, and the id here is at least 1, so the numerator is never
      // negative. For feed_fragment, id 63 gives 62 / 50 = 1, so it goes to the second switch. For
      // activity_auth, id 1 gives 0. Each branch returns, so at most one block's code runs for a
      // call.
      if (block == 0) {
        // This switch covers internal ids 1 through 50. Every id in that range that the table
        // holds has a case here.
        switch(localizedLayoutId) {
          // Each case follows one pattern. If the tag equals the exact string expected for that
          // layout, it constructs the binding class named there with the component and the root
          // view and returns it. Otherwise it throws IllegalArgumentException for that layout, so
          // a known layout never yields null from a case.
          case  LAYOUT_ACTIVITYAUTH: {
            if ("layout/activity_auth_0".equals(tag)) {
              return new LoaderScreenBinding(component, view);
            }
            // Reached only when the tag differs from the expected string. The return above leaves
            // the case on a match, so the throw never follows a successful bind.
            throw new IllegalArgumentException(Helpers.concat("The tag for activity_auth is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new MainActivityBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for activity_main is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYQUIZ: {
            if ("layout/activity_quiz_0".equals(tag)) {
              return new LoaderFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for activity_quiz is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYYOUTUBEPLAYER: {
            if ("layout/activity_youtube_player_0".equals(tag)) {
              return new VideoPlayerBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for activity_youtube_player is invalid. Received: ", tag));
          }
          case  LAYOUT_ADAPTERAUTHGRADEITEMLAYOUT: {
            if ("layout/adapter_auth_grade_item_layout_0".equals(tag)) {
              return new RadioItemBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for adapter_auth_grade_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_ADAPTERBOOKFREECLASSFEEDBACKITEMLAYOUT: {
            if ("layout/adapter_book_free_class_feedback_item_layout_0".equals(tag)) {
              return new ItemDetailBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for adapter_book_free_class_feedback_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_ADAPTERDAILYQUIZGRAPHITEMLAYOUT: {
            if ("layout/adapter_daily_quiz_graph_item_layout_0".equals(tag)) {
              return new TitleBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for adapter_daily_quiz_graph_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_ADAPTERNOTIFICATIONFRIENDACCEPTEDLAYOUT: {
            if ("layout/adapter_notification_friend_accepted_layout_0".equals(tag)) {
              return new LessonCardBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for adapter_notification_friend_accepted_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_ADAPTERNOTIFICATIONFRIENDREQUESTLAYOUT: {
            if ("layout/adapter_notification_friend_request_layout_0".equals(tag)) {
              return new AppNotificationItemBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for adapter_notification_friend_request_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_ADAPTERNOTIFICATIONITEMLAYOUT: {
            if ("layout/adapter_notification_item_layout_0".equals(tag)) {
              return new LessonStatusBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for adapter_notification_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_ADAPTERPROJECTLIKEDUSER: {
            if ("layout/adapter_project_liked_user_0".equals(tag)) {
              return new ItemGradeBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for adapter_project_liked_user is invalid. Received: ", tag));
          }
          case  LAYOUT_ADAPTERRECENTCHALLENGEITEM: {
            if ("layout/adapter_recent_challenge_item_0".equals(tag)) {
              return new ChallengeStatusBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for adapter_recent_challenge_item is invalid. Received: ", tag));
          }
          case  LAYOUT_ADAPTERRULESITEMLAYOUT: {
            if ("layout/adapter_rules_item_layout_0".equals(tag)) {
              return new TwoLabelBinding2(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for adapter_rules_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_AFTERSIGNUPFIRSTQUIZ: {
            if ("layout/after_sign_up_first_quiz_0".equals(tag)) {
              return new DailyQuizHomeBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for after_sign_up_first_quiz is invalid. Received: ", tag));
          }
          case  LAYOUT_ALLQUIZCOMPLETECONTAINER: {
            if ("layout/all_quiz_complete_container_0".equals(tag)) {
              return new ButtonsPanelBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for all_quiz_complete_container is invalid. Received: ", tag));
          }
          case  LAYOUT_ALLQUIZCOMPLETEREMIDERVIEW: {
            if ("layout/all_quiz_complete_remider_view_0".equals(tag)) {
              return new AllQuizCompleteRemiderViewBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for all_quiz_complete_remider_view is invalid. Received: ", tag));
          }
          case  LAYOUT_ALLQUIZDONETOPICITEM: {
            if ("layout/all_quiz_done_topic_item_0".equals(tag)) {
              return new QuizItemBinding2(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for all_quiz_done_topic_item is invalid. Received: ", tag));
          }
          case  LAYOUT_APPUPDATEVIEW: {
            if ("layout/app_update_view_0".equals(tag)) {
              return new SimpleFrameBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for app_update_view is invalid. Received: ", tag));
          }
          case  LAYOUT_AUTHANIMATIONPROGRESSTICK: {
            if ("layout/auth_animation_progress_tick_0".equals(tag)) {
              return new ConstraintLayoutBinding2(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for auth_animation_progress_tick is invalid. Received: ", tag));
          }
          case  LAYOUT_AUTHTITLESUBTITLELAYOUT: {
            if ("layout/auth_title_subtitle_layout_0".equals(tag)) {
              return new TitleSubtitleBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for auth_title_subtitle_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_BOOKTRIALLAYOUT: {
            if ("layout/book_trial_layout_0".equals(tag)) {
              return new StatsItemBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for book_trial_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMDIALOGUNFRIENDUSER: {
            if ("layout/bottom_dialog_unfriend_user_0".equals(tag)) {
              return new FrameItemBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for bottom_dialog_unfriend_user is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMDIALOGUNLOCKHINT: {
            if ("layout/bottom_dialog_unlock_hint_0".equals(tag)) {
              return new FooterButtonBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for bottom_dialog_unlock_hint is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMSHEETADDGRADE: {
            if ("layout/bottom_sheet_add_grade_0".equals(tag)) {
              return new ScreenLoaderBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for bottom_sheet_add_grade is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMSHEETBOOKFREECLASS: {
            if ("layout/bottom_sheet_book_free_class_0".equals(tag)) {
              return new FormScreenBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for bottom_sheet_book_free_class is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMSHEETCHALLANGE: {
            if ("layout/bottom_sheet_challange_0".equals(tag)) {
              return new ItemHeaderBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for bottom_sheet_challange is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMSHEETFRIENDLISTCHALLENGE: {
            if ("layout/bottom_sheet_friend_list_challenge_0".equals(tag)) {
              return new ProfileHeaderBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for bottom_sheet_friend_list_challenge is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMSHEETINTROMYCAMP: {
            if ("layout/bottom_sheet_intro_my_camp_0".equals(tag)) {
              return new CounterPanelBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for bottom_sheet_intro_my_camp is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMSHEETNOCOINS: {
            if ("layout/bottom_sheet_no_coins_0".equals(tag)) {
              return new ProfileStatsBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for bottom_sheet_no_coins is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMSHEETPLAYACTION: {
            if ("layout/bottom_sheet_play_action_0".equals(tag)) {
              return new QuizChipBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for bottom_sheet_play_action is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMSHEETPROJECTLIKED: {
            if ("layout/bottom_sheet_project_liked_0".equals(tag)) {
              return new RecyclerBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for bottom_sheet_project_liked is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMSHEETREADYCHALLENGE: {
            if ("layout/bottom_sheet_ready_challenge_0".equals(tag)) {
              return new CardListBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for bottom_sheet_ready_challenge is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMSHEETRESPONDTOFRIEND: {
            if ("layout/bottom_sheet_respond_to_friend_0".equals(tag)) {
              return new ProfileHeaderBinding4(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for bottom_sheet_respond_to_friend is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMSHEETRULES: {
            if ("layout/bottom_sheet_rules_0".equals(tag)) {
              return new CommentListBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for bottom_sheet_rules is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMSHEETSEEALLDULEFRIEND: {
            if ("layout/bottom_sheet_see_all_dule_friend_0".equals(tag)) {
              return new RecyclerListBinding3(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for bottom_sheet_see_all_dule_friend is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMSYNCCONTACTS: {
            if ("layout/bottom_sync_contacts_0".equals(tag)) {
              return new ListItemBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for bottom_sync_contacts is invalid. Received: ", tag));
          }
          // Reached for coin_multiplier_introduction and for the other resource id that the table
          // maps to the same internal id. Both must carry this one tag to be bound.
          case  LAYOUT_COINMULTIPLIERINTRODUCTION: {
            if ("layout/coin_multiplier_introduction_0".equals(tag)) {
              return new StatusScreenBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for coin_multiplier_introduction is invalid. Received: ", tag));
          }
          // Also reached for the second resource id mapped to the coin multiplier screen id. That
          // view gets the same binding class and the same tag test.
          case  LAYOUT_COINMULTIPLIERSCREEN: {
            if ("layout/coin_multiplier_screen_0".equals(tag)) {
              return new ProgressStatsBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for coin_multiplier_screen is invalid. Received: ", tag));
          }
          case  LAYOUT_COURSESFRAGMENT: {
            if ("layout/courses_fragment_0".equals(tag)) {
              return new CoursesBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for courses_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_COURSESITEM: {
            if ("layout/courses_item_0".equals(tag)) {
              return new CoursesItemBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for courses_item is invalid. Received: ", tag));
          }
          // This case accepts two tags, each with its own binding class. A root tagged
          // "layout-large/daily_quiz_home_card_0" gets QuizCardBinding2, and one tagged
          // "layout/daily_quiz_home_card_0" gets QuizCardBinding. The strings are distinct and
          // compared exactly, so at most one test can match and their order does not change the
          // result.
          case  LAYOUT_DAILYQUIZHOMECARD: {
            if ("layout-large/daily_quiz_home_card_0".equals(tag)) {
              return new QuizCardBinding2(component, view);
            }
            if ("layout/daily_quiz_home_card_0".equals(tag)) {
              return new QuizCardBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for daily_quiz_home_card is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGDUELREQUESTACTION: {
            if ("layout/dialog_duel_request_action_0".equals(tag)) {
              return new RecyclerPanelBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for dialog_duel_request_action is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGOPPONENTISNOTONLINE: {
            if ("layout/dialog_opponent_is_not_online_0".equals(tag)) {
              return new ButtonRowBinding3(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for dialog_opponent_is_not_online is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGWAITINGFOROPPONENT: {
            if ("layout/dialog_waiting_for_opponent_0".equals(tag)) {
              return new ProfileHeaderBinding5(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for dialog_waiting_for_opponent is invalid. Received: ", tag));
          }
          case  LAYOUT_EDITPROFILE: {
            if ("layout/edit_profile_0".equals(tag)) {
              return new ProfileEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for edit_profile is invalid. Received: ", tag));
          }
          case  LAYOUT_EDITPROFILEACTIVITY: {
            if ("layout/edit_profile_activity_0".equals(tag)) {
              return new LoaderFragmentBinding2(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for edit_profile_activity is invalid. Received: ", tag));
          }
          case  LAYOUT_EDITPROFILEINPUTVIEW: {
            if ("layout/edit_profile_input_view_0".equals(tag)) {
              return new EditTextBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for edit_profile_input_view is invalid. Received: ", tag));
          }
          case  LAYOUT_EMAILLOGINBUTTON: {
            if ("layout/email_login_button_0".equals(tag)) {
              return new SimpleScreenBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for email_login_button is invalid. Received: ", tag));
          }
          case  LAYOUT_EMPTYALLTIMELEADERBOARDLAYOUT: {
            if ("layout/empty_all_time_leader_board_layout_0".equals(tag)) {
              return new LinearContainerBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for empty_all_time_leader_board_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_EMPTYCOURSESLAYOUT: {
            if ("layout/empty_courses_layout_0".equals(tag)) {
              return new CounterItemBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for empty_courses_layout is invalid. Received: ", tag));
          }
        }
        // Reached only for a block 0 id that no case handles, which returns null instead of going
        // on to the tests for later blocks.
        return null;
      }
      // Internal ids 51 through 100 are handled here, still inline rather than through a helper
      // method.
      if (block == 1) {
        switch(localizedLayoutId) {
          // Id 51, the first id of block 1. The cases here follow the same pattern: an exact tag
          // match builds the binding, and any other tag throws IllegalArgumentException.
          case  LAYOUT_EMPTYDAILYLEADERBOARDLAYOUT: {
            if ("layout/empty_daily_leader_board_layout_0".equals(tag)) {
              return new LeaderboardEmptyBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for empty_daily_leader_board_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_EMPTYPROJECTSLAYOUT: {
            if ("layout/empty_projects_layout_0".equals(tag)) {
              return new LinearStatusBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for empty_projects_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_EMPTYSKILLSLAYOUT: {
            if ("layout/empty_skills_layout_0".equals(tag)) {
              return new ButtonRowBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for empty_skills_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_EMPTYWEEKLYLEADERBOARDLAYOUT: {
            if ("layout/empty_weekly_leader_board_layout_0".equals(tag)) {
              return new LinearBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for empty_weekly_leader_board_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_FACEBOOKBUTTON: {
            if ("layout/facebook_button_0".equals(tag)) {
              return new TextLabelBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for facebook_button is invalid. Received: ", tag));
          }
          case  LAYOUT_FEEDADMINBASICITEM: {
            if ("layout/feed_admin_basic_item_0".equals(tag)) {
              return new FeedPostBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for feed_admin_basic_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FEEDADMINEVENTITEM: {
            if ("layout/feed_admin_event_item_0".equals(tag)) {
              return new FeedAdminEventItemBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for feed_admin_event_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FEEDCERTIFICATEITEM: {
            if ("layout/feed_certificate_item_0".equals(tag)) {
              return new FeedItemBindingImpl2(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for feed_certificate_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FEEDCHALLENGEEVENTITEM: {
            if ("layout/feed_challenge_event_item_0".equals(tag)) {
              return new FeedFragmentBinding2(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for feed_challenge_event_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FEEDCHALLENGEPAGERITEMLAYOUT: {
            if ("layout/feed_challenge_pager_item_layout_0".equals(tag)) {
              return new ChallengeFeedBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for feed_challenge_pager_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_FEEDCOURSEITEM: {
            if ("layout/feed_course_item_0".equals(tag)) {
              return new FeedItemBinding2(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for feed_course_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FEEDDUELSCARDITEM: {
            if ("layout/feed_duels_card_item_0".equals(tag)) {
              return new FeedUserBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for feed_duels_card_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FEEDFRAGMENT: {
            if ("layout/feed_fragment_0".equals(tag)) {
              return new LoaderListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for feed_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_FEEDMULTIPLEQUIZITEM: {
            if ("layout/feed_multiple_quiz_item_0".equals(tag)) {
              return new FeedMultipleQuizItemBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for feed_multiple_quiz_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FEEDPROJECTITEM: {
            if ("layout/feed_project_item_0".equals(tag)) {
              return new FeedItemBinding3(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for feed_project_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FEEDQUIZTOPICITEM: {
            if ("layout/feed_quiz_topic_item_0".equals(tag)) {
              return new FeedQuizItemBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for feed_quiz_topic_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FEEDSINGLEQUIZITEM: {
            if ("layout/feed_single_quiz_item_0".equals(tag)) {
              return new FeedBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for feed_single_quiz_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FEEDSTREAKITEM: {
            if ("layout/feed_streak_item_0".equals(tag)) {
              return new FeedBinding2(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for feed_streak_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FEEDUSERITEM: {
            if ("layout/feed_user_item_0".equals(tag)) {
              return new FeedUserBinding2(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for feed_user_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTADDFRIENDS: {
            if ("layout/fragment_add_friends_0".equals(tag)) {
              return new FragmentAddFriendsBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_add_friends is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCHALLENGECONNECTING: {
            if ("layout/fragment_challenge_connecting_0".equals(tag)) {
              return new ChallengeWaitingBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_challenge_connecting is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCHALLENGEREPORT: {
            if ("layout/fragment_challenge_report_0".equals(tag)) {
              return new ChallengeResultBinding2(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_challenge_report is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCHALLENGEWAITING: {
            if ("layout/fragment_challenge_waiting_0".equals(tag)) {
              return new ChallengeScreenBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_challenge_waiting is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTDAILYQUIZ: {
            if ("layout/fragment_daily_quiz_0".equals(tag)) {
              return new QuizProgressBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_daily_quiz is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTEMAILSIGNIN: {
            if ("layout/fragment_email_sign_in_0".equals(tag)) {
              return new AuthScreenBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_email_sign_in is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTINMYCAMP: {
            if ("layout/fragment_in_my_camp_0".equals(tag)) {
              return new FriendsListBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_in_my_camp is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTINMYCAMPSEEALL: {
            if ("layout/fragment_in_my_camp_see_all_0".equals(tag)) {
              return new BaseSearchListBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_in_my_camp_see_all is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTINTODUCTION: {
            if ("layout/fragment_intoduction_0".equals(tag)) {
              return new PagerScrollBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_intoduction is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTMEDIACARD: {
            if ("layout/fragment_media_card_0".equals(tag)) {
              return new AvatarBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_media_card is invalid. Received: ", tag));
          }
          // Also reached for list_panel, which the table maps to this internal id. The tag test is
          // the same for both resource ids.
          case  LAYOUT_FRAGMENTNOTIFICATION: {
            if ("layout/fragment_notification_0".equals(tag)) {
              return new ShimmerLoadingBinding2(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_notification is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTONBOARDINGBOOKFREECLASS: {
            if ("layout/fragment_on_boarding_book_free_class_0".equals(tag)) {
              return new OnBoardingBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_on_boarding_book_free_class is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTONEONONECHALLENGE: {
            if ("layout/fragment_one_on_one_challenge_0".equals(tag)) {
              return new ChallengeFriendBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_one_on_one_challenge is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTONEONONEREADYCHALLENGE: {
            if ("layout/fragment_one_on_one_ready_challenge_0".equals(tag)) {
              return new ChallengeSheetBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_one_on_one_ready_challenge is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTORGANICSIGNUP: {
            if ("layout/fragment_organic_sign_up_0".equals(tag)) {
              return new AuthRadioBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_organic_sign_up is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTOTPVERIFICATION: {
            if ("layout/fragment_otp_verification_0".equals(tag)) {
              return new AuthBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_otp_verification is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPHONENUMBER: {
            if ("layout/fragment_phone_number_0".equals(tag)) {
              return new SignInBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_phone_number is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTQUIZGRAPHLAYOUT: {
            if ("layout/fragment_quiz_graph_layout_0".equals(tag)) {
              return new ListBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_quiz_graph_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTREQUESTS: {
            if ("layout/fragment_requests_0".equals(tag)) {
              return new EmptyListBinding2(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_requests is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSIGNUPLAPTOP: {
            if ("layout/fragment_sign_up_laptop_0".equals(tag)) {
              return new AuthOptionsBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_sign_up_laptop is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSIGNUPNAME: {
            if ("layout/fragment_sign_up_name_0".equals(tag)) {
              return new AuthFormBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_sign_up_name is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSOCIALSIGNIN: {
            if ("layout/fragment_social_sign_in_0".equals(tag)) {
              return new SignInBinding2(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for fragment_social_sign_in is invalid. Received: ", tag));
          }
          case  LAYOUT_FULLSCREENLOADER: {
            if ("layout/full_screen_loader_0".equals(tag)) {
              return new FrameLayoutBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for full_screen_loader is invalid. Received: ", tag));
          }
          case  LAYOUT_FULLSCREENSOLIDLOADER: {
            if ("layout/full_screen_solid_loader_0".equals(tag)) {
              return new FrameContainerBinding3(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for full_screen_solid_loader is invalid. Received: ", tag));
          }
          case  LAYOUT_FULLSCREENTRANSLOADER: {
            if ("layout/full_screen_trans_loader_0".equals(tag)) {
              return new FrameBinding3(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for full_screen_trans_loader is invalid. Received: ", tag));
          }
          case  LAYOUT_GOOGLEBUTTON: {
            if ("layout/google_button_0".equals(tag)) {
              return new TextBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for google_button is invalid. Received: ", tag));
          }
          case  LAYOUT_HOMEFRAGMENT: {
            if ("layout/home_fragment_0".equals(tag)) {
              return new ProfilePageBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for home_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_IMAGESELECTIONFRAGMENT: {
            if ("layout/image_selection_fragment_0".equals(tag)) {
              return new PictureSelectionBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for image_selection_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMDUELFRIEND: {
            if ("layout/item_duel_friend_0".equals(tag)) {
              return new UserStatusBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for item_duel_friend is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMDUELFRIENDSEEALL: {
            if ("layout/item_duel_friend_see_all_0".equals(tag)) {
              return new GradeCardBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for item_duel_friend_see_all is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMFROMYOURCONTACT: {
            if ("layout/item_from_your_contact_0".equals(tag)) {
              return new ItemFromYourContactBinding(component, view);
            }
            throw new IllegalArgumentException(Helpers.concat("The tag for item_from_your_contact is invalid. Received: ", tag));
          }
        }
        // As in block 0, an id of block 1 without a case returns null here rather than being
        // tested against blocks 2 and 3.
        return null;
      }
      // Ids 101 through 150 are passed on with the tag already read and checked for null.
      // getItemToQuizBinding does no lookup of its own and relies on the internal id computed
      // here.
      if (block == 2) {
        return getItemToQuizBinding(component, view, localizedLayoutId, tag);
      }
      // Ids 151 through 200 go to getQuizToLoaderBinding. Today that means 151 to 160 and 171. An
      // id in that range without a case there comes back as null.
      if (block == 3) {
        return getQuizToLoaderBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the resource id is not in the table, or when a mapped id gave a block of 4 or
    // more. Returning null tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * The overload for a layout inflated into several root views. It returns null for a null or
   * empty array and for unknown layouts. For a known layout it insists that the first view carries
   * a tag, and throws RuntimeException when it does not. It never constructs a binding and returns
   * null on every path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the array access below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException at views[0] and a null array would throw
    // NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether the layout is known or not.
    return null;
  }

  /**
   * Handles internal ids 101 through 150. It is public, so it can be called without
   * getDataBinder's checks. A null tag fails every equals test, so for an id with a case it throws
   * IllegalArgumentException rather than RuntimeException. An id from another block, such as 63
   * for feed_fragment, matches no case and returns null even though getDataBinder would bind it.
   */
  public final ViewDataBinding getItemToQuizBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every internal id from 101 to 150 has a case in this switch, so with a correct tag every
    // mapped id in the block yields a binding.
    switch(localizedLayoutId) {
      // Id 101, the first id of block 2. Each case compares the tag with one literal, returns the
      // named binding on a match, and throws IllegalArgumentException otherwise.
      case  LAYOUT_ITEMINMYCAMP: {
        if ("layout/item_in_my_camp_0".equals(tag)) {
          return new UserGradeBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for item_in_my_camp is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMINMYCAMPONPROFILE: {
        if ("layout/item_in_my_camp_on_profile_0".equals(tag)) {
          return new FriendRequestBinding2(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for item_in_my_camp_on_profile is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMINMYCAMPSERCHUSER: {
        if ("layout/item_in_my_camp_serch_user_0".equals(tag)) {
          return new GradeBinding2(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for item_in_my_camp_serch_user is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMYCAMPLOADING: {
        if ("layout/item_my_camp_loading_0".equals(tag)) {
          return new InfoCardBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for item_my_camp_loading is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWCHALLENGEREQUEST: {
        if ("layout/item_new_challenge_request_0".equals(tag)) {
          return new GradeBinding3(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for item_new_challenge_request is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNOTIFICATIONLOADING: {
        if ("layout/item_notification_loading_0".equals(tag)) {
          return new ItemImageTextBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for item_notification_loading is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPEPOPLEONCAMPK: {
        if ("layout/item_pepople_on_campk_0".equals(tag)) {
          return new ContactFriendBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for item_pepople_on_campk is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPEPOPLEONCAMPKSEARCHUSER: {
        if ("layout/item_pepople_on_campk_search_user_0".equals(tag)) {
          return new GradeSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for item_pepople_on_campk_search_user is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPROFILESEEALLINMYCAMP: {
        if ("layout/item_profile_see_all_in_my_camp_0".equals(tag)) {
          return new FriendRequestBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for item_profile_see_all_in_my_camp is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREQUESTPENDING: {
        if ("layout/item_request_pending_0".equals(tag)) {
          return new MemberGradeBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for item_request_pending is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHUSERSEEALL: {
        if ("layout/item_search_user_see_all_0".equals(tag)) {
          return new GradeBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for item_search_user_see_all is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTADDFRIENDSINVITEFRIENDS: {
        if ("layout/layout_add_friends_invite_friends_0".equals(tag)) {
          return new CardActionBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_add_friends_invite_friends is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTBOOKFREECLASSCARD: {
        if ("layout/layout_book_free_class_card_0".equals(tag)) {
          return new PagerBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_book_free_class_card is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCHALLENGEDRAW: {
        if ("layout/layout_challenge_draw_0".equals(tag)) {
          return new ScoreboardBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_challenge_draw is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCHALLENGELOST: {
        if ("layout/layout_challenge_lost_0".equals(tag)) {
          return new ChallengeDetailBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_challenge_lost is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCHALLENGEWAITNGPLAYER: {
        if ("layout/layout_challenge_waitng_player_0".equals(tag)) {
          return new ItemDetailBinding2(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_challenge_waitng_player is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCHALLENGEWIN: {
        if ("layout/layout_challenge_win_0".equals(tag)) {
          return new ScoreboardBinding2(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_challenge_win is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDUELREQUESTREJECTED: {
        if ("layout/layout_duel_request_rejected_0".equals(tag)) {
          return new IconRowBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_duel_request_rejected is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTEMPTYADDFRIENDS: {
        if ("layout/layout_empty_add_friends_0".equals(tag)) {
          return new ShimmerButtonsBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_empty_add_friends is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTINTROMYCAMPTAB: {
        if ("layout/layout_intro_my_camp_tab_0".equals(tag)) {
          return new LayoutIntroEvsaVoTabBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_intro_my_camp_tab is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLAPTOPPOSSESSION: {
        if ("layout/layout_laptop_possession_0".equals(tag)) {
          return new LaptopSelectionsBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_laptop_possession is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLAPTOPSELECTION: {
        if ("layout/layout_laptop_selection_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_laptop_selection is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPROFILEFRIENDLIST: {
        if ("layout/layout_profile_friend_list_0".equals(tag)) {
          return new ButtonRowBinding2(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_profile_friend_list is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTREQUESTEMPTY: {
        if ("layout/layout_request_empty_0".equals(tag)) {
          return new TwoLabelBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_request_empty is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSCOREBOARDINFO: {
        if ("layout/layout_score_board_info_0".equals(tag)) {
          return new PlayerScoreBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_score_board_info is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSCOREBOARDSHARE: {
        if ("layout/layout_scoreboard_share_0".equals(tag)) {
          return new QuizActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_scoreboard_share is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSEARCHUSERLIST: {
        if ("layout/layout_search_user_list_0".equals(tag)) {
          return new CampListBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_search_user_list is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSEARCHUSERSEEALL: {
        if ("layout/layout_search_user_see_all_0".equals(tag)) {
          return new RecyclerListBinding6(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_search_user_see_all is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSHARERESULT: {
        if ("layout/layout_share_result_0".equals(tag)) {
          return new PlayerProfileBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_share_result is invalid. Received: ", tag));
      }
      // Two tags are accepted here, as with daily_quiz_home_card. "layout/leader_board_item_0"
      // builds ItemBinding and "layout-large/leader_board_item_0" builds ProjectItemBindingImpl.
      // Only an exact match counts, so a tag for any other qualifier throws.
      case  LAYOUT_LEADERBOARDITEM: {
        if ("layout/leader_board_item_0".equals(tag)) {
          return new ItemBinding(component, view);
        }
        if ("layout-large/leader_board_item_0".equals(tag)) {
          return new ProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for leader_board_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LEADERBOARDSELFITEM: {
        if ("layout/leader_board_self_item_0".equals(tag)) {
          return new LeaderBoardSelfItemBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for leader_board_self_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LEADERBOARDFRAGMENT: {
        if ("layout/leaderboard_fragment_0".equals(tag)) {
          return new LeaderBoardBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for leaderboard_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LIVEEVENTVIEW: {
        if ("layout/live_event_view_0".equals(tag)) {
          return new FeedItemBinding4(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for live_event_view is invalid. Received: ", tag));
      }
      case  LAYOUT_MYCAMPFRAGMENT: {
        if ("layout/my_camp_fragment_0".equals(tag)) {
          return new SearchUserBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for my_camp_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_NOMOREVIEWLAYOUT: {
        if ("layout/no_more_view_layout_0".equals(tag)) {
          return new VisibilityBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for no_more_view_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ONBOARDINGFREECLASSITEMLAYOUT: {
        if ("layout/on_boarding_free_class_item_layout_0".equals(tag)) {
          return new OnBoardingFreeClassItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for on_boarding_free_class_item_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_PICTURESELECTIONMODESHEET: {
        if ("layout/picture_selection_mode_sheet_0".equals(tag)) {
          return new HintBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for picture_selection_mode_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_PINNEDSHOWCASEDIALOG: {
        if ("layout/pinned_showcase_dialog_0".equals(tag)) {
          return new HeaderTitleBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for pinned_showcase_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILECARD: {
        if ("layout/profile_card_0".equals(tag)) {
          return new ProfileBinding3(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for profile_card is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileTabsBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for profile_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILETABS: {
        if ("layout/profile_tabs_0".equals(tag)) {
          return new NavigationMenuBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for profile_tabs is invalid. Received: ", tag));
      }
      case  LAYOUT_PROJECTDETAILSLAYOUT: {
        if ("layout/project_details_layout_0".equals(tag)) {
          return new FeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for project_details_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_PROJECTSFRAGMENT: {
        if ("layout/projects_fragment_0".equals(tag)) {
          return new ProjectsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for projects_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_PROJECTSITEM: {
        if ("layout/projects_item_0".equals(tag)) {
          return new TopicCardBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for projects_item is invalid. Received: ", tag));
      }
      case  LAYOUT_QUIZALREADYCORRECTANSWER: {
        if ("layout/quiz_already_correct_answer_0".equals(tag)) {
          return new QuizProgressBinding2(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for quiz_already_correct_answer is invalid. Received: ", tag));
      }
      case  LAYOUT_QUIZALREADYCORRECTANSWERS: {
        if ("layout/quiz_already_correct_answers_0".equals(tag)) {
          return new LoadMoreBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for quiz_already_correct_answers is invalid. Received: ", tag));
      }
      case  LAYOUT_QUIZALREADYINCORRECTVIE: {
        if ("layout/quiz_already_incorrect_vie_0".equals(tag)) {
          return new ProgressItemBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for quiz_already_incorrect_vie is invalid. Received: ", tag));
      }
      case  LAYOUT_QUIZALREADYINCORRECTVIEW: {
        if ("layout/quiz_already_incorrect_view_0".equals(tag)) {
          return new ProgressCounterBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for quiz_already_incorrect_view is invalid. Received: ", tag));
      }
      case  LAYOUT_QUIZCORRECTANSWER: {
        if ("layout/quiz_correct_answer_0".equals(tag)) {
          return new QuizCorrectAnswerBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for quiz_correct_answer is invalid. Received: ", tag));
      }
      case  LAYOUT_QUIZHINTUNLOCKEDVIEW: {
        if ("layout/quiz_hint_unlocked_view_0".equals(tag)) {
          return new QuizSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for quiz_hint_unlocked_view is invalid. Received: ", tag));
      }
    }
    // Reached only for an id that has no case in this switch, which includes every id from outside
    // the range 101 to 150.
    return null;
  }

  /**
   * Handles internal ids 151 through 160 and 171. Like the other helper, it is public and does no
   * table lookup or null check of its own. A null tag therefore throws IllegalArgumentException
   * for these ids, and ids from other blocks return null.
   */
  public final ViewDataBinding getQuizToLoaderBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 151, the first id of block 3. The same match-or-throw pattern applies to every case
      // here.
      case  LAYOUT_QUIZINCORRECTVIEW: {
        if ("layout/quiz_incorrect_view_0".equals(tag)) {
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for quiz_incorrect_view is invalid. Received: ", tag));
      }
      case  LAYOUT_QUIZOPTIONITEM: {
        if ("layout/quiz_option_item_0".equals(tag)) {
          return new QuizOptionBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for quiz_option_item is invalid. Received: ", tag));
      }
      case  LAYOUT_QUIZQUESTIONLAYOUT: {
        if ("layout/quiz_question_layout_0".equals(tag)) {
          return new QuizBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for quiz_question_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_SETTINGITEM: {
        if ("layout/setting_item_0".equals(tag)) {
          return new SettingItemBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for setting_item is invalid. Received: ", tag));
      }
      case  LAYOUT_SETTINGSFRAGMENT: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for settings_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_SKILLSFRAGMENT: {
        if ("layout/skills_fragment_0".equals(tag)) {
          return new LoaderListBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for skills_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_SKILLSITEM: {
        if ("layout/skills_item_0".equals(tag)) {
          return new SkillsItemBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for skills_item is invalid. Received: ", tag));
      }
      case  LAYOUT_SOCIALSIGNINLAYOUT: {
        if ("layout/social_sign_in_layout_0".equals(tag)) {
          return new ImageActionBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for social_sign_in_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_SOLIDBGFULLSCREENLOADER: {
        if ("layout/solid_bg_full_screen_loader_0".equals(tag)) {
          return new SolidBgFullScreenLoaderBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for solid_bg_full_screen_loader is invalid. Received: ", tag));
      }
      // The binding class is written with its full package name instead of an import. It is
      // constructed and returned the same way as the imported ones.
      case  LAYOUT_LAYOUTSIGNUPPHONE: {
        if ("layout/layout_signup_phone_0".equals(tag)) {
          return new app.ui.binding.LayoutSignupPhoneBinding(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for layout_signup_phone is invalid. Received: ", tag));
      }
      // Case for internal id 171, which follows id 160 in this switch even though 161 to 170 are
      // unused. The switch matches by value, so the gap has no effect on dispatch.
      case  LAYOUT_INPUTFIELD: {
        if ("layout/input_field_0".equals(tag)) {
          return new app.ui.binding.InputFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Helpers.concat("The tag for input_field is invalid. Received: ", tag));
      }
    }
    // Reached for any id without a case here, including 161 through 170 and any id outside the
    // range of block 3.
    return null;
  }

  /** The layout id for a root tag such as "layout/full_screen_loader_0", or 0 if there is none. */
  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not ending in "_0", returns 0 before any reflection. That includes tags
    // that name a layout but carry some other suffix.
    if (tag == null || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // The field name is the text after the first '/' with the trailing "_0" removed. For
      // "layout-large/leader_board_item_0" that gives "leader_board_item", so both qualifier
      // variants return the same id. A tag without '/' gives indexOf of -1, so the name starts at
      // 0. The '/' can never fall in the last two characters, which are known to be "_0", so
      // substring cannot be given a start past its end. getInt(null) reads the value of the static
      // field. The result comes from R.layout directly, so it does not depend on whether
      // INTERNAL_LAYOUT_ID_LOOKUP holds that layout.
      return R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /** The bindings here use numeric variable ids only, and only _all (0) has a name. */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 gives null, so callers get a name only for the all-variables id.
    return localId == 0 ? "_all" : null;
  }
}
