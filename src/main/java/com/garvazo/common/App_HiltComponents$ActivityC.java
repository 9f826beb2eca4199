/*
 * Declares the activity-level component. Each of the ten activity types listed has an inject
 * method that fills that activity's fields, one for each *_GeneratedInjector interface
 * implemented. The component also hands out builders for its child fragment, view and view-model
 * components, and supplies the view-model keys and factory factory used for default view-model
 * creation. Instances come from the nested Builder, which must be given the Activity before build.
 */
package com.garvazo.common;

import android.app.Activity;

import com.garvazo.feature.detail.DetailActivity;
import com.garvazo.feature.detail.DetailActivity_GeneratedInjector;
import com.garvazo.feature.home.HomeActivity;
import com.garvazo.feature.home.HomeActivity_GeneratedInjector;
import com.garvazo.feature.iap.IapActivity;
import com.garvazo.feature.iap.IapActivity_GeneratedInjector;
import com.garvazo.feature.language.LanguageActivity;
import com.garvazo.feature.language.LanguageActivity_GeneratedInjector;
import com.garvazo.feature.layer.RadarLayerActivity;
import com.garvazo.feature.layer.RadarLayerActivity_GeneratedInjector;
import com.garvazo.feature.location.SearchLocationActivity;
import com.garvazo.feature.location.SearchLocationActivity_GeneratedInjector;
import com.garvazo.feature.setting.SettingActivity;
import com.garvazo.feature.setting.SettingActivity_GeneratedInjector;
import com.garvazo.feature.share.ShareActivity;
import com.garvazo.feature.share.ShareActivity_GeneratedInjector;
import com.garvazo.feature.splash.SplashActivity;
import com.garvazo.feature.splash.SplashActivity_GeneratedInjector;
import com.garvazo.feature.tutorial.TutorialActivity;
import com.garvazo.feature.tutorial.TutorialActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

public abstract class App_HiltComponents$ActivityC implements DetailActivity_GeneratedInjector,
    HomeActivity_GeneratedInjector,
    IapActivity_GeneratedInjector,
    LanguageActivity_GeneratedInjector,
    RadarLayerActivity_GeneratedInjector,
    SearchLocationActivity_GeneratedInjector,
    SettingActivity_GeneratedInjector,
    ShareActivity_GeneratedInjector,
    SplashActivity_GeneratedInjector,
    TutorialActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    GeneratedComponent {
  /**
   * Builder for the child view-model component; each view model created under this activity starts
   * from a builder obtained here.
   */
  public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

  /**
   * activity must be called before build; build returns the plain ActivityComponent type, so the
   * inject methods are reached by casting to the matching *_GeneratedInjector interface.
   */
  public interface Builder extends ActivityComponentBuilder {
    @Override
    ActivityComponentBuilder activity(Activity activity);

    @Override
    ActivityComponent build();
  }

  /**
   * Keys naming the view models available to activities; they are read together with the factory
   * factory below when a default view-model factory is set up.
   */
  public abstract Set<String> getViewModelKeys();

  @Override
  public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

  /**
   * Builder for the fragment component, which therefore sits beneath this activity component.
   */
  public abstract FragmentComponentBuilder fragmentComponentBuilder();

  /**
   * Builder for view components attached directly to this activity, with no fragment in between.
   */
  public abstract ViewComponentBuilder viewComponentBuilder();

  /**
   * Every inject method below follows one pattern: it takes an already created activity and
   * assigns its injectable fields from this component's bindings.
   */
  @Override
  public abstract void injectDetailActivity(DetailActivity activity);

  @Override
  public abstract void injectHomeActivity(HomeActivity activity);

  @Override
  public abstract void injectIapActivity(IapActivity activity);

  @Override
  public abstract void injectLanguageActivity(LanguageActivity activity);

  @Override
  public abstract void injectRadarLayerActivity(RadarLayerActivity activity);

  @Override
  public abstract void injectSearchLocationActivity(SearchLocationActivity activity);

  @Override
  public abstract void injectSettingActivity(SettingActivity activity);

  @Override
  public abstract void injectShareActivity(ShareActivity activity);

  @Override
  public abstract void injectSplashActivity(SplashActivity activity);

  @Override
  public abstract void injectTutorialActivity(TutorialActivity activity);
}
