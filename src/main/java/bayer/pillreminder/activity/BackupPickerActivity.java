/*
 * Builds one text row per backup from its creation time, formatted with the app locale's 24-hour
 * date-time pattern, and answers the caller with the Backup behind the tapped row.
 */
package bayer.pillreminder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bayer.pillreminder.backup.Backup;
import bayer.pillreminder.backup.BackupHelper;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.utils.LocaleHelper;

import com.bayer.ph.pillreminderhk.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists the signed-in user's backups, newest first. A tap returns RESULT_OK with the chosen
 * {@link Backup} as the extra "backup"; leaving without a choice returns RESULT_CANCELED.
 */
public class BackupPickerActivity extends AppCompatActivity {

    public static final String EXTRA_BACKUP = "backup";

    public static Intent createIntent(Context context) {
        return new Intent(context, BackupPickerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup_picker);
        // Set before anything else so that back, or any other exit without a tap, reports
        // RESULT_CANCELED; a tap replaces it with RESULT_OK.
        setResult(RESULT_CANCELED);

        // With no signed-in user this list is empty, so no rows are built and only the empty view
        // shows.
        List<Backup> backups = BackupHelper.getInstance(this).getBackups();
        SimpleDateFormat format = Const.FULL_DATE_TIME_FORMAT_24H(LocaleHelper.getLocale(this));
        // Rows are added in the same order as backups, so row position N in the click listener is
        // backups.get(N).
        List<String> rows = new ArrayList<>();
        for (Backup backup : backups) {
            rows.add(format.format(new Date(backup.getCreatedAt())));
        }

        ListView list = findViewById(R.id.backup_list);
        TextView empty = findViewById(R.id.backup_empty);
        // With zero rows the ListView hides itself and shows backup_empty instead.
        list.setEmptyView(empty);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Backup is Parcelable, which lets the whole object travel as the result extra.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_BACKUP, backups.get(position)));
            finish();
        });
    }
}
