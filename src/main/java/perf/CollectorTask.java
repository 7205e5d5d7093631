/*
 * Runnable that takes one sample from either a memory or a CPU collector, using the given timer,
 * and appends it to that collector's pendingSamples queue. The constructor used fixes kind and
 * therefore the branch taken in run.
 */
package perf;

import com.google.firebase.perf.util.Timer;

import xg.CpuMetric;
import xg.MemoryMetric;

public final class CollectorTask implements Runnable {

  public final Object target;
  public final Timer timer;

  // 0 samples a MemoryCollector, any other value a CpuCollector.
  public final int kind;

  public CollectorTask(MemoryCollector memoryCollector, Timer timer) {
    kind = 0;
    target = memoryCollector;
    this.timer = timer;
  }

  public CollectorTask(CpuCollector cpuCollector, Timer timer) {
    kind = 1;
    target = cpuCollector;
    this.timer = timer;
  }

  @Override
  public void run() {
    switch (kind){
      case 0: {
        MemoryCollector memoryCollector = (MemoryCollector)target;
        MemoryMetric memorySample = memoryCollector.createSample(timer);
        // A null sample, which MemoryCollector returns when the timer is null, is dropped instead
        // of queued.
        if (memorySample != null) {
          memoryCollector.pendingSamples.add(memorySample);
        }
        return;
      }
      // Any kind other than 0 casts target to CpuCollector.
      default: {
        CpuCollector cpuCollector = (CpuCollector)target;
        CpuMetric cpuSample = cpuCollector.createSample(timer);
        if (cpuSample != null) {
          cpuCollector.pendingSamples.add(cpuSample);
        }
        return;
      }
    }
  }
}
