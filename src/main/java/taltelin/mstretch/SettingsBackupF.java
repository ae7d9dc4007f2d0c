/*
 * Loads the backup preference screen from its XML resource and forwards clicks on the
 * backupRestore and backupSave entries to the host SettingsBackup's methods of the same names.
 */
package taltelin.mstretch;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SettingsBackupF extends PreferenceFragment {
    SettingsBackup acrivity;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_backup, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings_backup);
        // The cast requires this fragment to be hosted by SettingsBackup; any other host makes it
        // throw ClassCastException.
        acrivity = (SettingsBackup)getActivity();

        // findPreference returns null when a key is missing from R.xml.settings_backup, so both
        // keys must exist there before the listeners are set.
        Preference backupRestore = findPreference("backupRestore");
        backupRestore.setOnPreferenceClickListener(preference -> {
            acrivity.backupRestore();
            return true;
        });

        Preference backupSave = findPreference("backupSave");
        backupSave.setOnPreferenceClickListener(preference -> {
            acrivity.backupSave();
            return true;
        });
    }
}
