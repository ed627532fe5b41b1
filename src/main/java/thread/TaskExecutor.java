package thread;

/** Runs tasks on the app's shared task pool (app.task.TaskExecutor). */
public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        app.task.TaskExecutor.execute(task);
    }
}
