/*
 * Zero-argument callback that writes a fixed value, chosen by kind, into one MutableState, so one
 * class can back many separate handlers.
 */
package app.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The kind selects which value is written to the state.
public final class SetStateAction implements Function0 {
  /**
   * Values by kind: 0 and 1 write null; 2, 5, 8, 13, 17 and 18 write true; 12 flips the current
   * value. Every other kind, including any above 18 or below 0, writes false.
   */
  public final int kind;
  public final MutableState state;

  public SetStateAction(int kind, MutableState state) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // Clearing to null means the state must accept null, unlike the Boolean kinds.
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 1:
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 2:
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      case 3:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 4:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 5:
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      case 6:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 7:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 8:
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      case 9:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 10:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 11:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 12:
        MutableState mutableState = this.state;
        // The toggle requires the state to hold a non-null Boolean: true becomes false and false
        // becomes true. A null value fails on unboxing.
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        return Unit.INSTANCE;
      case 13:
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      case 14:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 15:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 16:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 17:
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      case 18:
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      default:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
  }
}
