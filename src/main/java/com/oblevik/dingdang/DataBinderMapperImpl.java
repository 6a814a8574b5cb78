/*
 * Maps layout resource ids and root-view tags to the data binding classes for 61 layouts.
 * getDataBinder first turns a layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and builds the matching binding only
 * when the view's tag equals that layout's expected "layout/..._0" string. getLayoutId works the
 * other way, from a tag string to a layout id, through InnerLayoutIdLookup. convertBrIdToString
 * turns a numeric BR id into its variable name, and collectDependencies returns three further
 * mapper instances from other packages.
 */
package com.oblevik.dingdang;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.oblevik.dingdang.databinding.ChoiceOfRolesBindingImpl;
import com.oblevik.dingdang.databinding.ClasssBindingImpl;
import com.oblevik.dingdang.databinding.ClasssDetailBindingImpl;
import com.oblevik.dingdang.databinding.ContactUsBindingImpl;
import com.oblevik.dingdang.databinding.DebugToolBindingImpl;
import com.oblevik.dingdang.databinding.DialogItemSwitchClasssBindingImpl;
import com.oblevik.dingdang.databinding.DialogSwitchClasssBindingImpl;
import com.oblevik.dingdang.databinding.FeedbackBindingImpl;
import com.oblevik.dingdang.databinding.GrowBindingImpl;
import com.oblevik.dingdang.databinding.GuideBindingImpl;
import com.oblevik.dingdang.databinding.HomepageBindingImpl;
import com.oblevik.dingdang.databinding.InsertClasssMsgTabBindingImpl;
import com.oblevik.dingdang.databinding.InvitationBindingImpl;
import com.oblevik.dingdang.databinding.ItemClasssBindingImpl;
import com.oblevik.dingdang.databinding.ItemClasssMemberBindingImpl;
import com.oblevik.dingdang.databinding.ItemClasssRolesBindingImpl;
import com.oblevik.dingdang.databinding.ItemGrowBindingImpl;
import com.oblevik.dingdang.databinding.ItemLogicMsgBindingImpl;
import com.oblevik.dingdang.databinding.ItemMsgDetailBindingImpl;
import com.oblevik.dingdang.databinding.ItemMsgImageAnyBindingImpl;
import com.oblevik.dingdang.databinding.ItemMsgTimelineBindingImpl;
import com.oblevik.dingdang.databinding.ItemMyClasssBindingImpl;
import com.oblevik.dingdang.databinding.ItemRecommendBindingImpl;
import com.oblevik.dingdang.databinding.ItemSchoolChoiceBindingImpl;
import com.oblevik.dingdang.databinding.ItemSelectParentsChildBindingImpl;
import com.oblevik.dingdang.databinding.ItemSelectParentsGroupBindingImpl;
import com.oblevik.dingdang.databinding.ItemSubjectBindingImpl;
import com.oblevik.dingdang.databinding.ItemSubjectRvBindingImpl;
import com.oblevik.dingdang.databinding.ItemSwitchClasssBindingImpl;
import com.oblevik.dingdang.databinding.ItemSwitchClasssHeaderBindingImpl;
import com.oblevik.dingdang.databinding.ItemUnreadBindingImpl;
import com.oblevik.dingdang.databinding.JoinClasssBindingImpl;
import com.oblevik.dingdang.databinding.LoginBindingImpl;
import com.oblevik.dingdang.databinding.MineBindingImpl;
import com.oblevik.dingdang.databinding.ModifiInfoBindingImpl;
import com.oblevik.dingdang.databinding.ModifiNameBindingImpl;
import com.oblevik.dingdang.databinding.MsgDetailBindingImpl;
import com.oblevik.dingdang.databinding.MsgTabBindingImpl;
import com.oblevik.dingdang.databinding.MyCollectBindingImpl;
import com.oblevik.dingdang.databinding.NewClasssBindingImpl;
import com.oblevik.dingdang.databinding.NewRoleBindingImpl;
import com.oblevik.dingdang.databinding.SchoolChoiceBindingImpl;
import com.oblevik.dingdang.databinding.SelectParentsBindingImpl;
import com.oblevik.dingdang.databinding.SelectSubjectBindingImpl;
import com.oblevik.dingdang.databinding.SettingBindingImpl;
import com.oblevik.dingdang.databinding.SplashBindingImpl;
import com.oblevik.dingdang.databinding.SubjectInClasssDetailsBindingImpl;
import com.oblevik.dingdang.databinding.UnreadMsgTabBindingImpl;
import com.oblevik.dingdang.databinding.UploadMsgBindingImpl;
import com.oblevik.dingdang.databinding.UserDetailsBindingImpl;
import com.oblevik.dingdang.databinding.VerificationCodeBindingImpl;
import com.oblevik.dingdang.databinding.ViewDialogEdittextBindingImpl;
import com.oblevik.dingdang.databinding.ViewItemGrowBelowViewBindingImpl;
import com.oblevik.dingdang.databinding.ViewMsgImageAnyBindingImpl;
import com.oblevik.dingdang.databinding.ViewRecommendBindingImpl;
import com.oblevik.dingdang.databinding.ViewSearchBindingImpl;
import com.oblevik.dingdang.databinding.ViewSendMsgBindingImpl;
import com.oblevik.dingdang.databinding.ViewSubImageFewBindingImpl;
import com.oblevik.dingdang.databinding.ViewSubImageNoneBindingImpl;
import com.oblevik.dingdang.databinding.ViewSubImageOneBindingImpl;
import com.oblevik.dingdang.databinding.WarringBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so all instances of this mapper
 * give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads a result of 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_CHOICEOFROLES = 1;

  /**
   * Each constant is used by name twice, as the value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a
   * case label in getDataBinder. Changing a value therefore updates both places, as long as every
   * value stays distinct and above 0; a duplicate value would not compile as a second case label.
   */
  private static final int LAYOUT_CLASSS = 2;

  private static final int LAYOUT_CLASSSDETAIL = 3;

  private static final int LAYOUT_CONTACTUS = 4;

  private static final int LAYOUT_DEBUGTOOL = 5;

  private static final int LAYOUT_DIALOGITEMSWITCHCLASSS = 6;

  private static final int LAYOUT_DIALOGSWITCHCLASSS = 7;

  private static final int LAYOUT_FEEDBACK = 8;

  private static final int LAYOUT_GROW = 9;

  private static final int LAYOUT_GUIDE = 10;

  private static final int LAYOUT_HOMEPAGE = 11;

  /**
   * Numbers follow the alphabetical order of the layout names, but neither lookup depends on that
   * order, so a new layout can take any unused positive number.
   */
  private static final int LAYOUT_INSERTCLASSSMSGTAB = 12;

  private static final int LAYOUT_INVITATION = 13;

  private static final int LAYOUT_ITEMCLASSS = 14;

  private static final int LAYOUT_ITEMCLASSSMEMBER = 15;

  private static final int LAYOUT_ITEMCLASSSROLES = 16;

  private static final int LAYOUT_ITEMGROW = 17;

  private static final int LAYOUT_ITEMLOGICMSG = 18;

  private static final int LAYOUT_ITEMMSGDETAIL = 19;

  private static final int LAYOUT_ITEMMSGIMAGEANY = 20;

  private static final int LAYOUT_ITEMMSGTIMELINE = 21;

  private static final int LAYOUT_ITEMMYCLASSS = 22;

  private static final int LAYOUT_ITEMRECOMMEND = 23;

  private static final int LAYOUT_ITEMSCHOOLCHOICE = 24;

  private static final int LAYOUT_ITEMSELECTPARENTSCHILD = 25;

  private static final int LAYOUT_ITEMSELECTPARENTSGROUP = 26;

  private static final int LAYOUT_ITEMSUBJECT = 27;

  private static final int LAYOUT_ITEMSUBJECTRV = 28;

  private static final int LAYOUT_ITEMSWITCHCLASSS = 29;

  private static final int LAYOUT_ITEMSWITCHCLASSSHEADER = 30;

  private static final int LAYOUT_ITEMUNREAD = 31;

  private static final int LAYOUT_JOINCLASSS = 32;

  /**
   * 33 is the number the login example in getDataBinder traces through the lookup and the switch.
   */
  private static final int LAYOUT_LOGIN = 33;

  private static final int LAYOUT_MINE = 34;

  private static final int LAYOUT_MODIFIINFO = 35;

  private static final int LAYOUT_MODIFINAME = 36;

  private static final int LAYOUT_MSGDETAIL = 37;

  private static final int LAYOUT_MSGTAB = 38;

  private static final int LAYOUT_MYCOLLECT = 39;

  private static final int LAYOUT_NEWCLASSS = 40;

  private static final int LAYOUT_NEWROLE = 41;

  private static final int LAYOUT_SCHOOLCHOICE = 42;

  private static final int LAYOUT_SELECTPARENTS = 43;

  private static final int LAYOUT_SELECTSUBJECT = 44;

  private static final int LAYOUT_SETTING = 45;

  private static final int LAYOUT_SPLASH = 46;

  private static final int LAYOUT_SUBJECTINCLASSSDETAILS = 47;

  private static final int LAYOUT_UNREADMSGTAB = 48;

  private static final int LAYOUT_UPLOADMSG = 49;

  private static final int LAYOUT_USERDETAILS = 50;

  private static final int LAYOUT_VERIFICATIONCODE = 51;

  private static final int LAYOUT_VIEWDIALOGEDITTEXT = 52;

  private static final int LAYOUT_VIEWITEMGROWBELOWVIEW = 53;

  private static final int LAYOUT_VIEWMSGIMAGEANY = 54;

  private static final int LAYOUT_VIEWRECOMMEND = 55;

  private static final int LAYOUT_VIEWSEARCH = 56;

  private static final int LAYOUT_VIEWSENDMSG = 57;

  private static final int LAYOUT_VIEWSUBIMAGEFEW = 58;

  private static final int LAYOUT_VIEWSUBIMAGENONE = 59;

  private static final int LAYOUT_VIEWSUBIMAGEONE = 60;

  /**
   * The highest local number equals the count of layouts, 61, which is also the initial capacity
   * given to both lookup tables below.
   */
  private static final int LAYOUT_WARRING = 61;

  /**
   * Translates an R.layout resource id into the local number used by the switch in getDataBinder;
   * any id never put here comes back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Filled once in the static initialiser, before any method of the class can run, so
    // getDataBinder never sees a partly built table. Each layout id appears once; putting the same
    // id twice would keep only the later local number, because SparseIntArray.put replaces an
    // existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choice_of_roles, LAYOUT_CHOICEOFROLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classs, LAYOUT_CLASSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classs_detail, LAYOUT_CLASSSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us, LAYOUT_CONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_tool, LAYOUT_DEBUGTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_switch_classs, LAYOUT_DIALOGITEMSWITCHCLASSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_classs, LAYOUT_DIALOGSWITCHCLASSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback, LAYOUT_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow, LAYOUT_GROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide, LAYOUT_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage, LAYOUT_HOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insert_classs_msg_tab, LAYOUT_INSERTCLASSSMSGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invitation, LAYOUT_INVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classs, LAYOUT_ITEMCLASSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classs_member, LAYOUT_ITEMCLASSSMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classs_roles, LAYOUT_ITEMCLASSSROLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grow, LAYOUT_ITEMGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logic_msg, LAYOUT_ITEMLOGICMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_detail, LAYOUT_ITEMMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_image_any, LAYOUT_ITEMMSGIMAGEANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_timeline, LAYOUT_ITEMMSGTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_classs, LAYOUT_ITEMMYCLASSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_choice, LAYOUT_ITEMSCHOOLCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_parents_child, LAYOUT_ITEMSELECTPARENTSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_parents_group, LAYOUT_ITEMSELECTPARENTSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject, LAYOUT_ITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_rv, LAYOUT_ITEMSUBJECTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_classs, LAYOUT_ITEMSWITCHCLASSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_classs_header, LAYOUT_ITEMSWITCHCLASSSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unread, LAYOUT_ITEMUNREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_classs, LAYOUT_JOINCLASSS);
    // For example, R.layout.login is stored against LAYOUT_LOGIN, which is 33.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine, LAYOUT_MINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modifi_info, LAYOUT_MODIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modifi_name, LAYOUT_MODIFINAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_detail, LAYOUT_MSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_tab, LAYOUT_MSGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_collect, LAYOUT_MYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_classs, LAYOUT_NEWCLASSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_role, LAYOUT_NEWROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_choice, LAYOUT_SCHOOLCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_parents, LAYOUT_SELECTPARENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_subject, LAYOUT_SELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting, LAYOUT_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash, LAYOUT_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_in_classs_details, LAYOUT_SUBJECTINCLASSSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unread_msg_tab, LAYOUT_UNREADMSGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_msg, LAYOUT_UPLOADMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_details, LAYOUT_USERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_code, LAYOUT_VERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_edittext, LAYOUT_VIEWDIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_grow_below_view, LAYOUT_VIEWITEMGROWBELOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_msg_image_any, LAYOUT_VIEWMSGIMAGEANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommend, LAYOUT_VIEWRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search, LAYOUT_VIEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_send_msg, LAYOUT_VIEWSENDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sub_image_few, LAYOUT_VIEWSUBIMAGEFEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sub_image_none, LAYOUT_VIEWSUBIMAGENONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sub_image_one, LAYOUT_VIEWSUBIMAGEONE);
    // Adding a layout needs a line here, a constant above, a case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup; leaving out the line here makes getDataBinder return null for that
    // layout even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warring, LAYOUT_WARRING);
  }

  /**
   * Builds the binding object for a single inflated root view. It returns null when layoutId is
   * not in this mapper's table. It throws RuntimeException when a known layout's view has no tag,
   * and IllegalArgumentException when the tag is present but is not the exact string expected for
   * that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, layoutId R.layout.login gives 33 and selects the LAYOUT_LOGIN case, while an id
    // never put into the table gives 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the id is known to belong to this table, so views from unknown
    // layouts are never rejected for lacking a tag; they just get null.
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals, so it must be a String with exactly the expected
      // text; a tag of any other type fails every case and throws.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag is treated as an error and throws, unlike an unknown layout
        // id, which returns null quietly.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: one expected tag, one binding class built from the
      // component and view, and a throw otherwise, so no case can fall through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_CHOICEOFROLES: {
          // The literal sits on the left of equals, and tag has already been checked for null, so
          // this comparison itself cannot throw.
          if ("layout/choice_of_roles_0".equals(tag)) {
            // The caller's component and the same view whose tag was checked are passed to the
            // constructor without further checks.
            return new ChoiceOfRolesBindingImpl(component, view);
          }
          // The message includes the tag actually found. A classs view passed with the
          // choice_of_roles id, for instance, reports "layout/classs_0", which points at a
          // mismatch between layoutId and the view.
          throw new IllegalArgumentException("The tag for choice_of_roles is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSS: {
          if ("layout/classs_0".equals(tag)) {
            return new ClasssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classs is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSSDETAIL: {
          if ("layout/classs_detail_0".equals(tag)) {
            return new ClasssDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classs_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUS: {
          if ("layout/contact_us_0".equals(tag)) {
            return new ContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGTOOL: {
          if ("layout/debug_tool_0".equals(tag)) {
            return new DebugToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_tool is invalid. Received: " + tag);
        }
        // dialog_item_switch_classs and dialog_switch_classs differ only by "item_", yet each has
        // its own constant, tag and binding class. Passing one layout's id with the other's view
        // throws here or in the next case.
        case  LAYOUT_DIALOGITEMSWITCHCLASSS: {
          if ("layout/dialog_item_switch_classs_0".equals(tag)) {
            return new DialogItemSwitchClasssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_switch_classs is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHCLASSS: {
          if ("layout/dialog_switch_classs_0".equals(tag)) {
            return new DialogSwitchClasssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_classs is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACK: {
          if ("layout/feedback_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_GROW: {
          if ("layout/grow_0".equals(tag)) {
            return new GrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grow is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDE: {
          if ("layout/guide_0".equals(tag)) {
            return new GuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGE: {
          if ("layout/homepage_0".equals(tag)) {
            return new HomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_INSERTCLASSSMSGTAB: {
          if ("layout/insert_classs_msg_tab_0".equals(tag)) {
            return new InsertClasssMsgTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for insert_classs_msg_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITATION: {
          if ("layout/invitation_0".equals(tag)) {
            return new InvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invitation is invalid. Received: " + tag);
        }
        // The item_ layouts are handled exactly like the screen layouts above; nothing in this
        // method tells list rows apart from whole screens.
        case  LAYOUT_ITEMCLASSS: {
          if ("layout/item_classs_0".equals(tag)) {
            return new ItemClasssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSSMEMBER: {
          if ("layout/item_classs_member_0".equals(tag)) {
            return new ItemClasssMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classs_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSSROLES: {
          if ("layout/item_classs_roles_0".equals(tag)) {
            return new ItemClasssRolesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classs_roles is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROW: {
          if ("layout/item_grow_0".equals(tag)) {
            return new ItemGrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGICMSG: {
          if ("layout/item_logic_msg_0".equals(tag)) {
            return new ItemLogicMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logic_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGDETAIL: {
          if ("layout/item_msg_detail_0".equals(tag)) {
            return new ItemMsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGIMAGEANY: {
          if ("layout/item_msg_image_any_0".equals(tag)) {
            return new ItemMsgImageAnyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_image_any is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGTIMELINE: {
          if ("layout/item_msg_timeline_0".equals(tag)) {
            return new ItemMsgTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCLASSS: {
          if ("layout/item_my_classs_0".equals(tag)) {
            return new ItemMyClasssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_classs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMEND: {
          if ("layout/item_recommend_0".equals(tag)) {
            return new ItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOLCHOICE: {
          if ("layout/item_school_choice_0".equals(tag)) {
            return new ItemSchoolChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPARENTSCHILD: {
          if ("layout/item_select_parents_child_0".equals(tag)) {
            return new ItemSelectParentsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_parents_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPARENTSGROUP: {
          if ("layout/item_select_parents_group_0".equals(tag)) {
            return new ItemSelectParentsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_parents_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECT: {
          if ("layout/item_subject_0".equals(tag)) {
            return new ItemSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTRV: {
          if ("layout/item_subject_rv_0".equals(tag)) {
            return new ItemSubjectRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHCLASSS: {
          if ("layout/item_switch_classs_0".equals(tag)) {
            return new ItemSwitchClasssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_classs is invalid. Received: " + tag);
        }
        // The tag "layout/item_switch_classs_header_0" begins with the text of item_switch_classs,
        // but matching is whole-string equality, so neither tag can satisfy the other layout's
        // case.
        case  LAYOUT_ITEMSWITCHCLASSSHEADER: {
          if ("layout/item_switch_classs_header_0".equals(tag)) {
            return new ItemSwitchClasssHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_classs_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNREAD: {
          if ("layout/item_unread_0".equals(tag)) {
            return new ItemUnreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unread is invalid. Received: " + tag);
        }
        case  LAYOUT_JOINCLASSS: {
          if ("layout/join_classs_0".equals(tag)) {
            return new JoinClasssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for join_classs is invalid. Received: " + tag);
        }
        // This is the case reached by the login example: local number 33 with tag "layout/login_0"
        // produces a LoginBindingImpl, and any other tag throws.
        case  LAYOUT_LOGIN: {
          if ("layout/login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
        }
        case  LAYOUT_MINE: {
          if ("layout/mine_0".equals(tag)) {
            return new MineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MODIFIINFO: {
          if ("layout/modifi_info_0".equals(tag)) {
            return new ModifiInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modifi_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MODIFINAME: {
          if ("layout/modifi_name_0".equals(tag)) {
            return new ModifiNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modifi_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGDETAIL: {
          if ("layout/msg_detail_0".equals(tag)) {
            return new MsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGTAB: {
          if ("layout/msg_tab_0".equals(tag)) {
            return new MsgTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCOLLECT: {
          if ("layout/my_collect_0".equals(tag)) {
            return new MyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCLASSS: {
          if ("layout/new_classs_0".equals(tag)) {
            return new NewClasssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_classs is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWROLE: {
          if ("layout/new_role_0".equals(tag)) {
            return new NewRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_role is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLCHOICE: {
          if ("layout/school_choice_0".equals(tag)) {
            return new SchoolChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTPARENTS: {
          if ("layout/select_parents_0".equals(tag)) {
            return new SelectParentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_parents is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSUBJECT: {
          if ("layout/select_subject_0".equals(tag)) {
            return new SelectSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTING: {
          if ("layout/setting_0".equals(tag)) {
            return new SettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASH: {
          if ("layout/splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBJECTINCLASSSDETAILS: {
          if ("layout/subject_in_classs_details_0".equals(tag)) {
            return new SubjectInClasssDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subject_in_classs_details is invalid. Received: " + tag);
        }
        case  LAYOUT_UNREADMSGTAB: {
          if ("layout/unread_msg_tab_0".equals(tag)) {
            return new UnreadMsgTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unread_msg_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADMSG: {
          if ("layout/upload_msg_0".equals(tag)) {
            return new UploadMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDETAILS: {
          if ("layout/user_details_0".equals(tag)) {
            return new UserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFICATIONCODE: {
          if ("layout/verification_code_0".equals(tag)) {
            return new VerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIALOGEDITTEXT: {
          if ("layout/view_dialog_edittext_0".equals(tag)) {
            return new ViewDialogEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMGROWBELOWVIEW: {
          if ("layout/view_item_grow_below_view_0".equals(tag)) {
            return new ViewItemGrowBelowViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_grow_below_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMSGIMAGEANY: {
          if ("layout/view_msg_image_any_0".equals(tag)) {
            return new ViewMsgImageAnyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_msg_image_any is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECOMMEND: {
          if ("layout/view_recommend_0".equals(tag)) {
            return new ViewRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCH: {
          if ("layout/view_search_0".equals(tag)) {
            return new ViewSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSENDMSG: {
          if ("layout/view_send_msg_0".equals(tag)) {
            return new ViewSendMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_send_msg is invalid. Received: " + tag);
        }
        // The three view_sub_image layouts (few, none, one) each build a different binding class;
        // which one is built depends only on the layoutId the caller passes.
        case  LAYOUT_VIEWSUBIMAGEFEW: {
          if ("layout/view_sub_image_few_0".equals(tag)) {
            return new ViewSubImageFewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sub_image_few is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUBIMAGENONE: {
          if ("layout/view_sub_image_none_0".equals(tag)) {
            return new ViewSubImageNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sub_image_none is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUBIMAGEONE: {
          if ("layout/view_sub_image_one_0".equals(tag)) {
            return new ViewSubImageOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sub_image_one is invalid. Received: " + tag);
        }
        // LAYOUT_WARRING is the highest local number. A layout added to the table without its own
        // case here falls out of the switch and gets null rather than an exception.
        case  LAYOUT_WARRING: {
          if ("layout/warring_0".equals(tag)) {
            return new WarringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warring is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any id the lookup does not know, and also for a known local number that has no
    // case in the switch.
    return null;
  }

  /**
   * Handles a layout whose root is several sibling views. A null or empty array returns null at
   * once, and a known layout whose first view has no tag throws. No layout in this mapper builds a
   * binding from a view array, so every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so a result of 0 again means the layout is
    // not this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag such as "layout/login_0" into
   * R.layout.login through InnerLayoutIdLookup. A null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before touching InnerLayoutIdLookup means a null tag never triggers that
    // nested class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block, so the tag map is built
    // lazily on the first call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry straight into an int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its variable name: 0 gives "_all", 1 gives "data", 2 gives "url". Any other
   * id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding three new mapper instances on every call: the data binding base
   * adapters mapper and two from other packages. This class keeps none of them in a field.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralvotro.libbase.DataBinderMapperImpl());
    result.add(new com.ralvotro.libviews.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built on the first use of sKeys rather than when the
   * outer class loads. Ids run densely from 0, and each maps to one name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // In the data binding library, BR id 0, "_all", stands for every property at once rather
      // than one variable; ids 1 and 2 name single binding variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "url");
    }
  }

  /**
   * Holds the same 61 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of by
   * resource id. Its strings must match the ones getDataBinder compares against letter for letter,
   * or getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key is "layout/" plus the resource name plus "_0", the same text the switch checks.
      // For example, "layout/choice_of_roles_0" here pairs with the LAYOUT_CHOICEOFROLES case.
      sKeys.put("layout/choice_of_roles_0", R.layout.choice_of_roles);
      sKeys.put("layout/classs_0", R.layout.classs);
      sKeys.put("layout/classs_detail_0", R.layout.classs_detail);
      sKeys.put("layout/contact_us_0", R.layout.contact_us);
      sKeys.put("layout/debug_tool_0", R.layout.debug_tool);
      sKeys.put("layout/dialog_item_switch_classs_0", R.layout.dialog_item_switch_classs);
      sKeys.put("layout/dialog_switch_classs_0", R.layout.dialog_switch_classs);
      sKeys.put("layout/feedback_0", R.layout.feedback);
      sKeys.put("layout/grow_0", R.layout.grow);
      sKeys.put("layout/guide_0", R.layout.guide);
      sKeys.put("layout/homepage_0", R.layout.homepage);
      sKeys.put("layout/insert_classs_msg_tab_0", R.layout.insert_classs_msg_tab);
      sKeys.put("layout/invitation_0", R.layout.invitation);
      sKeys.put("layout/item_classs_0", R.layout.item_classs);
      sKeys.put("layout/item_classs_member_0", R.layout.item_classs_member);
      sKeys.put("layout/item_classs_roles_0", R.layout.item_classs_roles);
      sKeys.put("layout/item_grow_0", R.layout.item_grow);
      sKeys.put("layout/item_logic_msg_0", R.layout.item_logic_msg);
      sKeys.put("layout/item_msg_detail_0", R.layout.item_msg_detail);
      sKeys.put("layout/item_msg_image_any_0", R.layout.item_msg_image_any);
      sKeys.put("layout/item_msg_timeline_0", R.layout.item_msg_timeline);
      sKeys.put("layout/item_my_classs_0", R.layout.item_my_classs);
      sKeys.put("layout/item_recommend_0", R.layout.item_recommend);
      sKeys.put("layout/item_school_choice_0", R.layout.item_school_choice);
      sKeys.put("layout/item_select_parents_child_0", R.layout.item_select_parents_child);
      sKeys.put("layout/item_select_parents_group_0", R.layout.item_select_parents_group);
      sKeys.put("layout/item_subject_0", R.layout.item_subject);
      sKeys.put("layout/item_subject_rv_0", R.layout.item_subject_rv);
      sKeys.put("layout/item_switch_classs_0", R.layout.item_switch_classs);
      sKeys.put("layout/item_switch_classs_header_0", R.layout.item_switch_classs_header);
      sKeys.put("layout/item_unread_0", R.layout.item_unread);
      sKeys.put("layout/join_classs_0", R.layout.join_classs);
      sKeys.put("layout/login_0", R.layout.login);
      sKeys.put("layout/mine_0", R.layout.mine);
      sKeys.put("layout/modifi_info_0", R.layout.modifi_info);
      sKeys.put("layout/modifi_name_0", R.layout.modifi_name);
      sKeys.put("layout/msg_detail_0", R.layout.msg_detail);
      sKeys.put("layout/msg_tab_0", R.layout.msg_tab);
      sKeys.put("layout/my_collect_0", R.layout.my_collect);
      sKeys.put("layout/new_classs_0", R.layout.new_classs);
      sKeys.put("layout/new_role_0", R.layout.new_role);
      sKeys.put("layout/school_choice_0", R.layout.school_choice);
      sKeys.put("layout/select_parents_0", R.layout.select_parents);
      sKeys.put("layout/select_subject_0", R.layout.select_subject);
      sKeys.put("layout/setting_0", R.layout.setting);
      sKeys.put("layout/splash_0", R.layout.splash);
      sKeys.put("layout/subject_in_classs_details_0", R.layout.subject_in_classs_details);
      sKeys.put("layout/unread_msg_tab_0", R.layout.unread_msg_tab);
      sKeys.put("layout/upload_msg_0", R.layout.upload_msg);
      sKeys.put("layout/user_details_0", R.layout.user_details);
      sKeys.put("layout/verification_code_0", R.layout.verification_code);
      sKeys.put("layout/view_dialog_edittext_0", R.layout.view_dialog_edittext);
      sKeys.put("layout/view_item_grow_below_view_0", R.layout.view_item_grow_below_view);
      sKeys.put("layout/view_msg_image_any_0", R.layout.view_msg_image_any);
      sKeys.put("layout/view_recommend_0", R.layout.view_recommend);
      sKeys.put("layout/view_search_0", R.layout.view_search);
      sKeys.put("layout/view_send_msg_0", R.layout.view_send_msg);
      sKeys.put("layout/view_sub_image_few_0", R.layout.view_sub_image_few);
      sKeys.put("layout/view_sub_image_none_0", R.layout.view_sub_image_none);
      sKeys.put("layout/view_sub_image_one_0", R.layout.view_sub_image_one);
      // A duplicate key here would silently replace the earlier layout id, because HashMap.put
      // overwrites an existing entry.
      sKeys.put("layout/warring_0", R.layout.warring);
    }
  }
}
