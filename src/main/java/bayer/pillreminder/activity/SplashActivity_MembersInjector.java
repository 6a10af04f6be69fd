/*
 * Supplies a SplashActivity with its SharedPreferences dependency. The injector holds a provider,
 * and each injectMembers call takes an instance from it and writes it into the activity's
 * mSharedPreferences field.
 */
package bayer.pillreminder.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public SplashActivity_MembersInjector(Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new SplashActivity_MembersInjector(mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // get() runs again on every injection, so whether activities share one instance depends on the
    // provider's scope.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectMSharedPreferences(SplashActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
