/*
 * Acts as this module's data-binding mapper: it turns layout ids and tags into bindings, turns
 * property ids into names, and lists the mappers of other modules. Its own layout tables are
 * empty, so getLayoutId answers 0 for every tag and both getDataBinder methods end by returning
 * null. The only filled table is the property-name table, which mirrors BR. collectDependencies
 * returns the seven other mappers, which the data-binding library can query in turn.
 */
package com.dalvafen.eseecloud30;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a local layout id; it is created with capacity 0 and never filled here, so
   * get returns its default 0 for every key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With the empty lookup this is 0 for any layoutId, so the tag check below is skipped and the
    // method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A positive id marks a known layout, and the root view of a known layout must carry a tag;
      // a missing tag raises a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before views[0] is read, since reading it would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, standing in for the whole set of root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 before the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer; a tag absent from the map also gives 0, the same answer as a
    // null tag, so callers cannot tell the two apart.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry: 109 gives "viewmodel", while 112 or -1
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below; each call builds a fresh instance of every
    // one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradelor.moduleperson.DataBinderMapperImpl());
    result.add(new com.nordatra.base.log.DataBinderMapperImpl());
    result.add(new com.dalvafen.device.DataBinderMapperImpl());
    result.add(new com.linecorp.linesdk.DataBinderMapperImpl());
    result.add(new com.bravora.commonutils.DataBinderMapperImpl());
    result.add(new com.bravora.modulemain.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class whose static block runs on first use of InnerBrLookup, so the 112
   * strings are built only when convertBrIdToString first needs them.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 112 covers ids 0 to 111, one slot for each BR constant; each key must equal the BR
     * constant of the same name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(112);

    static {
      // Entries are added in ascending key order, matching the numbering in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "addItemInfoState");
      sKeys.put(2, "afterV2Tips");
      sKeys.put(3, "alpha");
      sKeys.put(4, "borderIcon");
      sKeys.put(5, "borderIconBottom");
      sKeys.put(6, "btnAction");
      sKeys.put(7, "bundle");
      sKeys.put(8, "buttonText");
      sKeys.put(9, "canEdit");
      sKeys.put(10, "checkable");
      sKeys.put(11, "checked");
      sKeys.put(12, "clickProxy");
      sKeys.put(13, "clickable");
      sKeys.put(14, "cloudCanTransfer");
      sKeys.put(15, "data");
      sKeys.put(16, "desText");
      sKeys.put(17, "description_1");
      sKeys.put(18, "description_2");
      sKeys.put(19, "devId");
      sKeys.put(20, "devModelText");
      sKeys.put(21, "devName");
      sKeys.put(22, "deviceBaseCapacityText");
      sKeys.put(23, "deviceBaseInfoText");
      sKeys.put(24, "deviceIDText");
      sKeys.put(25, "deviceImgUrl");
      sKeys.put(26, "deviceName");
      sKeys.put(27, "deviceSignalDesc");
      sKeys.put(28, "deviceStatusText");
      sKeys.put(29, "deviceStatusTitle");
      sKeys.put(30, "deviceVersionText");
      sKeys.put(31, "enableDevFirmwareUpdate");
      sKeys.put(32, "errorDrawable");
      sKeys.put(33, "hasBought");
      sKeys.put(34, "hasNewVersion");
      sKeys.put(35, "image");
      sKeys.put(36, "imgId");
      sKeys.put(37, "info");
      sKeys.put(38, "isDoorbellCall");
      sKeys.put(39, "item");
      sKeys.put(40, "key");
      sKeys.put(41, "level");
      sKeys.put(42, "model");
      sKeys.put(43, "networkRemind");
      sKeys.put(44, "networkType4G");
      sKeys.put(45, "networkType4GTag");
      sKeys.put(46, "networkTypeAuto");
      sKeys.put(47, "networkTypeAutoTag");
      sKeys.put(48, "networkTypeWiFi");
      sKeys.put(49, "networkTypeWifiTag");
      sKeys.put(50, "onClickAdd");
      sKeys.put(51, "onClickCancel");
      sKeys.put(52, "onClickConfirm");
      sKeys.put(53, "onProgressChanged");
      sKeys.put(54, "onStopTrackingTouch");
      sKeys.put(55, "option1");
      sKeys.put(56, "option2");
      sKeys.put(57, "option3");
      sKeys.put(58, "option4");
      sKeys.put(59, "option5");
      sKeys.put(60, "option6");
      sKeys.put(61, "pageState");
      sKeys.put(62, "password");
      sKeys.put(63, "placeDrawable");
      sKeys.put(64, "playerState");
      sKeys.put(65, "progress");
      sKeys.put(66, "progressStr");
      sKeys.put(67, "rightIconId");
      sKeys.put(68, "rightIconMax");
      sKeys.put(69, "rightIconSubtitle");
      sKeys.put(70, "rightImage");
      sKeys.put(71, "rightText");
      sKeys.put(72, "rightTextBg");
      sKeys.put(73, "rightTextColor");
      sKeys.put(74, "rightTextName");
      sKeys.put(75, "rtlDirection");
      sKeys.put(76, "sensLevel");
      sKeys.put(77, "showBatteryLoading");
      sKeys.put(78, "showCamouflageStyle");
      sKeys.put(79, "showCheckBox");
      sKeys.put(80, "showDevModel");
      sKeys.put(81, "showDeviceSignal");
      sKeys.put(82, "showErr");
      sKeys.put(83, "showHelpIcon");
      sKeys.put(84, "showNext");
      sKeys.put(85, "showNextArrow");
      sKeys.put(86, "showOfflineBg");
      sKeys.put(87, "showOfflineDataTips");
      sKeys.put(88, "showOpenDoorFun");
      sKeys.put(89, "showShareItem");
      sKeys.put(90, "showSignalLoading");
      sKeys.put(91, "showSignalWeakTips");
      sKeys.put(92, "showStatus");
      sKeys.put(93, "signalWeak");
      sKeys.put(94, "spannableString");
      sKeys.put(95, "state");
      sKeys.put(96, "storageStatus");
      sKeys.put(97, "subTitle");
      sKeys.put(98, "subTitleOnline");
      sKeys.put(99, "supportSwitchNetworkType");
      sKeys.put(100, "talkState");
      sKeys.put(101, "time");
      sKeys.put(102, "title");
      sKeys.put(103, "titleBarName");
      sKeys.put(104, "titleColor");
      sKeys.put(105, "titleRightIcon");
      sKeys.put(106, "titleRightImage");
      sKeys.put(107, "titleRightText");
      sKeys.put(108, "viewModel");
      sKeys.put(109, "viewmodel");
      sKeys.put(110, "visibility");
      sKeys.put(111, "vm");
    }
  }

  /**
   * Maps a tag to a layout id; it is created empty with capacity 0 and never filled here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
