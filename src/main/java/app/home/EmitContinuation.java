/*
 * Continuation that stores a resumed value and re-enters SnackbarEventCollector.emit with itself,
 * so emit carries on from the saved label.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the suspended state of the collector's emit call.
public final class EmitContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final SnackbarEventCollector collector;

  public EmitContinuation(SnackbarEventCollector collector, Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of label while keeping its lower bits intact.
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
