package bayer.pillreminder.setuptour;

/**
 * Callbacks for the setup tour's backup choices: automatic backup or restore.
 */
interface BackupSetUpTourFragment$BackupSetUpTourListener {

	void onAutomaticBackupClicked();

	void onRestoreBackupClicked();

}
