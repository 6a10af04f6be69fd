package bayer.pillreminder.setuptour;

import bayer.pillreminder.base.BaseFragment;

/**
 * The setup tour's backup page. No step of the tour shows it; its host implements the listener.
 */
public class BackupSetUpTourFragment extends BaseFragment {

    /**
     * Callbacks for the setup tour's backup choices: automatic backup or restore.
     */
    interface BackupSetUpTourListener {

        void onAutomaticBackupClicked();

        void onRestoreBackupClicked();

    }
}
