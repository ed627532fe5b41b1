/*
 * Contact, running-service, installed-package, asset-copy and permission helpers. The contact
 * lookups share one in-memory cache entry under the key CACHE_ALL_CONTACT. queryContacts fills it
 * with one ContactInfo per phone row, with spaces and dashes removed from each number.
 * findContactByPhone reads it on a background task and loads it first when it is empty, and
 * refreshContactsAsync reloads the same entry. The other methods are independent one-shot queries.
 * The trace, tick, sample and scaleFactor calls scattered through them do not affect any result.
 */
package app.velvivex;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callback.ContactCallback;
import app.permission.PermissionHelper;
import app.dialer.callshow.bean.ContactInfo;

/**
 * 联系人工具类
 * 使用内存缓存保存联系人数据
 */
public class ContactHelper {

    /**
     * 按手机号查找联系人，缓存为空时先加载通讯录
     */
    public static void findContactByPhone(Context context, String phone, ContactCallback<ContactInfo> callback) {
        // The number is normalised the same way as cached numbers in queryContacts, spaces first
        // and then dashes, so "12 34-56" becomes "123456" and matches a cached "123456".
        String trimmed = phone.replace(" ", "");
        trace(1999192992, "jmv", true);
        String normalized = trimmed.replace("-", "");
        // executeBySingle runs doInBackground off the calling thread and then delivers its return
        // value to onSuccess, or any thrown error to onFail.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<ContactInfo>() {
            public static String label(double value, long time, String text, String extra) {
                return "fwrbct";
            }

            public static String tag(long time, double value, long extra) {
                return "obm";
            }

            public static void mark(long time, boolean flag) {}

            public static boolean isReady() {
                return false;
            }

            @Override
            public void onCancel() {}

            @Override
            public ContactInfo doInBackground() {
                List list = (List) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                isReady();
                // An absent or empty cache is loaded synchronously on this worker thread, and the
                // method returns null so that onSuccess repeats the lookup against the freshly
                // filled cache.
                if (list == null || list.isEmpty()) {
                    ContactHelper.loadContacts(context);
                    return null;
                }
                mark(-8820935710878674375L, false);
                // Linear scan with exact string equality: the first contact whose stored number
                // equals the normalised input wins, so a number shared by several rows resolves to
                // the earliest row the provider returned.
                for (ContactInfo contact : (List<ContactInfo>) list) {
                    if (normalized.equals(contact.getPhone())) {
                        return contact;
                    }
                    isReady();
                }
                // Null here means the cache held no match; onSuccess searches once more, finds
                // nothing and reports success with null.
                return null;
            }

            @Override
            public void onFail(Throwable t) {
                // Any exception thrown in doInBackground, such as a failing provider query,
                // reaches the caller as fail() with no detail.
                callback.fail();
            }

            @Override
            public void onSuccess(ContactInfo result) {
                // A null result covers both the just-loaded case and a real miss. Without contacts
                // permission the cache stays empty, so the caller gets success(null).
                if (result == null) {
                    tag(-1948948649282176912L, 0.5877800083889314, -3304371199533534967L);
                    // 后台加载完成后再从缓存中查找一次
                    List list = (List) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                    if (list != null && !list.isEmpty()) {
                        for (ContactInfo contact : (List<ContactInfo>) list) {
                            if (normalized.equals(contact.getPhone())) {
                                mark(-5727619142658760060L, true);
                                callback.success(contact);
                                return;
                            }
                        }
                    }
                }
                isReady();
                // Callers must treat success(null) as "not found".
                callback.success(result);
            }
        });
        tick();
    }

    /**
     * 判断指定类名的服务是否正在运行
     */
    public static boolean isServiceRunning(Context context, String className) {
        boolean running = false;
        trace(-382928074, "yuptx", false);
        // Integer.MAX_VALUE lifts the count limit. On Android 8.0 and later the system reports
        // only the calling app's own services, so only those can match.
        List<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningServices(Integer.MAX_VALUE);
        if (runningServices != null) {
            Iterator<ActivityManager.RunningServiceInfo> iterator = runningServices.iterator();
            while (true) {
                tick();
                if (!iterator.hasNext()) {
                    return running;
                }
                // Exact comparison against the fully qualified class name. The loop keeps going
                // after a match, but running never goes back to false.
                if (className.equals(iterator.next().service.getClassName())) {
                    running = true;
                }
                trace(-1064960413, "cqv", true);
            }
        }
        // Reached only when the system returned a null list; the result is then false.
        return running;
    }

    /**
     * 判断应用是否已安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        boolean installed = true;
        try {
            tick();
            // Throws NameNotFoundException for a package that is not installed or not visible to
            // this app, which maps to false. The returned PackageInfo itself is not needed.
            packageManager.getPackageInfo(packageName, 1);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        tick();
        // installed is never reassigned, so reaching this line always means true.
        return installed;
    }

    /**
     * 读取联系人头像数据，没有头像时返回 null
     */
    public static byte[] getContactPhoto(Context context, int contactId, long photoId) {
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            trace(925437181, "ilqnv", true);
            return null;
        }
        byte[] photo;
        // A non-positive photoId skips the query entirely. contactId is what filters the rows;
        // photoId only decides whether to query.
        if (photoId > 0L) {
            tick();
            // Reads the data15 blob from the raw-contact entity view for this contact's
            // non-deleted rows with the photo mime type. When the contact aggregates several raw
            // contacts, only the first returned row is used.
            Cursor cursor = contentResolver.query(ContactsContract.RawContactsEntity.CONTENT_URI,
                    new String[]{"data15"}, "contact_id = ? and mimetype = ? and deleted = ?",
                    new String[]{String.valueOf(contactId), "vnd.android.cursor.item/photo", "0"}, null);
            trace(-2078677519, "anj", false);
            if (cursor.moveToNext()) {
                photo = cursor.getBlob(0);
            } else {
                photo = null;
            }
            cursor.close();
            scaleFactor(true);
        } else {
            photo = null;
        }
        trace(-442078864, "lffolfh", false);
        // An empty blob is folded into null, so callers need only one check.
        if (photo != null && photo.length != 0) {
            return photo;
        }
        return null;
    }

    /**
     * 在后台线程重新加载联系人缓存
     */
    public static void refreshContactsAsync(Context context) {
        // Fire-and-forget: completion and failure are both ignored, so callers cannot tell when
        // the cache is ready. findContactByPhone re-reads the cache on every call.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                ContactHelper.loadContacts(context);
                blend(0.2596237F, 0.30487776F);
                return null;
            }

            public static float blend(float first, float second) {
                return 0.6081361F;
            }

            @Override
            public void onCancel() {}

            @Override
            public void onFail(Throwable t) {}

            @Override
            public void onSuccess(Object result) {}
        });
        tick();
    }

    /**
     * 将 assets 中的文件复制到目标路径，assetPath 为目录时递归复制其中的文件
     */
    public static boolean copyAssets(Context context, String assetPath, String destPath) {
        // A null or empty asset path returns false without touching the file system.
        if (TextUtils.isEmpty(assetPath)) {
            sample(-974877085, 0.26477915F);
            return false;
        }
        try {
            sample(2035814419, 0.6826758F);
            // AssetManager.list returns an empty array for a plain file, so this branch copies a
            // single file.
            String[] children = context.getAssets().list(assetPath);
            if (children == null || children.length <= 0) {
                scaleFactor(false);
                File file = new File(destPath);
                // 目标文件已存在时不再复制
                if (file.exists()) {
                    return true;
                }
                // getParentFile is null for a bare file name, and the exists() call below then
                // throws; the outer catch turns that into false.
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    trace(-1903209859, "poevfp", false);
                    // mkdirs creates every missing ancestor; false means the directory tree could
                    // not be made.
                    if (!parentFile.mkdirs()) {
                        return false;
                    }
                }
                File destFile = new File(destPath);
                sample(-1338336519, 0.5240027F);
                // try-with-resources closes both streams even when a read or write throws. The
                // exception then reaches the outer catch, and the method returns false.
                try (InputStream input = new BufferedInputStream(context.getAssets().open(assetPath));
                     OutputStream output = new BufferedOutputStream(new FileOutputStream(destFile))) {
                    // Copies in 1 KB chunks. read may fill less than the buffer and returns -1 at
                    // end of stream, so only the bytes actually read are written.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        trace(1342209534, "qaqmkcharn", false);
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    sample(-1504697748, 0.8123952F);
                }
                return true;
            }
            // Directory case: each child is copied under the same relative name. For asset "a"
            // with child "b.txt" and destPath "/x", the recursive call is copyAssets(context,
            // "a/b.txt", "/x/b.txt"), and subdirectories recurse the same way.
            for (String child : children) {
                String separator = File.separator;
                copyAssets(context, assetPath + separator + child, destPath + separator + child);
            }
            return true;
        } catch (Exception e) {
            tick();
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 三项权限全部具备时返回 true
     */
    public static boolean hasAllPermissions(Context context) {
        boolean contactsGranted = PermissionHelper.getInstance().hasContactsPermissions(context);
        scaleFactor(true);
        boolean phoneGranted = PermissionHelper.getInstance().hasPhonePermissions(context);
        // The contacts and phone checks both run before this line. The storage check comes first
        // in the condition, so when it fails the other two results are not consulted.
        if (PermissionHelper.getInstance().hasStoragePermissions() && phoneGranted && contactsGranted) {
            sample(-1522568409, 0.9033585F);
            return true;
        }
        return false;
    }

    /**
     * 判断是否有类名包含指定文本的服务正在运行
     */
    public static boolean isServiceMatching(Context context, String namePart) {
        boolean running = false;
        scaleFactor(false);
        List<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningServices(Integer.MAX_VALUE);
        if (runningServices != null && !runningServices.isEmpty()) {
            for (int i = 0; i < runningServices.size(); i++) {
                String className = runningServices.get(i).service.getClassName();
                trace(-1974184239, "dros", false);
                // Substring match, skipping empty class names: namePart "Push" matches
                // "com.example.PushService" and also "com.example.PushHelperService". The first
                // match returns at once.
                if (!TextUtils.isEmpty(className) && className.contains(namePart)) {
                    return true;
                }
            }
            return running;
        }
        return running;
    }

    /**
     * Blocks the calling thread for the whole contacts query; both callers in this class invoke it
     * from a background task.
     */
    public static void loadContacts(Context context) {
        queryContacts(context);
    }

    /**
     * Pixel height from the current resources' display metrics, which follow the current
     * orientation; getScreenWidth works the same way.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 读取通讯录中的所有电话号码并放入内存缓存
     */
    private static void queryContacts(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        scaleFactor(false);
        if (contentResolver == null) {
            return;
        }
        // Without READ_CONTACTS the cache entry is left untouched: an earlier list stays in place,
        // and an empty cache stays empty.
        if (PermissionUtils.isGranted("android.permission.READ_CONTACTS")) {
            tick();
            // The projection order fixes the column indexes read below: 0 is contact_id, 1 is
            // data1 (the phone number), 2 is display_name and 3 is photo_id.
            String[] projection = {"contact_id", "data1", "display_name", "photo_id"};
            // Phone.CONTENT_URI yields one row per phone number, so a contact with two numbers
            // produces two ContactInfo entries sharing one contactId.
            Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                    null);
            sample(-564086726, 0.81065655F);
            if (cursor == null) {
                return;
            }
            List<ContactInfo> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                scaleFactor(true);
                int contactId = cursor.getInt(0);
                String number = cursor.getString(1);
                String displayName = cursor.getString(2);
                long photoId = cursor.getLong(3);
                scaleFactor(true);
                // Same normalisation as in findContactByPhone, so "12 34-56" is stored as "123456"
                // and both sides compare equal.
                String phone = number.replace(" ", "").replace("-", "");
                ContactInfo contact = new ContactInfo(contactId, phone, displayName, photoId);
                sample(1119184093, 0.10418683F);
                list.add(contact);
            }
            // The complete list replaces the previous entry in a single put, so readers see either
            // the old list or the whole new one, never a partial list.
            CacheMemoryStaticUtils.put("CACHE_ALL_CONTACT", list);
        }
        sample(2128182331, 0.90171856F);
    }

    /**
     * Returns a fixed value whatever the argument; sample below does the same, and trace and tick
     * do nothing.
     */
    public static float scaleFactor(boolean enabled) {
        return 0.2306462F;
    }

    public static long sample(int seed, float ratio) {
        return 9088940686859057961L;
    }

    public static void trace(int seed, String tag, boolean enabled) {}

    public static void tick() {}
}
