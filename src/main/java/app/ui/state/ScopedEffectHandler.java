package app.ui.state;

import kotlinx.coroutines.CoroutineScope;

import N.g_2;

import a.a_2;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

public final class ScopedEffectHandler extends OnBackPressedCallback {

    public g_2 handle;

    public CoroutineScope owner;

    public kotlin.jvm.functions.Function2 interaction;

    public ScopedEffectHandler(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackCancelled() {
        if (this.handle != null) {
            this.handle.a();
        }

        // Clearing the flag here means the next handleOnBackPressed() always finishes and replaces the current
        // handle.
        var handler = this.handle;
        if (handler != null) {
            handler.a = false;
        }
    }

    @Override
    public final void handleOnBackPressed() {
        // A handle whose flag a is false is finished and replaced by a fresh one. A handle with a
        // true is kept.
        if (this.handle != null && !this.handle.a) {
            this.handle.a();
            this.handle = null;
        }

        if (this.handle == null) {
            // Built with false here. handleOnBackStarted() builds its replacement with true.
            this.handle = new g_2(this.owner, false, this.interaction, this);
        }

        if (this.handle != null) {
            a_2.m((N0.e_2) this.handle.b);
        }

        var handler = this.handle;
        if (handler != null) {
            handler.a = false;
        }
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        super.handleOnBackProgressed(backEvent);
        var h = this.handle;

        // With no handle the event is dropped. super.handleOnBackProgressed still runs.
        if (h != null) {
            ((N0.e_2) h.b).g(backEvent);
        }
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        super.handleOnBackStarted(backEvent);
        // The old handle is finished before a new one replaces it. When disabled, the finished
        // handle stays in place.
        if (this.handle != null) {
            this.handle.a();
        }

        // A new handle is only created while the callback is enabled.
        if (this.isEnabled()) {
            this.handle = new g_2(this.owner, true, this.interaction, this);
        }

    }
}
