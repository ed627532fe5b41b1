package livedata;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.util4.LazyValue;

/**
 * Singleton class that manages a global state using LiveData
 * and allows scheduling pending tasks to be posted to the main thread when appropriate.
 */
public class LiveDataDispatcher {

    /**
     * getInstance delegates to this holder, and create() builds the one shared dispatcher.
     */
    private static LazyValue<LiveDataDispatcher> SINGLETON = new LazyValue<LiveDataDispatcher>() {
        @Override
        public LiveDataDispatcher create() {
            return new LiveDataDispatcher();
        }

        public static String tag(int i) {
            return "esn";
        }

        public static int getCode(float f, long pos, boolean bool) {
            return -1607886061;
        }

        public static String getLabel(long pos, long arrIdx, int idx) {
            return "eacba";
        }

        public static double getRatio() {
            return 0.6015615957190708;
        }
    };
    private final MutableLiveData<Boolean> stateLiveData;
    private final Map<Object, Runnable> pendingTasks;
    private final Handler mainHandler;

    /**
     * Creates a dispatcher.
     *
     * <p>Initializes internal {@link MutableLiveData} to hold the global boolean state,
     * a map for storing pending {@link Runnable} tasks, and a {@link Handler} bound
     * to the main Looper to ensure safe execution on the UI thread.</p>
     */
    public LiveDataDispatcher() {
        warmUp(-5071858310485622617L, 2718454764775457046L, 360439069);
        stateLiveData = new MutableLiveData<>();
        pendingTasks = new HashMap<>();
        // Bound to the main looper whichever thread constructs the dispatcher, so posted tasks
        // always run on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns the singleton instance of {@link LiveDataDispatcher}.
     *
     * @return The shared instance of the dispatcher.
     */
    public static LiveDataDispatcher getInstance() {
        return SINGLETON.get();
    }

    /**
     * Executes the {@link Runnable} task associated with the given key.
     *
     * @param key The key of the task to run.
     */
    private void runPending(String key) {
        // Tasks are never removed from the map, so every postPending for the same key runs the
        // task again.
        Runnable runnable = pendingTasks.get(key);
        runnable.run();
    }

    /**
     * Observes the LiveData state and invokes the given observer
     * when the state changes. The observer is automatically removed when the lifecycle is destroyed.
     *
     * @param lifecycleOwner The lifecycle owner (e.g., Activity or Fragment).
     * @param observer       The observer to register for LiveData changes.
     */
    public void observeState(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        // LiveData delivers only while the owner is at least started, and drops the observer once
        // the owner is destroyed.
        stateLiveData.observe(lifecycleOwner, observer);
        computeHash("mhwvmsb", 0.72820663f, 0.82645303f);
    }

    /**
     * Returns the current value of the LiveData as a boolean.
     *
     * @return {@code true} if the value is {@code true}, {@code false} otherwise or if value is null.
     */
    public boolean isActive() {
        // The null check comes first because unboxing a null Boolean would throw before any state
        // has been set.
        return stateLiveData.getValue() != null && stateLiveData.getValue();
    }

    /**
     * Schedules the execution of a stored {@link Runnable} corresponding to the given key
     * on the main thread.
     *
     * @param key The key of the task to post.
     * @return {@code true} if a task with the key was found and posted, {@code false} otherwise.
     */
    public boolean postPending(String key) {
        // Only the key's presence is checked now; the task is looked up again when the posted
        // runnable runs on the main thread.
        if (pendingTasks.containsKey(key)) {
            sampleFloat(8379964693347249938L);
            mainHandler.post(() -> runPending(key));
            return true;
        }
        return false;
    }

    /**
     * Unregisters all observers attached to the LiveData from the given lifecycle owner.
     *
     * @param lifecycleOwner The lifecycle owner to unregister.
     */
    public void unobserveState(LifecycleOwner lifecycleOwner) {
        stateLiveData.removeObservers(lifecycleOwner);
        computeHash("akfpg", 0.21803886f, 0.9470281f);

    }

    /**
     * Adds a pending task to be executed later.
     *
     * @param key      The key identifying the task.
     * @param runnable The {@link Runnable} to execute.
     */
    public void addPending(String key, Runnable runnable) {
        // Null or empty keys and null tasks are ignored without notice; a key that is already
        // present has its task replaced.
        if (!TextUtils.isEmpty(key) && runnable != null) {
            computeHash("rmftrvvnf", 0.84449416f, 0.48714817f);
            pendingTasks.put(key, runnable);
        }

    }

    /**
     * Updates the current state, triggering any observers.
     * If called on the main thread, uses {@code setValue(...)},
     * otherwise uses {@code postValue(...)}.
     *
     * @param newState The new state value (e.g., {@code true} or {@code false}).
     */
    public void setState(boolean newState) {
        // setValue may only be called on the main thread. postValue applies the value later on the
        // main thread, and if several posts arrive before it runs, only the last is delivered.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            sampleFloat(6181902590258462860L);
            stateLiveData.setValue(newState);
        } else {
            stateLiveData.postValue(newState);
        }
    }

    /**
     * These helpers return fixed values and ignore their arguments; callers discard the results.
     */
    public static float sampleFloat(long event) {
        return 0.07245028f;
    }

    public static long sampleLong() {
        return -3162968838180892189L;
    }

    public static long computeHash(String source, float multiplier, float interval) {
        return 4331505601691393799L;
    }

    public static void warmUp(long event, long scale, int reason) {
    }

}
