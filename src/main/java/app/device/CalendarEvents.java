/*
 * Adds, looks up and deletes events in the device calendar through the CalendarContract content
 * provider. addEvent, deleteEventsByLocation and hasEventInRange each filter on the default time
 * zone's ID, and each first calls findOrCreateCalendarId. That method takes the first calendar
 * row, or inserts a calendar as a sync adapter and queries again when there is none. Queries that
 * may compare a null location are built with locationClause and passed through withoutNulls, so
 * the '?' placeholders and the arguments stay aligned. hasMatchingEvents is the shared counting
 * query, and the methods after it return constants or do nothing.
 */
package app.device;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 封装：添加日历事件、删除指定位置事件、判断时间范围是否存在事件、判断日历权限
 * 针对时区，仅处理本地时区事件，提升事件的准确性与唯一性
 * 需求：使用前，请在AndroidManifest.xml 文件中添加以下权限声明，并在运行时请求权限（针对 Android 6.0 及以上版本）
 *
 * <uses-permission android:name="android.permission.READ_CALENDAR" />
 * <uses-permission android:name="android.permission.WRITE_CALENDAR" />
 *
 * 日历权限：用于添加和删除日历事件、检查指定时间范围是否存在事件、检查日历权限
 * 功能：允许应用读写设备上的日历数据，包括添加、删除和查询事件。
 */
public class CalendarEvents {
    /**
     * These four values describe the calendar that createCalendar inserts. accountEmail is used as
     * both the account name and the owner account, and the account name and type are repeated as
     * query parameters on the insert URI.
     */
    private static final String accountEmail = "your@your.com";
    private static final String calendarDisplayName = "YourName";
    private static final String accountType = "com.android.your";
    private static final String calendarName = "your";

    /**
     * 添加日历事件
     */
    public static boolean addEvent(Context context,
                                   String eventTitle,
                                   String eventDescription,
                                   long eventStartTime,
                                   long eventEndTime,
                                   String eventLocation) {
        // A null or empty title or description is rejected before the provider is touched; a null
        // location is allowed and handled by locationClause.
        if (context == null || TextUtils.isEmpty(eventTitle) || TextUtils.isEmpty(eventDescription)) {
            return false;
        }

        // This call can insert a new calendar as a side effect when the device has none.
        int calendarId = findOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }

        TimeZone tz = TimeZone.getDefault();
        long startTime = eventStartTime;
        long endTime = eventEndTime;

        // A start time of 0 means "now", so a caller cannot place an event at epoch 0.
        if (startTime == 0) {
            Calendar calendar = Calendar.getInstance();
            startTime = calendar.getTimeInMillis();
        }
        if (endTime == 0) {
            // 3,600,000 - 60,000 = 3,540,000 ms, so an event starting at T ends at T + 3,540,000.
            endTime = startTime + 60 * 60 * 1000 - 60 * 1000; // 59 分钟
        }

        // The duplicate check compares six columns, including the zone ID, so the same event
        // stored under another zone counts as new. There is no CALENDAR_ID term, so a match in any
        // calendar counts.
        String selection = Events.DTSTART + " = ?" + " AND " + Events.DTEND + " = ?" + " AND " +
                Events.TITLE + " = ?" + " AND " + Events.DESCRIPTION + " = ?" + " AND " +
                locationClause(eventLocation) + " AND " + Events.EVENT_TIMEZONE + " = ?";
        String[] selectionArgs = new String[]{
                String.valueOf(startTime), String.valueOf(endTime),
                eventTitle, eventDescription,
                eventLocation, tz.getID()
        };
        // When the location is null, withoutNulls drops its argument, leaving five values [start,
        // end, title, description, zoneId] for the five '?' left beside "IS NULL". A match returns
        // true without inserting, so repeated calls add the event once.
        if (hasMatchingEvents(context, selection, withoutNulls(selectionArgs))) {
            // 已有相同事件
            return true;
        }

        // Any exception in the insert steps ends in the catch below, and the method returns false.
        try {
            ContentValues values = new ContentValues();
            values.put(Events.DTSTART, startTime);
            values.put(Events.DTEND, endTime);
            values.put(Events.TITLE, eventTitle);
            values.put(Events.DESCRIPTION, eventDescription);
            values.put(Events.CALENDAR_ID, calendarId);
            values.put(Events.EVENT_LOCATION, eventLocation);
            values.put(Events.EVENT_TIMEZONE, tz.getID());

            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(Events.CONTENT_URI, values);

            // The event id is read from the last path segment of the returned URI; 0 is treated as
            // a failed insert.
            long eventId = ContentUris.parseId(uri);
            if (eventId == 0) {
                return false;
            }

            ContentValues reminders = new ContentValues();
            reminders.put(Reminders.EVENT_ID, eventId);
            // A reminder of 0 minutes alerts at the start time. It needs eventId, so it can only
            // be inserted after the event row exists.
            reminders.put(Reminders.MINUTES, 0); // 默认提醒
            reminders.put(Reminders.METHOD, Reminders.METHOD_ALERT);

            Uri reminderUri = resolver.insert(Reminders.CONTENT_URI, reminders);
            // The result is true only when both rows were inserted; if the reminder insert fails,
            // the event stays in the calendar and the method still returns false.
            return reminderUri != null && ContentUris.parseId(reminderUri) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 查找日历 ID，如果不存在则创建新的日历账户
     */
    private static int findOrCreateCalendarId(Context context) {
        // This returns the first row in the provider's default order, which need not be the
        // calendar this class creates.
        int calendarId = queryFirstCalendarId(context);
        if (calendarId >= 0) {
            return calendarId;
        }

        long newCalendarId = createCalendar(context);
        if (newCalendarId >= 0) {
            // After a successful insert, the calendar is looked up again instead of using the
            // returned long id, so the result stays an int from the same query path.
            return queryFirstCalendarId(context);
        }
        return -1;
    }

    /**
     * 删除指定位置的事件
     */
    public static boolean deleteEventsByLocation(Context context, String locationName) {
        if (context == null) return false;

        // The calendar lookup only decides whether to go on; the delete filter has no calendar
        // term, so matching events in every calendar are removed.
        int calendarId = findOrCreateCalendarId(context);
        if (calendarId < 0) return false;

        String selection = Events.EVENT_LOCATION + " = ?" + " AND " + Events.EVENT_TIMEZONE + " = ?";
        String[] selectionArgs = new String[]{locationName, TimeZone.getDefault().getID()};
        ContentResolver contentResolver = context.getContentResolver();

        try (Cursor cursor = contentResolver.query(Events.CONTENT_URI, null, selection, selectionArgs, null)) {
            // Each matching row is deleted by its _ID and then its reminders by EVENT_ID. The
            // selection variables are reused only after the outer query has already run.
            while (cursor.moveToNext()) {
                String eventId = cursor.getString(cursor.getColumnIndexOrThrow(Events._ID));
                selection = Events._ID + " = ?";
                selectionArgs = new String[]{eventId};
                contentResolver.delete(Events.CONTENT_URI, selection, selectionArgs);
                selection = Reminders.EVENT_ID + " = ?";
                selectionArgs = new String[]{eventId};
                contentResolver.delete(Reminders.CONTENT_URI, selection, selectionArgs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // False only on an exception; when no row matches, the method still reaches the final
            // true.
            return false;
        }
        return true;
    }


    private static int queryFirstCalendarId(Context context) {
        ContentResolver cr = context.getContentResolver();
        // The query has no filter or projection, so it reads every calendar row with all columns.
        Cursor cursor = cr.query(
                Calendars.CONTENT_URI,
                null, null, null, null
        );

        int calId = -1;
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // The _ID column is read as an int, and this value is what every event insert
                    // uses.
                    calId = cursor.getInt(cursor.getColumnIndex(Calendars._ID));
                }
            }
        } catch (Exception e) {
            // Any failure reads as -1, the same as "no calendar found", which sends
            // findOrCreateCalendarId to createCalendar.
            calId = -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return calId;
    }

    private static long createCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();

        ContentValues contentValues = new ContentValues();
        contentValues.put(Calendars.NAME, calendarName);
        contentValues.put(Calendars.ACCOUNT_NAME, accountEmail);
        contentValues.put(Calendars.ACCOUNT_TYPE, accountType);
        contentValues.put(Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName);
        contentValues.put(Calendars.VISIBLE, 1);
        contentValues.put(Calendars.CALENDAR_COLOR, Color.BLUE);
        contentValues.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        contentValues.put(Calendars.SYNC_EVENTS, 1);
        contentValues.put(Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        contentValues.put(Calendars.OWNER_ACCOUNT, accountEmail);
        contentValues.put(Calendars.CAN_ORGANIZER_RESPOND, 0);

        // Calendars rows can be inserted only as a sync adapter, which needs the account name and
        // type as query parameters; these match the values put above.
        Uri calendarUri = Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, accountEmail)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, accountType)
                .build();

        Uri uri = context.getContentResolver().insert(calendarUri, contentValues);
        // Returns -1 when the provider refuses the insert; otherwise it returns the new row id.
        return uri == null ? -1 : ContentUris.parseId(uri);
    }

    /**
     * 判断指定时间范围是否存在事件
     */
    public static boolean hasEventInRange(Context context, long startTime, long endTime, String locationName) {
        if (context == null) {
            return false;
        }

        int calendarId = findOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }

        // Only events lying wholly inside [startTime, endTime], ends included, match. For a range
        // of 10:00–11:00, an event at 10:00–11:00 counts but one at 10:30–11:30 does not.
        String selection = Events.DTSTART + " >= ?" + " AND " + Events.DTEND + " <= ?" + " AND " +
                locationClause(locationName) + " AND " + Events.EVENT_TIMEZONE + " = ?";
        String[] selectionArgs = new String[]{
                String.valueOf(startTime), String.valueOf(endTime),
                locationName, TimeZone.getDefault().getID()
        };

        // With a null locationName, four placeholders become three, and withoutNulls leaves three
        // arguments.
        return hasMatchingEvents(context, selection, withoutNulls(selectionArgs));
    }

    private static String locationClause(String location) {
        // For "Room A" this gives "eventLocation = ?"; for null it gives "eventLocation IS NULL",
        // which takes no argument.
        return Events.EVENT_LOCATION + (location == null ? " IS NULL" : " = ?");
    }

    /**
     * Order is preserved, so this works only where each null argument belongs to an "IS NULL"
     * clause that has no '?'.
     */
    private static String[] withoutNulls(String[] args) {
        List<String> kept = new ArrayList<>();
        for (String arg : args) {
            if (arg != null) {
                kept.add(arg);
            }
        }
        return kept.toArray(new String[0]);
    }

    /**
     * 检查是否已授予日历写入权限和读取权限
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) return false;
        // Both WRITE_CALENDAR and READ_CALENDAR must be granted; either one alone gives false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The caller supplies a selection whose '?' count must equal selectionArgs.length. A null
     * cursor counts as no match, and the cursor is closed after counting.
     */
    public static boolean hasMatchingEvents(Context context, String selection, String[] selectionArgs) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(Events.CONTENT_URI, null, selection, selectionArgs, null);

        if (cursor == null) {
            return false;
        }
        boolean found = cursor.getCount() > 0;
        cursor.close();
        return found;
    }

    // 以下方法只返回固定值，不做任何处理
    public static long fixedLong(long seed, int first, int second) {
        return 8298590933445602807L;
    }

    /**
     * Both arguments are discarded.
     */
    public static void ignoreValues(float f, double d) {}

    public static float fixedFloat(String first, float f, int i, String second) {
        return 0.40476924F;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Takes no input and always returns this one constant.
     */
    public static int fixedInt() {
        return 201527654;
    }

}
