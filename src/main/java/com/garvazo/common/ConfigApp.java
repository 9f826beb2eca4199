/*
 * Holds the remote switches as plain fields behind getters and setters. The singleton component
 * gives one ConfigApp to App and to the Home, Language, RadarLayer, SearchLocation, Setting,
 * Splash and Tutorial screens, so they all read the same object that SplashActivity writes.
 */
package com.garvazo.common;

/**
 * Remote-config switches, one shared instance. SplashActivity overwrites them after a successful
 * fetch; when the fetch fails these defaults stay: every ad placement on, no Windy key.
 */
public class ConfigApp {
  /**
   * A screen that reads a switch before SplashActivity has written it gets true.
   */
  private boolean isShowOpenSplash = true;

  private boolean isShowOpenBackground = true;

  private boolean isShowBannerLanguage = true;

  private boolean isShowBannerTutorial = true;

  private boolean isShowBannerSetting = true;

  private boolean isShowBannerSearch = true;

  private boolean isShowBannerLayer = true;

  private boolean isShowBannerMain = true;

  private boolean isShowFullTutorial = true;

  private boolean isShowRewardLayer = true;

  private boolean isShowNativeBackMain = true;

  /**
   * setKeyWindy stores any String, null included, and getKeyWindy returns it unchanged.
   */
  private String keyWindy = "";

  /**
   * Each getter and setter only reads or writes its own field, so adding a switch takes a field, a
   * getter and a setter here, plus the write in SplashActivity.
   */
  public boolean isShowOpenSplash() {
    return isShowOpenSplash;
  }

  public void setShowOpenSplash(boolean value) {
    isShowOpenSplash = value;
  }

  public boolean isShowOpenBackground() {
    return isShowOpenBackground;
  }

  public void setShowOpenBackground(boolean value) {
    isShowOpenBackground = value;
  }

  public boolean isShowBannerLanguage() {
    return isShowBannerLanguage;
  }

  public void setShowBannerLanguage(boolean value) {
    isShowBannerLanguage = value;
  }

  public boolean isShowBannerTutorial() {
    return isShowBannerTutorial;
  }

  public void setShowBannerTutorial(boolean value) {
    isShowBannerTutorial = value;
  }

  public boolean isShowBannerSetting() {
    return isShowBannerSetting;
  }

  public void setShowBannerSetting(boolean value) {
    isShowBannerSetting = value;
  }

  public boolean isShowBannerSearch() {
    return isShowBannerSearch;
  }

  public void setShowBannerSearch(boolean value) {
    isShowBannerSearch = value;
  }

  public boolean isShowBannerLayer() {
    return isShowBannerLayer;
  }

  public void setShowBannerLayer(boolean value) {
    isShowBannerLayer = value;
  }

  public boolean isShowBannerMain() {
    return isShowBannerMain;
  }

  public void setShowBannerMain(boolean value) {
    isShowBannerMain = value;
  }

  public boolean isShowFullTutorial() {
    return isShowFullTutorial;
  }

  public void setShowFullTutorial(boolean value) {
    isShowFullTutorial = value;
  }

  public boolean isShowRewardLayer() {
    return isShowRewardLayer;
  }

  public void setShowRewardLayer(boolean value) {
    isShowRewardLayer = value;
  }

  public boolean isShowNativeBackMain() {
    return isShowNativeBackMain;
  }

  public void setShowNativeBackMain(boolean value) {
    isShowNativeBackMain = value;
  }

  public String getKeyWindy() {
    return keyWindy;
  }

  public void setKeyWindy(String value) {
    keyWindy = value;
  }
}
