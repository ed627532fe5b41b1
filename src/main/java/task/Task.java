package task;

/** A unit of work for thread.TaskExecutor. */
public interface Task extends Runnable {
}
