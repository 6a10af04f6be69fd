/*
 * Builds one members injector for SettingsFragment from an AppComponent's blister manager and
 * shared preferences, and reuses it for each inject call. Instances come only through
 * Initializer.init, which does not use its fragment argument.
 */
package bayer.pillreminder.settings;

import androidx.fragment.app.Fragment;

import bayer.pillreminder.application.AppComponent;

import dagger.MembersInjector;

/**
 * Object graph of the settings tab. It fills the settings fragments from the app's component.
 */
public final class SettingsComponent {
    private final MembersInjector<SettingsFragment> mSettingsFragmentMembersInjector;

    private SettingsComponent(AppComponent appComponent) {
        // Method references pass providers rather than values, so Dagger's injector asks the app
        // component on each injectMembers call.
        mSettingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(
                appComponent::blisterManager, appComponent::sharedPreferences);
    }

    public void inject(SettingsFragment fragment) {
        mSettingsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * WhatsNewWebviewFragment has no injected fields.
     */
    public void inject(WhatsNewWebviewFragment fragment) {
    }

    public static final class Initializer {
        private Initializer() {
        }

        public static SettingsComponent init(AppComponent appComponent, Fragment fragment) {
            return new SettingsComponent(appComponent);
        }
    }
}
