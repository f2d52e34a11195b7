// Stand-in for the OkHttp task-queue task: runOnce returns -1 when done or a delay in ns.
package unnamed;

public abstract class QueuedTask {
    public QueuedTask(String name, boolean cancelable) {
    }

    public abstract long runOnce();
}
