/*
 * Pairs a list of download records with an integer awakenSeconds value.
 */
package app.core.model.download;

import java.util.List;

public class ReminderList {

    public int awakenSeconds;

    public List<DownloadRecord> list;
}
