package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the suspended state of the flow's emit call.
public final class EmitContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final SnackbarEventCollector flow;

  public EmitContinuation(SnackbarEventCollector zVar, Continuation continuation) {
    super(continuation);
    this.flow = zVar;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks a resumption, so emit continues from this saved state instead of starting
    // over.
    this.label |= Integer.MIN_VALUE;
    return this.flow.emit(null, this);
  }
}
