/*
 * Binds the views of the layout activity_alert_message_display to typed final fields, so callers
 * reach each view without repeated lookups. Both inflate overloads inflate that layout and pass
 * its root to bind. bind looks up every required ID under the root in a fixed order and wraps four
 * of the found views in other binding types. Only when every lookup has succeeded does it call the
 * private constructor. If a lookup returns null, bind stops at that ID and throws a
 * NullPointerException naming it, so no instance is ever made from a tree that lacks a required
 * ID. The root itself must be a ConstraintLayout, and getRoot returns it.
 */
package com.bravora.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jagles.view.GLTextureView;
import com.app.jagles.view.JAGLSurfaceView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.LensLinkageScreenshotNotifyView;
import com.bravora.modulemain.widget.OrderFrameLayout;

/**
 * Holds one final reference per bound view plus the private root. The constructor is private, so
 * every instance comes from bind, either directly or through an inflate overload that ends in
 * bind.
 */
public final class ActivityAlertMessageDisplayBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; it is not looked up by ID. Kept private and
   * exposed only through getRoot, unlike the public view fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view. bind finds the view at R.id.ai_buy_tip_ll and
   * passes it to IncludeAlertMessageBuyAiTipsViewBinding.bind, so that subtree's children are
   * reached through this object's fields.
   */
  @NonNull
  public final IncludeAlertMessageBuyAiTipsViewBinding aiBuyTipLl;

  /**
   * Also a binding, built by MainX35ItemAiTipsBinding.bind from the view at R.id.ai_tips. bind
   * checks only that this view exists, since it asks for a plain View.
   */
  @NonNull
  public final MainX35ItemAiTipsBinding aiTips;

  @NonNull
  public final NestedScrollView aiTipsSc;

  @NonNull
  public final AppCompatImageView aiVipIv;

  @NonNull
  public final AppCompatTextView alertMessageDisplayProgressTv;

  @NonNull
  public final AppCompatTextView alertMessageDurationTv;

  @NonNull
  public final AppCompatImageView alertMessageFullScreenIv;

  @NonNull
  public final LinearLayout alertMessageFunctionMenuLl;

  @NonNull
  public final LinearLayout alertMessageFunctionMenuLlLand;

  @NonNull
  public final FrameLayout alertMessageFunctionMenuLoadPictureFl;

  /**
   * Taken from R.id.alert_message_ja_display. The lookup result is cast to JAGLSurfaceView when
   * assigned, so a view of an unrelated class under that ID makes bind throw ClassCastException,
   * not the missing-view error.
   */
  @NonNull
  public final JAGLSurfaceView alertMessageJaDisplay;

  @NonNull
  public final LinearLayout alertMessageLandProgressMenu;

  @NonNull
  public final AppCompatImageView alertMessageListLandIv;

  @NonNull
  public final AppCompatImageView alertMessagePauseIv;

  @NonNull
  public final AppCompatImageView alertMessagePauseLandIv;

  @NonNull
  public final LinearLayout alertMessagePlayEndLl;

  @NonNull
  public final LinearLayout alertMessagePlayLl;

  /**
   * One of three seek bars, bound from alert_message_progress_sb_hide, _land and _port. A view
   * carries one ID, so these are three distinct objects, and progress set through one field does
   * not show on the others unless calling code copies it.
   */
  @NonNull
  public final AppCompatSeekBar alertMessageProgressSbHide;

  @NonNull
  public final AppCompatSeekBar alertMessageProgressSbLand;

  @NonNull
  public final AppCompatSeekBar alertMessageProgressSbPort;

  /**
   * alertMessageRecordCb and alertMessageRecordLandCb are separate CheckBox objects from separate
   * IDs, so each keeps its own checked state; nothing in this class links them.
   */
  @NonNull
  public final CheckBox alertMessageRecordCb;

  @NonNull
  public final CheckBox alertMessageRecordLandCb;

  @NonNull
  public final LinearLayout alertMessageRecordStatusLl;

  @NonNull
  public final TextView alertMessageRecordStatusTv;

  /**
   * Declared as plain View, so any view class under R.id.alert_message_record_status_v passes the
   * lookup. Callers that need methods of a subclass must cast it themselves.
   */
  @NonNull
  public final View alertMessageRecordStatusV;

  @NonNull
  public final AppCompatTextView alertMessageReplayBigTv;

  @NonNull
  public final AppCompatTextView alertMessageReplayTv;

  @NonNull
  public final AppCompatImageView alertMessageSaveIv;

  @NonNull
  public final ImageView alertMessageScreenShotIv;

  @NonNull
  public final ImageView alertMessageScreenShotLandIv;

  @NonNull
  public final LinearLayout alertMessageSelectChannelLl;

  @NonNull
  public final TextView alertMessageSelectChannelTv;

  @NonNull
  public final ImageView alertMessageStretchingIv;

  @NonNull
  public final AppCompatTextView alertMessageTrialTipsBtn;

  @NonNull
  public final LinearLayout alertMessageTrialTipsLl;

  @NonNull
  public final AppCompatTextView alertMessageTrialTipsTitle;

  @NonNull
  public final AppCompatImageView alertMessageVoiceIv;

  @NonNull
  public final ImageView alertMessageVoiceLandIv;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView ballCameraTag;

  @NonNull
  public final ShadowLayout bannerAdSl;

  @NonNull
  public final AppCompatImageView calendarIv;

  @NonNull
  public final AppCompatImageView callEntranceIv;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final AppCompatImageView clearIv;

  /**
   * A binding built by IncludeAlertMessageCloudBuyUpgradeTipBinding.bind from the view at
   * R.id.cloud_display_tip, which bind requests as a plain View.
   */
  @NonNull
  public final IncludeAlertMessageCloudBuyUpgradeTipBinding cloudDisplayTip;

  @NonNull
  public final MaterialCardView containerMcv;

  @NonNull
  public final EditText contentEdt;

  @NonNull
  public final FrameLayout displayAreaDownFl;

  @NonNull
  public final FrameLayout displayAreaDownTripleFl;

  @NonNull
  public final FrameLayout displayAreaUpFl;

  @NonNull
  public final AppCompatImageView displayLoadingIv;

  @NonNull
  public final LinearLayout displayLoadingLl;

  @NonNull
  public final AppCompatTextView displayLoadingTv;

  @NonNull
  public final AppCompatTextView displayPlaybackTv;

  @NonNull
  public final LinearLayout displayReloadLl;

  /**
   * displayScreenshotSnv and displayScreenshotSnvDualCamera share the type
   * LensLinkageScreenshotNotifyView and are adjacent constructor parameters. Only their order in
   * the call inside bind decides which field receives which view.
   */
  @NonNull
  public final LensLinkageScreenshotNotifyView displayScreenshotSnv;

  @NonNull
  public final LensLinkageScreenshotNotifyView displayScreenshotSnvDualCamera;

  /**
   * Shares the GLTextureView type with displayViewFloatTriple and is bound from
   * display_view_float. As with the other same-typed neighbours, fields are matched to views only
   * by position in the constructor call.
   */
  @NonNull
  public final GLTextureView displayViewFloat;

  @NonNull
  public final GLTextureView displayViewFloatTriple;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final AppCompatTextView errorMessageBtn;

  /**
   * Bound from R.id.filer_type_ll, and the field keeps that spelling. The other filter fields,
   * such as filterIv and filterTimeTv, use the filter prefix, so a search for "filter" in names
   * will not find this one.
   */
  @NonNull
  public final LinearLayout filerTypeLl;

  @NonNull
  public final ImageView filterIv;

  @NonNull
  public final AppCompatTextView filterTimeTv;

  /**
   * Typed as JARecyclerView, while msgRecyclerview is a plain RecyclerView. The view at
   * R.id.filter_type_recyclerview must therefore be a JARecyclerView or a subclass of it;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final JARecyclerView filterTypeRecyclerview;

  @NonNull
  public final AppCompatTextView filterTypeToast;

  @NonNull
  public final MaterialCardView floatMcv;

  @NonNull
  public final MaterialCardView floatTripleMcv;

  /**
   * A binding made by ItemAiCardDetailBinding.bind from the view found at R.id.item_ai_card.
   */
  @NonNull
  public final ItemAiCardDetailBinding itemAiCard;

  @NonNull
  public final NestedScrollView listHolderLayout;

  @NonNull
  public final AppCompatTextView messageBtn;

  @NonNull
  public final LinearLayout messageListLl;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final LinearLayout msgDateLl;

  @NonNull
  public final TextView msgDateTv;

  /**
   * A plain RecyclerView, so any RecyclerView or subclass placed under R.id.msg_recyclerview is
   * accepted by bind.
   */
  @NonNull
  public final RecyclerView msgRecyclerview;

  @NonNull
  public final SmartRefreshLayout msgSwipeRefresh;

  @NonNull
  public final ImageView msgTimezoneDiffTip;

  @NonNull
  public final AppCompatTextView newsTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ImageView noAlertMessageIv;

  @NonNull
  public final LinearLayout noAlertMessageLl;

  @NonNull
  public final TextView noAlertMessageTv;

  @NonNull
  public final AppCompatImageView picIv;

  /**
   * playThumbGalleryFragmentContainer and thumbGalleryFragmentContainer are two containers with
   * their own IDs. This class only finds them and puts nothing into either one.
   */
  @NonNull
  public final FragmentContainerView playThumbGalleryFragmentContainer;

  @NonNull
  public final ImageView previousIv;

  @NonNull
  public final TextView reloadBtn;

  @NonNull
  public final TextView reloadTipsTv;

  /**
   * An OrderFrameLayout found by R.id.root_fl somewhere in the tree. It is a separate view from
   * rootView, which bind takes directly from its argument.
   */
  @NonNull
  public final OrderFrameLayout rootFl;

  @NonNull
  public final LinearLayout searchContainerLl;

  @NonNull
  public final LinearLayoutCompat searchLl;

  /**
   * Plain View, like alertMessageRecordStatusV. The lookup accepts any view class under
   * R.id.shade_view, and only View methods are available without a cast.
   */
  @NonNull
  public final View shadeView;

  @NonNull
  public final ImageView smallScreenHideIv;

  @NonNull
  public final ImageView smallScreenShowIv;

  @NonNull
  public final FragmentContainerView thumbGalleryFragmentContainer;

  @NonNull
  public final AppCompatImageView titleBackIv;

  @NonNull
  public final ImageView titleBackLandIv;

  /**
   * A second ConstraintLayout, found by R.id.title_bg_cl. Do not confuse it with rootView, which
   * is also a ConstraintLayout but is never looked up by ID.
   */
  @NonNull
  public final ConstraintLayout titleBgCl;

  @NonNull
  public final AppCompatImageView titleChangeDeviceIv;

  @NonNull
  public final AppCompatImageView titleSettingIv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final TextView tvLimitTrafficTip;

  /**
   * Bound from R.id.typeIv, which is written in camel case. Every other ID in this class uses
   * underscores, so a search for type_iv finds nothing.
   */
  @NonNull
  public final AppCompatImageView typeIv;

  @NonNull
  public final LinearLayout typeLl;

  @NonNull
  public final FrameLayout typeSearchFl;

  @NonNull
  public final LinearLayout viewCompleteRecordLl;

  /**
   * Stores each argument in the field of the same name and checks nothing. It relies on bind
   * having already null-checked every view. Many neighbouring parameters share a type, such as
   * runs of LinearLayout or AppCompatImageView. Swapping two of them in the call inside bind would
   * still compile but would put the wrong view in a field, so the argument list there must follow
   * this parameter order exactly.
   */
  private ActivityAlertMessageDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAlertMessageBuyAiTipsViewBinding aiBuyTipLl,
      @NonNull MainX35ItemAiTipsBinding aiTips, @NonNull NestedScrollView aiTipsSc,
      @NonNull AppCompatImageView aiVipIv,
      @NonNull AppCompatTextView alertMessageDisplayProgressTv,
      @NonNull AppCompatTextView alertMessageDurationTv,
      @NonNull AppCompatImageView alertMessageFullScreenIv,
      @NonNull LinearLayout alertMessageFunctionMenuLl,
      @NonNull LinearLayout alertMessageFunctionMenuLlLand,
      @NonNull FrameLayout alertMessageFunctionMenuLoadPictureFl,
      @NonNull JAGLSurfaceView alertMessageJaDisplay,
      @NonNull LinearLayout alertMessageLandProgressMenu,
      @NonNull AppCompatImageView alertMessageListLandIv,
      @NonNull AppCompatImageView alertMessagePauseIv,
      @NonNull AppCompatImageView alertMessagePauseLandIv,
      @NonNull LinearLayout alertMessagePlayEndLl, @NonNull LinearLayout alertMessagePlayLl,
      @NonNull AppCompatSeekBar alertMessageProgressSbHide,
      @NonNull AppCompatSeekBar alertMessageProgressSbLand,
      @NonNull AppCompatSeekBar alertMessageProgressSbPort, @NonNull CheckBox alertMessageRecordCb,
      @NonNull CheckBox alertMessageRecordLandCb,
      @NonNull LinearLayout alertMessageRecordStatusLl,
      @NonNull TextView alertMessageRecordStatusTv,
      @NonNull View alertMessageRecordStatusV,
      @NonNull AppCompatTextView alertMessageReplayBigTv,
      @NonNull AppCompatTextView alertMessageReplayTv,
      @NonNull AppCompatImageView alertMessageSaveIv,
      @NonNull ImageView alertMessageScreenShotIv,
      @NonNull ImageView alertMessageScreenShotLandIv,
      @NonNull LinearLayout alertMessageSelectChannelLl,
      @NonNull TextView alertMessageSelectChannelTv,
      @NonNull ImageView alertMessageStretchingIv,
      @NonNull AppCompatTextView alertMessageTrialTipsBtn,
      @NonNull LinearLayout alertMessageTrialTipsLl,
      @NonNull AppCompatTextView alertMessageTrialTipsTitle,
      @NonNull AppCompatImageView alertMessageVoiceIv,
      @NonNull ImageView alertMessageVoiceLandIv, @NonNull AppBarLayout appbarLayout,
      @NonNull TextView ballCameraTag, @NonNull ShadowLayout bannerAdSl,
      @NonNull AppCompatImageView calendarIv, @NonNull AppCompatImageView callEntranceIv,
      @NonNull AppCompatTextView cancelTv, @NonNull AppCompatImageView clearIv,
      @NonNull IncludeAlertMessageCloudBuyUpgradeTipBinding cloudDisplayTip,
      @NonNull MaterialCardView containerMcv, @NonNull EditText contentEdt,
      @NonNull FrameLayout displayAreaDownFl,
      @NonNull FrameLayout displayAreaDownTripleFl,
      @NonNull FrameLayout displayAreaUpFl, @NonNull AppCompatImageView displayLoadingIv,
      @NonNull LinearLayout displayLoadingLl, @NonNull AppCompatTextView displayLoadingTv,
      @NonNull AppCompatTextView displayPlaybackTv, @NonNull LinearLayout displayReloadLl,
      @NonNull LensLinkageScreenshotNotifyView displayScreenshotSnv,
      @NonNull LensLinkageScreenshotNotifyView displayScreenshotSnvDualCamera,
      @NonNull GLTextureView displayViewFloat, @NonNull GLTextureView displayViewFloatTriple,
      @NonNull LinearLayout errorLayout, @NonNull AppCompatTextView errorMessageBtn,
      @NonNull LinearLayout filerTypeLl, @NonNull ImageView filterIv,
      @NonNull AppCompatTextView filterTimeTv,
      @NonNull JARecyclerView filterTypeRecyclerview,
      @NonNull AppCompatTextView filterTypeToast, @NonNull MaterialCardView floatMcv,
      @NonNull MaterialCardView floatTripleMcv, @NonNull ItemAiCardDetailBinding itemAiCard,
      @NonNull NestedScrollView listHolderLayout, @NonNull AppCompatTextView messageBtn,
      @NonNull LinearLayout messageListLl, @NonNull AppCompatTextView messageTv,
      @NonNull LinearLayout msgDateLl, @NonNull TextView msgDateTv,
      @NonNull RecyclerView msgRecyclerview, @NonNull SmartRefreshLayout msgSwipeRefresh,
      @NonNull ImageView msgTimezoneDiffTip, @NonNull AppCompatTextView newsTv,
      @NonNull ImageView nextIv, @NonNull ImageView noAlertMessageIv,
      @NonNull LinearLayout noAlertMessageLl, @NonNull TextView noAlertMessageTv,
      @NonNull AppCompatImageView picIv,
      @NonNull FragmentContainerView playThumbGalleryFragmentContainer,
      @NonNull ImageView previousIv, @NonNull TextView reloadBtn,
      @NonNull TextView reloadTipsTv, @NonNull OrderFrameLayout rootFl,
      @NonNull LinearLayout searchContainerLl, @NonNull LinearLayoutCompat searchLl,
      @NonNull View shadeView, @NonNull ImageView smallScreenHideIv,
      @NonNull ImageView smallScreenShowIv,
      @NonNull FragmentContainerView thumbGalleryFragmentContainer,
      @NonNull AppCompatImageView titleBackIv, @NonNull ImageView titleBackLandIv,
      @NonNull ConstraintLayout titleBgCl, @NonNull AppCompatImageView titleChangeDeviceIv,
      @NonNull AppCompatImageView titleSettingIv, @NonNull AppCompatTextView titleTv,
      @NonNull TextView tvLimitTrafficTip, @NonNull AppCompatImageView typeIv,
      @NonNull LinearLayout typeLl, @NonNull FrameLayout typeSearchFl,
      @NonNull LinearLayout viewCompleteRecordLl) {
    // The only assignment not exposed as a public field; callers reach the root through getRoot.
    this.rootView = rootView;
    this.aiBuyTipLl = aiBuyTipLl;
    this.aiTips = aiTips;
    this.aiTipsSc = aiTipsSc;
    this.aiVipIv = aiVipIv;
    this.alertMessageDisplayProgressTv = alertMessageDisplayProgressTv;
    this.alertMessageDurationTv = alertMessageDurationTv;
    this.alertMessageFullScreenIv = alertMessageFullScreenIv;
    this.alertMessageFunctionMenuLl = alertMessageFunctionMenuLl;
    this.alertMessageFunctionMenuLlLand = alertMessageFunctionMenuLlLand;
    this.alertMessageFunctionMenuLoadPictureFl = alertMessageFunctionMenuLoadPictureFl;
    this.alertMessageJaDisplay = alertMessageJaDisplay;
    this.alertMessageLandProgressMenu = alertMessageLandProgressMenu;
    this.alertMessageListLandIv = alertMessageListLandIv;
    this.alertMessagePauseIv = alertMessagePauseIv;
    this.alertMessagePauseLandIv = alertMessagePauseLandIv;
    this.alertMessagePlayEndLl = alertMessagePlayEndLl;
    this.alertMessagePlayLl = alertMessagePlayLl;
    this.alertMessageProgressSbHide = alertMessageProgressSbHide;
    this.alertMessageProgressSbLand = alertMessageProgressSbLand;
    this.alertMessageProgressSbPort = alertMessageProgressSbPort;
    this.alertMessageRecordCb = alertMessageRecordCb;
    this.alertMessageRecordLandCb = alertMessageRecordLandCb;
    this.alertMessageRecordStatusLl = alertMessageRecordStatusLl;
    this.alertMessageRecordStatusTv = alertMessageRecordStatusTv;
    this.alertMessageRecordStatusV = alertMessageRecordStatusV;
    this.alertMessageReplayBigTv = alertMessageReplayBigTv;
    this.alertMessageReplayTv = alertMessageReplayTv;
    this.alertMessageSaveIv = alertMessageSaveIv;
    this.alertMessageScreenShotIv = alertMessageScreenShotIv;
    this.alertMessageScreenShotLandIv = alertMessageScreenShotLandIv;
    this.alertMessageSelectChannelLl = alertMessageSelectChannelLl;
    this.alertMessageSelectChannelTv = alertMessageSelectChannelTv;
    this.alertMessageStretchingIv = alertMessageStretchingIv;
    this.alertMessageTrialTipsBtn = alertMessageTrialTipsBtn;
    this.alertMessageTrialTipsLl = alertMessageTrialTipsLl;
    this.alertMessageTrialTipsTitle = alertMessageTrialTipsTitle;
    this.alertMessageVoiceIv = alertMessageVoiceIv;
    this.alertMessageVoiceLandIv = alertMessageVoiceLandIv;
    this.appbarLayout = appbarLayout;
    this.ballCameraTag = ballCameraTag;
    this.bannerAdSl = bannerAdSl;
    this.calendarIv = calendarIv;
    this.callEntranceIv = callEntranceIv;
    this.cancelTv = cancelTv;
    this.clearIv = clearIv;
    this.cloudDisplayTip = cloudDisplayTip;
    this.containerMcv = containerMcv;
    this.contentEdt = contentEdt;
    this.displayAreaDownFl = displayAreaDownFl;
    this.displayAreaDownTripleFl = displayAreaDownTripleFl;
    this.displayAreaUpFl = displayAreaUpFl;
    this.displayLoadingIv = displayLoadingIv;
    this.displayLoadingLl = displayLoadingLl;
    this.displayLoadingTv = displayLoadingTv;
    this.displayPlaybackTv = displayPlaybackTv;
    this.displayReloadLl = displayReloadLl;
    this.displayScreenshotSnv = displayScreenshotSnv;
    this.displayScreenshotSnvDualCamera = displayScreenshotSnvDualCamera;
    this.displayViewFloat = displayViewFloat;
    this.displayViewFloatTriple = displayViewFloatTriple;
    this.errorLayout = errorLayout;
    this.errorMessageBtn = errorMessageBtn;
    this.filerTypeLl = filerTypeLl;
    this.filterIv = filterIv;
    this.filterTimeTv = filterTimeTv;
    this.filterTypeRecyclerview = filterTypeRecyclerview;
    this.filterTypeToast = filterTypeToast;
    this.floatMcv = floatMcv;
    this.floatTripleMcv = floatTripleMcv;
    this.itemAiCard = itemAiCard;
    this.listHolderLayout = listHolderLayout;
    this.messageBtn = messageBtn;
    this.messageListLl = messageListLl;
    this.messageTv = messageTv;
    this.msgDateLl = msgDateLl;
    this.msgDateTv = msgDateTv;
    this.msgRecyclerview = msgRecyclerview;
    this.msgSwipeRefresh = msgSwipeRefresh;
    this.msgTimezoneDiffTip = msgTimezoneDiffTip;
    this.newsTv = newsTv;
    this.nextIv = nextIv;
    this.noAlertMessageIv = noAlertMessageIv;
    this.noAlertMessageLl = noAlertMessageLl;
    this.noAlertMessageTv = noAlertMessageTv;
    this.picIv = picIv;
    this.playThumbGalleryFragmentContainer = playThumbGalleryFragmentContainer;
    this.previousIv = previousIv;
    this.reloadBtn = reloadBtn;
    this.reloadTipsTv = reloadTipsTv;
    this.rootFl = rootFl;
    this.searchContainerLl = searchContainerLl;
    this.searchLl = searchLl;
    this.shadeView = shadeView;
    this.smallScreenHideIv = smallScreenHideIv;
    this.smallScreenShowIv = smallScreenShowIv;
    this.thumbGalleryFragmentContainer = thumbGalleryFragmentContainer;
    this.titleBackIv = titleBackIv;
    this.titleBackLandIv = titleBackLandIv;
    this.titleBgCl = titleBgCl;
    this.titleChangeDeviceIv = titleChangeDeviceIv;
    this.titleSettingIv = titleSettingIv;
    this.titleTv = titleTv;
    this.tvLimitTrafficTip = tvLimitTrafficTip;
    this.typeIv = typeIv;
    this.typeLl = typeLl;
    this.typeSearchFl = typeSearchFl;
    this.viewCompleteRecordLl = viewCompleteRecordLl;
  }

  /**
   * Meets the ViewBinding contract, and the narrower ConstraintLayout return type lets callers use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false. With no parent,
   * the inflater has nothing to build layout parameters from, so the root's own layout_ attributes
   * are not applied. The caller must attach the root itself.
   */
  @NonNull
  public static ActivityAlertMessageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. The inflater is always told not to attach; if the caller asks
   * for attachment, it happens afterwards through addView. A non-null parent is still passed so
   * the inflater can build the root's layout parameters. Passing attachToParent true with a null
   * parent makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static ActivityAlertMessageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is required here so that the returned View is the layout root itself. With true,
    // LayoutInflater returns the parent instead, and bind would then cast and search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_alert_message_display, parent, false);
    // Attachment happens before bind. If bind then throws for a missing view, the root has already
    // been added to the parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root returned by getRoot on the result is this same root object.
    return bind(root);
  }

  /**
   * Builds a binding from a tree that is already inflated. Each required ID is looked up within
   * rootView's tree in the order written. The first lookup that returns null leaves the labeled
   * block, and the code after the block turns that ID into its resource name and throws. The
   * constructor is reached only when every lookup succeeds. Example: if the tree has ai_buy_tip_ll
   * but not ai_tips, the second lookup returns null, id still holds the ai_tips value, and the
   * exception text ends in id/ai_tips.
   */
  @NonNull
  public static ActivityAlertMessageDisplayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // A labeled block rather than a loop. break missingId jumps past the return straight to the
    // throw and skips every remaining lookup, so one call reports only the first missing ID even
    // when several are absent.
    missingId: {
      // id is set just before each lookup, and this is how the code after the block knows which
      // lookup failed. A new lookup added without first assigning id would make the exception name
      // the previous ID instead.
      id = R.id.ai_buy_tip_ll;
      // Requested as a plain View because it is handed to another binding's bind rather than
      // stored directly; any view class under this ID passes.
      View aiBuyTipLl = ViewBindings.findChildViewById(rootView, id);
      if (aiBuyTipLl == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a real view. The
      // resulting binding object, not the raw view, is what reaches the constructor.
      IncludeAlertMessageBuyAiTipsViewBinding binding_aiBuyTipLl = IncludeAlertMessageBuyAiTipsViewBinding.bind(aiBuyTipLl);

      id = R.id.ai_tips;
      View aiTips = ViewBindings.findChildViewById(rootView, id);
      if (aiTips == null) {
        break missingId;
      }
      // Same pattern as above: find, null-check, then wrap with MainX35ItemAiTipsBinding.bind.
      MainX35ItemAiTipsBinding binding_aiTips = MainX35ItemAiTipsBinding.bind(aiTips);

      id = R.id.ai_tips_sc;
      // The lookup is generic, so its result is cast to NestedScrollView on assignment. A view of
      // another class here throws ClassCastException at this line and never reaches the null
      // branch.
      NestedScrollView aiTipsSc = ViewBindings.findChildViewById(rootView, id);
      if (aiTipsSc == null) {
        break missingId;
      }

      id = R.id.ai_vip_iv;
      AppCompatImageView aiVipIv = ViewBindings.findChildViewById(rootView, id);
      if (aiVipIv == null) {
        break missingId;
      }

      id = R.id.alert_message_display_progress_tv;
      // From here on, most lookups are stored as found. The local's declared type must match the
      // class in the layout, just as for aiTipsSc.
      AppCompatTextView alertMessageDisplayProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageDisplayProgressTv == null) {
        break missingId;
      }

      id = R.id.alert_message_duration_tv;
      AppCompatTextView alertMessageDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageDurationTv == null) {
        break missingId;
      }

      id = R.id.alert_message_full_screen_iv;
      AppCompatImageView alertMessageFullScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageFullScreenIv == null) {
        break missingId;
      }

      id = R.id.alert_message_function_menu_ll;
      LinearLayout alertMessageFunctionMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageFunctionMenuLl == null) {
        break missingId;
      }

      id = R.id.alert_message_function_menu_ll_land;
      LinearLayout alertMessageFunctionMenuLlLand = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageFunctionMenuLlLand == null) {
        break missingId;
      }

      id = R.id.alert_message_function_menu_load_picture_fl;
      FrameLayout alertMessageFunctionMenuLoadPictureFl = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageFunctionMenuLoadPictureFl == null) {
        break missingId;
      }

      id = R.id.alert_message_ja_display;
      JAGLSurfaceView alertMessageJaDisplay = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageJaDisplay == null) {
        break missingId;
      }

      id = R.id.alert_message_land_progress_menu;
      LinearLayout alertMessageLandProgressMenu = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageLandProgressMenu == null) {
        break missingId;
      }

      id = R.id.alert_message_list_land_iv;
      AppCompatImageView alertMessageListLandIv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageListLandIv == null) {
        break missingId;
      }

      id = R.id.alert_message_pause_iv;
      AppCompatImageView alertMessagePauseIv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessagePauseIv == null) {
        break missingId;
      }

      id = R.id.alert_message_pause_land_iv;
      AppCompatImageView alertMessagePauseLandIv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessagePauseLandIv == null) {
        break missingId;
      }

      id = R.id.alert_message_play_end_ll;
      LinearLayout alertMessagePlayEndLl = ViewBindings.findChildViewById(rootView, id);
      if (alertMessagePlayEndLl == null) {
        break missingId;
      }

      id = R.id.alert_message_play_ll;
      LinearLayout alertMessagePlayLl = ViewBindings.findChildViewById(rootView, id);
      if (alertMessagePlayLl == null) {
        break missingId;
      }

      id = R.id.alert_message_progress_sb_hide;
      AppCompatSeekBar alertMessageProgressSbHide = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageProgressSbHide == null) {
        break missingId;
      }

      id = R.id.alert_message_progress_sb_land;
      AppCompatSeekBar alertMessageProgressSbLand = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageProgressSbLand == null) {
        break missingId;
      }

      id = R.id.alert_message_progress_sb_port;
      // The three seek-bar lookups run back to back. If the port one is missing after hide and
      // land were found, only alert_message_progress_sb_port is named in the exception.
      AppCompatSeekBar alertMessageProgressSbPort = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageProgressSbPort == null) {
        break missingId;
      }

      id = R.id.alert_message_record_cb;
      CheckBox alertMessageRecordCb = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageRecordCb == null) {
        break missingId;
      }

      id = R.id.alert_message_record_land_cb;
      CheckBox alertMessageRecordLandCb = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageRecordLandCb == null) {
        break missingId;
      }

      id = R.id.alert_message_record_status_ll;
      LinearLayout alertMessageRecordStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageRecordStatusLl == null) {
        break missingId;
      }

      id = R.id.alert_message_record_status_tv;
      TextView alertMessageRecordStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageRecordStatusTv == null) {
        break missingId;
      }

      id = R.id.alert_message_record_status_v;
      // Asked for as plain View, so this lookup cannot fail on class, only on absence. It is the
      // same for shadeView further down.
      View alertMessageRecordStatusV = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageRecordStatusV == null) {
        break missingId;
      }

      id = R.id.alert_message_replay_big_tv;
      AppCompatTextView alertMessageReplayBigTv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageReplayBigTv == null) {
        break missingId;
      }

      id = R.id.alert_message_replay_tv;
      AppCompatTextView alertMessageReplayTv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageReplayTv == null) {
        break missingId;
      }

      id = R.id.alert_message_save_iv;
      AppCompatImageView alertMessageSaveIv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageSaveIv == null) {
        break missingId;
      }

      id = R.id.alert_message_screen_shot_iv;
      ImageView alertMessageScreenShotIv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageScreenShotIv == null) {
        break missingId;
      }

      id = R.id.alert_message_screen_shot_land_iv;
      ImageView alertMessageScreenShotLandIv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageScreenShotLandIv == null) {
        break missingId;
      }

      id = R.id.alert_message_select_channel_ll;
      LinearLayout alertMessageSelectChannelLl = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageSelectChannelLl == null) {
        break missingId;
      }

      id = R.id.alert_message_select_channel_tv;
      TextView alertMessageSelectChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageSelectChannelTv == null) {
        break missingId;
      }

      id = R.id.alert_message_stretching_iv;
      ImageView alertMessageStretchingIv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageStretchingIv == null) {
        break missingId;
      }

      id = R.id.alert_message_trial_tips_btn;
      AppCompatTextView alertMessageTrialTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageTrialTipsBtn == null) {
        break missingId;
      }

      id = R.id.alert_message_trial_tips_ll;
      LinearLayout alertMessageTrialTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageTrialTipsLl == null) {
        break missingId;
      }

      id = R.id.alert_message_trial_tips_title;
      AppCompatTextView alertMessageTrialTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageTrialTipsTitle == null) {
        break missingId;
      }

      id = R.id.alert_message_voice_iv;
      AppCompatImageView alertMessageVoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageVoiceIv == null) {
        break missingId;
      }

      id = R.id.alert_message_voice_land_iv;
      ImageView alertMessageVoiceLandIv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageVoiceLandIv == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.ball_camera_tag;
      TextView ballCameraTag = ViewBindings.findChildViewById(rootView, id);
      if (ballCameraTag == null) {
        break missingId;
      }

      id = R.id.banner_ad_sl;
      ShadowLayout bannerAdSl = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdSl == null) {
        break missingId;
      }

      id = R.id.calendar_iv;
      AppCompatImageView calendarIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarIv == null) {
        break missingId;
      }

      id = R.id.call_entrance_iv;
      AppCompatImageView callEntranceIv = ViewBindings.findChildViewById(rootView, id);
      if (callEntranceIv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      AppCompatImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.cloud_display_tip;
      // The second of the four nested bindings. The raw view is checked for null here, and only
      // the wrapped binding is kept.
      View cloudDisplayTip = ViewBindings.findChildViewById(rootView, id);
      if (cloudDisplayTip == null) {
        break missingId;
      }
      IncludeAlertMessageCloudBuyUpgradeTipBinding binding_cloudDisplayTip = IncludeAlertMessageCloudBuyUpgradeTipBinding.bind(cloudDisplayTip);

      id = R.id.container_mcv;
      MaterialCardView containerMcv = ViewBindings.findChildViewById(rootView, id);
      if (containerMcv == null) {
        break missingId;
      }

      id = R.id.content_edt;
      EditText contentEdt = ViewBindings.findChildViewById(rootView, id);
      if (contentEdt == null) {
        break missingId;
      }

      id = R.id.display_area_down_fl;
      FrameLayout displayAreaDownFl = ViewBindings.findChildViewById(rootView, id);
      if (displayAreaDownFl == null) {
        break missingId;
      }

      id = R.id.display_area_down_triple_fl;
      FrameLayout displayAreaDownTripleFl = ViewBindings.findChildViewById(rootView, id);
      if (displayAreaDownTripleFl == null) {
        break missingId;
      }

      id = R.id.display_area_up_fl;
      FrameLayout displayAreaUpFl = ViewBindings.findChildViewById(rootView, id);
      if (displayAreaUpFl == null) {
        break missingId;
      }

      id = R.id.display_loading_iv;
      AppCompatImageView displayLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (displayLoadingIv == null) {
        break missingId;
      }

      id = R.id.display_loading_ll;
      LinearLayout displayLoadingLl = ViewBindings.findChildViewById(rootView, id);
      if (displayLoadingLl == null) {
        break missingId;
      }

      id = R.id.display_loading_tv;
      AppCompatTextView displayLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (displayLoadingTv == null) {
        break missingId;
      }

      id = R.id.display_playback_tv;
      AppCompatTextView displayPlaybackTv = ViewBindings.findChildViewById(rootView, id);
      if (displayPlaybackTv == null) {
        break missingId;
      }

      id = R.id.display_reload_ll;
      LinearLayout displayReloadLl = ViewBindings.findChildViewById(rootView, id);
      if (displayReloadLl == null) {
        break missingId;
      }

      id = R.id.display_screenshot_snv;
      LensLinkageScreenshotNotifyView displayScreenshotSnv = ViewBindings.findChildViewById(rootView, id);
      if (displayScreenshotSnv == null) {
        break missingId;
      }

      id = R.id.display_screenshot_snv_dual_camera;
      LensLinkageScreenshotNotifyView displayScreenshotSnvDualCamera = ViewBindings.findChildViewById(rootView, id);
      if (displayScreenshotSnvDualCamera == null) {
        break missingId;
      }

      id = R.id.display_view_float;
      GLTextureView displayViewFloat = ViewBindings.findChildViewById(rootView, id);
      if (displayViewFloat == null) {
        break missingId;
      }

      id = R.id.display_view_float_triple;
      GLTextureView displayViewFloatTriple = ViewBindings.findChildViewById(rootView, id);
      if (displayViewFloatTriple == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_message_btn;
      AppCompatTextView errorMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageBtn == null) {
        break missingId;
      }

      id = R.id.filer_type_ll;
      LinearLayout filerTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (filerTypeLl == null) {
        break missingId;
      }

      id = R.id.filter_iv;
      ImageView filterIv = ViewBindings.findChildViewById(rootView, id);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.filter_time_tv;
      AppCompatTextView filterTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTimeTv == null) {
        break missingId;
      }

      id = R.id.filter_type_recyclerview;
      // A RecyclerView or any other class that is not a JARecyclerView fails the cast at this
      // assignment, so the two list fields are not interchangeable in the layout.
      JARecyclerView filterTypeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeRecyclerview == null) {
        break missingId;
      }

      id = R.id.filter_type_toast;
      AppCompatTextView filterTypeToast = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeToast == null) {
        break missingId;
      }

      id = R.id.float_mcv;
      MaterialCardView floatMcv = ViewBindings.findChildViewById(rootView, id);
      if (floatMcv == null) {
        break missingId;
      }

      id = R.id.float_triple_mcv;
      MaterialCardView floatTripleMcv = ViewBindings.findChildViewById(rootView, id);
      if (floatTripleMcv == null) {
        break missingId;
      }

      id = R.id.item_ai_card;
      View itemAiCard = ViewBindings.findChildViewById(rootView, id);
      if (itemAiCard == null) {
        break missingId;
      }
      // The last nested binding. From here, the raw itemAiCard view is not kept anywhere except
      // through the binding.
      ItemAiCardDetailBinding binding_itemAiCard = ItemAiCardDetailBinding.bind(itemAiCard);

      id = R.id.list_holder_layout;
      NestedScrollView listHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (listHolderLayout == null) {
        break missingId;
      }

      id = R.id.message_btn;
      AppCompatTextView messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.message_list_ll;
      LinearLayout messageListLl = ViewBindings.findChildViewById(rootView, id);
      if (messageListLl == null) {
        break missingId;
      }

      id = R.id.message_tv;
      AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.msg_date_ll;
      LinearLayout msgDateLl = ViewBindings.findChildViewById(rootView, id);
      if (msgDateLl == null) {
        break missingId;
      }

      id = R.id.msg_date_tv;
      TextView msgDateTv = ViewBindings.findChildViewById(rootView, id);
      if (msgDateTv == null) {
        break missingId;
      }

      id = R.id.msg_recyclerview;
      RecyclerView msgRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (msgRecyclerview == null) {
        break missingId;
      }

      id = R.id.msg_swipe_refresh;
      SmartRefreshLayout msgSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (msgSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.msg_timezone_diff_tip;
      ImageView msgTimezoneDiffTip = ViewBindings.findChildViewById(rootView, id);
      if (msgTimezoneDiffTip == null) {
        break missingId;
      }

      id = R.id.news_tv;
      AppCompatTextView newsTv = ViewBindings.findChildViewById(rootView, id);
      if (newsTv == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.no_alert_message_iv;
      ImageView noAlertMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (noAlertMessageIv == null) {
        break missingId;
      }

      id = R.id.no_alert_message_ll;
      LinearLayout noAlertMessageLl = ViewBindings.findChildViewById(rootView, id);
      if (noAlertMessageLl == null) {
        break missingId;
      }

      id = R.id.no_alert_message_tv;
      TextView noAlertMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (noAlertMessageTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      AppCompatImageView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.play_thumb_gallery_fragment_container;
      FragmentContainerView playThumbGalleryFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (playThumbGalleryFragmentContainer == null) {
        break missingId;
      }

      id = R.id.previous_iv;
      ImageView previousIv = ViewBindings.findChildViewById(rootView, id);
      if (previousIv == null) {
        break missingId;
      }

      id = R.id.reload_btn;
      TextView reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.reload_tips_tv;
      TextView reloadTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (reloadTipsTv == null) {
        break missingId;
      }

      id = R.id.root_fl;
      OrderFrameLayout rootFl = ViewBindings.findChildViewById(rootView, id);
      if (rootFl == null) {
        break missingId;
      }

      id = R.id.search_container_ll;
      LinearLayout searchContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerLl == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayoutCompat searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.shade_view;
      // Plain View lookup, so absence is the only way this step fails.
      View shadeView = ViewBindings.findChildViewById(rootView, id);
      if (shadeView == null) {
        break missingId;
      }

      id = R.id.small_screen_hide_iv;
      ImageView smallScreenHideIv = ViewBindings.findChildViewById(rootView, id);
      if (smallScreenHideIv == null) {
        break missingId;
      }

      id = R.id.small_screen_show_iv;
      ImageView smallScreenShowIv = ViewBindings.findChildViewById(rootView, id);
      if (smallScreenShowIv == null) {
        break missingId;
      }

      id = R.id.thumb_gallery_fragment_container;
      FragmentContainerView thumbGalleryFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbGalleryFragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_back_iv;
      AppCompatImageView titleBackIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBackIv == null) {
        break missingId;
      }

      id = R.id.title_back_land_iv;
      ImageView titleBackLandIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBackLandIv == null) {
        break missingId;
      }

      id = R.id.title_bg_cl;
      ConstraintLayout titleBgCl = ViewBindings.findChildViewById(rootView, id);
      if (titleBgCl == null) {
        break missingId;
      }

      id = R.id.title_change_device_iv;
      AppCompatImageView titleChangeDeviceIv = ViewBindings.findChildViewById(rootView, id);
      if (titleChangeDeviceIv == null) {
        break missingId;
      }

      id = R.id.title_setting_iv;
      AppCompatImageView titleSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (titleSettingIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_limit_traffic_tip;
      TextView tvLimitTrafficTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTrafficTip == null) {
        break missingId;
      }

      // The camel-case ID; its constant name is typeIv, not type_iv.
      id = R.id.typeIv;
      AppCompatImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.type_ll;
      LinearLayout typeLl = ViewBindings.findChildViewById(rootView, id);
      if (typeLl == null) {
        break missingId;
      }

      id = R.id.type_search_fl;
      FrameLayout typeSearchFl = ViewBindings.findChildViewById(rootView, id);
      if (typeSearchFl == null) {
        break missingId;
      }

      // The last required ID. Reaching the return below means every lookup above found a view.
      id = R.id.view_complete_record_ll;
      LinearLayout viewCompleteRecordLl = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleteRecordLl == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups. A root of another class
      // therefore throws ClassCastException, not the missing-view error. The four nested bindings
      // are passed in place of their raw views, and every other argument goes to the parameter at
      // the same position.
      return new ActivityAlertMessageDisplayBinding((ConstraintLayout) rootView, binding_aiBuyTipLl,
          binding_aiTips, aiTipsSc, aiVipIv, alertMessageDisplayProgressTv, alertMessageDurationTv,
          alertMessageFullScreenIv, alertMessageFunctionMenuLl, alertMessageFunctionMenuLlLand,
          alertMessageFunctionMenuLoadPictureFl, alertMessageJaDisplay,
          alertMessageLandProgressMenu, alertMessageListLandIv, alertMessagePauseIv,
          alertMessagePauseLandIv, alertMessagePlayEndLl, alertMessagePlayLl,
          alertMessageProgressSbHide, alertMessageProgressSbLand, alertMessageProgressSbPort,
          alertMessageRecordCb, alertMessageRecordLandCb, alertMessageRecordStatusLl,
          alertMessageRecordStatusTv, alertMessageRecordStatusV, alertMessageReplayBigTv,
          alertMessageReplayTv, alertMessageSaveIv, alertMessageScreenShotIv,
          alertMessageScreenShotLandIv, alertMessageSelectChannelLl, alertMessageSelectChannelTv,
          alertMessageStretchingIv, alertMessageTrialTipsBtn, alertMessageTrialTipsLl,
          alertMessageTrialTipsTitle, alertMessageVoiceIv, alertMessageVoiceLandIv, appbarLayout,
          ballCameraTag, bannerAdSl, calendarIv, callEntranceIv, cancelTv, clearIv,
          binding_cloudDisplayTip, containerMcv, contentEdt, displayAreaDownFl,
          displayAreaDownTripleFl, displayAreaUpFl, displayLoadingIv, displayLoadingLl,
          displayLoadingTv, displayPlaybackTv, displayReloadLl, displayScreenshotSnv,
          displayScreenshotSnvDualCamera, displayViewFloat, displayViewFloatTriple, errorLayout,
          errorMessageBtn, filerTypeLl, filterIv, filterTimeTv, filterTypeRecyclerview,
          filterTypeToast, floatMcv, floatTripleMcv, binding_itemAiCard, listHolderLayout,
          messageBtn, messageListLl, messageTv, msgDateLl, msgDateTv, msgRecyclerview,
          msgSwipeRefresh, msgTimezoneDiffTip, newsTv, nextIv, noAlertMessageIv, noAlertMessageLl,
          noAlertMessageTv, picIv, playThumbGalleryFragmentContainer, previousIv, reloadBtn,
          reloadTipsTv, rootFl, searchContainerLl, searchLl, shadeView, smallScreenHideIv,
          smallScreenShowIv, thumbGalleryFragmentContainer, titleBackIv, titleBackLandIv,
          titleBgCl, titleChangeDeviceIv, titleSettingIv, titleTv, tvLimitTrafficTip, typeIv,
          typeLl, typeSearchFl, viewCompleteRecordLl);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. getResourceName
    // gives the package:type/entry form, so the message shows the ID as written in the layout, for
    // example one ending in id/cloud_display_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a broken layout must catch NullPointerException. No partly
    // filled binding is ever returned, because the constructor call sits inside the block that the
    // break leaves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
