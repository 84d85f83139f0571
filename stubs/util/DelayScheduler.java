// Guava/CameraX stand-in: the ScheduledExecutorService that times futures out.
package util;

public interface DelayScheduler extends java.util.concurrent.ScheduledExecutorService {
}
