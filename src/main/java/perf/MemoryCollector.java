/*
 * Samples the heap in use on one scheduled background thread and queues each reading as a
 * MemoryMetric. startCollecting stores the interval and schedules a MemorySampler at a fixed rate
 * that starts immediately. createSample turns the runtime's total and free memory plus a timestamp
 * from the given timer into a metric built with the protobuf builder. Samples pile up in
 * pendingSamples until code outside this class reads them.
 */
package perf;

import android.annotation.SuppressLint;

import com.google.firebase.perf.util.Timer;
import com.google.protobuf.l_2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import wg.Conversions;
import xc.MemorySampler;
import xg.MemoryMetric;

public class MemoryCollector {
  public static final sg.Logger2 logger = sg.Logger2.getInstance();

  @SuppressLint("StaticFieldLeak")
  public static final MemoryCollector instance = new MemoryCollector();

  public final Runtime runtime;
  public final ScheduledExecutorService executor;
  /**
   * Concurrent queue because samples are added on the executor thread while other threads may read
   * them.
   */
  public final ConcurrentLinkedQueue<xg.MemoryMetric> pendingSamples;

  public ScheduledFuture collectFuture = null;

  /**
   * Stays -1 until startCollecting runs.
   */
  public long intervalMs = -1;

  public MemoryCollector() {
    this.executor = Executors.newSingleThreadScheduledExecutor();
    this.runtime = Runtime.getRuntime();
    this.pendingSamples = new ConcurrentLinkedQueue<>();
  }

  /**
   * Starts collecting the memory information.
   *
   * <p>Runs a collection at a fixed provided rate.
   *
   * @param appStartTimer - Used to compute the timestamp of each sample.
   */
  public final synchronized void startCollecting(long samplingRateMs, Timer appStartTimer) {
    // The interval is kept even when scheduling is rejected below.
    intervalMs = samplingRateMs;
    try {
      MemorySampler task = new MemorySampler(this, appStartTimer);

      // Each collection occurs in the dedicated executor thread and does not overlap other
      // collections.
      collectFuture =
          executor.scheduleAtFixedRate(task, 0L, intervalMs, TimeUnit.MILLISECONDS);

    } catch (RejectedExecutionException e) {
      logger.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
    }
  }

  public final MemoryMetric createSample(Timer timer) {
    if (timer == null) {
      return null;
    }

    long clientTimeUs = timer.a + timer.a();

    // Heap currently in use, for example 64 MB total minus 24 MB free gives 40 MB.
    long allocatedMemory =
        runtime.totalMemory() - runtime.freeMemory();

    l_2.a_2 memorySample = MemoryMetric.newBuilder();
    memorySample.n();
    MemoryMetric.setClientTimeUs((MemoryMetric) memorySample.b, clientTimeUs);
    memorySample.n();
    MemoryMetric.setUsedMemory(
        (MemoryMetric) memorySample.b,
        Conversions.toInt(com.google.firebase.perf.util.a_2.BYTES.a(allocatedMemory)));
    return (MemoryMetric) memorySample.l();
  }
}
