/*
 * Maps 112 names to the int values 0 through 111, one value per name, with no gaps or repeats.
 * Names are sorted by character code, so digits and uppercase letters come before lowercase ones
 * and '_' comes before 'a'. Each value is the name's position in that order. Every field is a
 * public static final int, so each use is a compile-time constant copied into the code that reads
 * it. Callers should refer to the names, because inserting a name in sorted order renumbers every
 * name after it.
 */
package com.dalvafen.device;

/**
 * Has no methods or instance fields, and every member is static, so no instance is needed to read
 * a value.
 */
public class BR {
  /**
   * The leading underscore sorts before every lowercase letter, which puts this name first and
   * gives it 0, so every other value is at least 1.
   */
  public static final int _all = 0;

  public static final int addItemInfoState = 1;

  public static final int afterV2Tips = 2;

  public static final int alpha = 3;

  public static final int borderIcon = 4;

  public static final int borderIconBottom = 5;

  public static final int btnAction = 6;

  public static final int bundle = 7;

  public static final int buttonText = 8;

  public static final int canEdit = 9;

  public static final int checkable = 10;

  public static final int checked = 11;

  public static final int clickProxy = 12;

  public static final int clickable = 13;

  public static final int cloudCanTransfer = 14;

  public static final int data = 15;

  public static final int desText = 16;

  public static final int description_1 = 17;

  public static final int description_2 = 18;

  public static final int devId = 19;

  public static final int devModelText = 20;

  public static final int devName = 21;

  public static final int deviceBaseCapacityText = 22;

  public static final int deviceBaseInfoText = 23;

  public static final int deviceIDText = 24;

  public static final int deviceImgUrl = 25;

  public static final int deviceName = 26;

  public static final int deviceSignalDesc = 27;

  public static final int deviceStatusText = 28;

  public static final int deviceStatusTitle = 29;

  public static final int deviceVersionText = 30;

  public static final int enableDevFirmwareUpdate = 31;

  public static final int errorDrawable = 32;

  public static final int hasBought = 33;

  public static final int hasNewVersion = 34;

  public static final int image = 35;

  public static final int imgId = 36;

  public static final int info = 37;

  public static final int isDoorbellCall = 38;

  public static final int item = 39;

  public static final int key = 40;

  public static final int level = 41;

  public static final int model = 42;

  public static final int networkRemind = 43;

  public static final int networkType4G = 44;

  public static final int networkType4GTag = 45;

  /**
   * Digits sort before uppercase letters, so networkType4G and networkType4GTag take 44 and 45,
   * ahead of networkTypeAuto at 46.
   */
  public static final int networkTypeAuto = 46;

  public static final int networkTypeAutoTag = 47;

  public static final int networkTypeWiFi = 48;

  /**
   * networkTypeWiFi at 48 and networkTypeWifiTag here differ in the case of one letter, and
   * uppercase F sorts before lowercase f, which fixes their order.
   */
  public static final int networkTypeWifiTag = 49;

  public static final int onClickAdd = 50;

  public static final int onClickCancel = 51;

  public static final int onClickConfirm = 52;

  public static final int onProgressChanged = 53;

  public static final int onStopTrackingTouch = 54;

  /**
   * option1 to option6 take 55 to 60 in digit order, right after onStopTrackingTouch, because 'n'
   * sorts before 'p'.
   */
  public static final int option1 = 55;

  public static final int option2 = 56;

  public static final int option3 = 57;

  public static final int option4 = 58;

  public static final int option5 = 59;

  public static final int option6 = 60;

  public static final int pageState = 61;

  public static final int password = 62;

  public static final int placeDrawable = 63;

  public static final int playerState = 64;

  public static final int progress = 65;

  public static final int progressStr = 66;

  public static final int rightIconId = 67;

  public static final int rightIconMax = 68;

  public static final int rightIconSubtitle = 69;

  public static final int rightImage = 70;

  public static final int rightText = 71;

  public static final int rightTextBg = 72;

  public static final int rightTextColor = 73;

  public static final int rightTextName = 74;

  public static final int rtlDirection = 75;

  public static final int sensLevel = 76;

  public static final int showBatteryLoading = 77;

  public static final int showCamouflageStyle = 78;

  public static final int showCheckBox = 79;

  public static final int showDevModel = 80;

  public static final int showDeviceSignal = 81;

  public static final int showErr = 82;

  public static final int showHelpIcon = 83;

  public static final int showNext = 84;

  public static final int showNextArrow = 85;

  public static final int showOfflineBg = 86;

  public static final int showOfflineDataTips = 87;

  public static final int showOpenDoorFun = 88;

  public static final int showShareItem = 89;

  public static final int showSignalLoading = 90;

  public static final int showSignalWeakTips = 91;

  public static final int showStatus = 92;

  public static final int signalWeak = 93;

  public static final int spannableString = 94;

  public static final int state = 95;

  public static final int storageStatus = 96;

  public static final int subTitle = 97;

  public static final int subTitleOnline = 98;

  public static final int supportSwitchNetworkType = 99;

  public static final int talkState = 100;

  public static final int time = 101;

  public static final int title = 102;

  public static final int titleBarName = 103;

  public static final int titleColor = 104;

  public static final int titleRightIcon = 105;

  public static final int titleRightImage = 106;

  public static final int titleRightText = 107;

  public static final int viewModel = 108;

  /**
   * viewModel (108) and viewmodel (109) are separate constants because Java names are
   * case-sensitive, so the spelling a caller uses decides which value it gets.
   */
  public static final int viewmodel = 109;

  public static final int visibility = 110;

  /**
   * vm is last in the order and holds the highest value, 111.
   */
  public static final int vm = 111;
}
