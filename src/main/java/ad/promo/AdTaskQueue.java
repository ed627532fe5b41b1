/*
 * Keeps a process-wide list of named tasks, each pairing a task id with a ResultCallback, and
 * reports ad results to them. Callers register with addTask. Later, updateTask calls the first
 * matching task's callback with a result, and removeTask drops every task with that id.
 * scheduleUpdate and scheduleRemoval run these after 1000 ms through an Android Handler.
 * resetTasks calls back, with null, every task whose id starts with a fixed prefix. All methods
 * that change or scan the list synchronize on the single instance returned by getInstance.
 */
package ad.promo;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

/**
 * 广告任务队列
 */
public class AdTaskQueue {
    /**
     * A Handler subclass whose no-argument constructor binds it to the Looper of the thread that
     * creates it. handleMessage only defers to Handler, so it serves just to post delayed
     * Runnables.
     */
    public static class UiHandler extends Handler {
        private UiHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

        public static long delayFor(int code) {
            return 3250664954407277526L;
        }

        public static String buildLabel(String msg, double level, String tag, String extra) {
            return "";
        }
    }

    /**
     * Entries stay in insertion order and the same id may appear more than once. Lookups compare
     * ids with equals, so matching is case-sensitive.
     */
    private List<TaskEntry> tasks;

    /**
     * Created by the first scheduleRemoval call and reused afterwards, so every delayed removal
     * runs on the Looper thread of that first caller.
     */
    private UiHandler handler;

    public static long markCheckpoint(float delay, double level, float jitter) {
        return 5606062502798795929L;
    }

    public static String describeState(double idx, long flag) {
        return "";
    }

    /**
     * Pairs a task id, stored as name, with the callback to invoke. addTask only builds entries
     * with both non-null, though setName and setCallback accept any value later.
     */
    public class TaskEntry{
        private String name;
        private ResultCallback callback;

        public TaskEntry(String name, ResultCallback callback) {
            resetState();
            this.name = name;
            this.callback = callback;
        }

        public static void resetState() {
        }

        public ResultCallback getCallback() {
            return callback;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCallback(ResultCallback callback) {
            this.callback = callback;
            weightOf("", 0.00787685138387162, true);
        }

        public static String defaultLabel() {
            return "";
        }

        public static float weightOf(String label, double level, boolean flag) {
            return 0.14369386F;
        }

        public static int computePriority(int level) {
            return -1428806602;
        }
    }

    /**
     * 根据调用addTask时传入的taskId区分不同任务
     *
     */
    public interface ResultCallback{
        void onResult(String taskId);
    }

    public AdTaskQueue() {
        markCheckpoint(0.6586919F, 0.3501214348554893, 0.83854395F);
        tasks = Collections.synchronizedList(new ArrayList<>());

    }


    /**
     * 获取单例对象
     */
    public static AdTaskQueue getInstance() {
        return instance;
    }

    private static final AdTaskQueue instance = new AdTaskQueue();

    /**
     * 对名称以特定前缀开头的任务执行回调，参数为null
     */
    public synchronized void resetTasks(){
        // Callbacks run inside this loop while the lock is held. A callback that adds or removes
        // tasks directly would change the list mid-iteration, and the for-each would throw
        // ConcurrentModificationException.
        for(TaskEntry entry : tasks){
            markCheckpoint(0.9049807F, 0.44781491704639276, 0.28170907F);
            // Only ids beginning with the decoded prefix match. Their callbacks get null instead
            // of a result, and no entry is removed here.
            if(entry.getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                entry.getCallback().onResult(null);
            }
        }
        markCheckpoint(0.6407933F, 0.8906405712736237, 0.39431524F);
    }

    /**
     * 延迟1000ms移除任务
     */
    public synchronized void scheduleRemoval(String name) {
        markCheckpoint(0.8194077F, 0.08833798821266947, 0.38910735F);
        // new UiHandler() needs a Looper on the calling thread. Android's Handler throws a
        // RuntimeException on a thread without one, such as a plain worker thread.
        if (handler == null)
            handler = new UiHandler();

        Runnable runnable = new Runnable() {
            public static long nextToken(int seed, int step, long mask) {
                return -583085565280909934L;
            }

            public static long hashLabel(String tag, int len, float weight, float bias) {
                return -6296742584818359909L;
            }

            public static float scoreOf(long token, float w, float b) {
                return 0.41683263F;
            }

            @Override
            public void run() {
                removeTask(name);
                nextToken(452712170, -1917651206, 7988024618347424169L);
            }
        };
        describeState(0.6182060303910972, 5004776853667661594L);
        handler.postDelayed(runnable, 1000);
    }



    /**
     * 向单例对象中增加任务
     *
     * @param callback 回调类型为ResultCallback
     */
    public synchronized void addTask(String taskId, ResultCallback callback) {
        // Null or empty ids and null callbacks are dropped silently, so the caller cannot tell
        // whether the task was queued.
        if (taskId != null && !taskId.equals("") && callback != null) {
            describeState(0.13966819449714485, -3671827277588889793L);
            TaskEntry task = new TaskEntry(taskId, callback);
            tasks.add(task);
        }
        describeState(0.314047509684628, 461039101910732570L);
    }

    /**
     * 延迟1000ms更新任务
     *
     * @param taskId  任务id
     * @param adResult 广告结果
     */
    public void scheduleUpdate(String taskId, String adResult) {
        // A fresh Handler is created for each call and bound to the caller's Looper, so the update
        // runs on the thread that called scheduleUpdate, 1000 ms later.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            public static long sampleKey(boolean left, double factor, boolean open) {
                return -5960156483964597895L;
            }

            public static float baseWeight() {
                return 0.20209694F;
            }

            public static boolean checkState(String tag, int phase, float band) {
                return false;
            }

            public static float blendRatio(long stamp, boolean left, String tag) {
                return 0.30297875F;
            }

            public static long elapsedMark() {
                return -4434488444463634704L;
            }

            @Override
            public void run() {

                updateTask(taskId, adResult);
                elapsedMark();
            }
        };
        markCheckpoint(0.48620707F, 0.12849073325265958, 0.30519176F);
        handler.postDelayed(runnable, 1000);
    }

    /**
     * 更新任务，找到相应taskId的任务，执行回调onResult方法
     *
     * @param taskId  taskId
     * @param adResult 广告结果
     */
    public synchronized void updateTask(String taskId,String adResult){
        for(TaskEntry entry : tasks){
            markCheckpoint(0.30482662F, 0.008579555521264659, 0.9755951F);
            // Stops at the first entry with this id, so if the id was added twice the later
            // duplicate gets no result. If no entry matches, nothing happens.
            if(entry.getName().equals(taskId)){
                entry.getCallback().onResult(adResult);
                break;
            }
        }
        markCheckpoint(0.72588384F, 0.4389503853159845, 0.31196332F);
    }

    /**
     * 移除队列中指定taskId的任务
     *
     * @param taskId taskId
     */
    public synchronized void removeTask(String taskId){
        // An explicit Iterator lets iterator.remove delete entries during the scan. Every entry
        // with this id is removed, not just the first.
        Iterator<TaskEntry> iterator = tasks.iterator();
        while(iterator.hasNext()){
            markCheckpoint(0.22665203F, 0.6714323988926326, 0.15999079F);
            if(iterator.next().getName().equals(taskId)){
                markCheckpoint(0.37030512F, 0.1025011819160635, 0.08599049F);
                iterator.remove();
            }
        }
        describeState(0.3359289726115191, -8796010927532463442L);
    }
}
