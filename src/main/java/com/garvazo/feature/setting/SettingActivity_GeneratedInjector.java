/*
 * Declares one injection entry point that receives a SettingActivity instance.
 */
package com.garvazo.feature.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
