/*
 * Fills the two injected fields of a settings fragment from their providers. create wraps the
 * providers, and injectMembers takes a value from each one and assigns it through the static
 * helpers, BlisterManager first and SharedPreferences second. The helpers write the fragment's
 * fields directly, so this class must stay in the fragment's package.
 */
package bayer.pillreminder.settings;

import android.content.SharedPreferences;

import bayer.pillreminder.common.blister.BlisterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector
    implements MembersInjector<SettingsFragment> {
  private final Provider<BlisterManager> mBlisterManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public SettingsFragment_MembersInjector(
      Provider<BlisterManager> mBlisterManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mBlisterManagerProvider = mBlisterManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<BlisterManager> mBlisterManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new SettingsFragment_MembersInjector(
        mBlisterManagerProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Calls get() on each provider every time injection runs, so each inject(this) fetches the
    // values again rather than reusing earlier ones.
    injectMBlisterManager(instance, mBlisterManagerProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectMBlisterManager(SettingsFragment instance,
      BlisterManager mBlisterManager) {
    instance.mBlisterManager = mBlisterManager;
  }

  public static void injectMSharedPreferences(SettingsFragment instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
