package app.ui.state;

import L0.A_2;

import N.g_2;

import a.a_2;

import b.b_2;
import b.t_2;

public final class ScopedEffectHandler extends t_2 {

    public g_2 handle;

    public A_2 owner;

    public A0.e_2 interaction;

    public ScopedEffectHandler(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void a() {
        if (this.handle != null) {
            this.handle.a();
        }

        // Clearing the flag here means the next b() always finishes and replaces the current
        // handle.
        var handler = this.handle;
        if (handler != null) {
            handler.a = false;
        }
    }

    @Override
    public final void b() {
        // A handle whose flag a is false is finished and replaced by a fresh one. A handle with a
        // true is kept.
        if (this.handle != null && !this.handle.a) {
            this.handle.a();
            this.handle = null;
        }

        if (this.handle == null) {
            // Built with false here. d() builds its replacement with true.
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
    public final void c(b_2 backEvent) {
        super.c(backEvent);
        var h = this.handle;

        // With no handle the event is dropped. super.c still runs.
        if (h != null) {
            ((N0.e_2) h.b).g(backEvent);
        }
    }

    @Override
    public final void d(b_2 backEvent) {
        super.d(backEvent);
        // The old handle is finished before a new one replaces it. When disabled, the finished
        // handle stays in place.
        if (this.handle != null) {
            this.handle.a();
        }

        // A new handle is only created while the callback is enabled.
        if (this.a_3) {
            this.handle = new g_2(this.owner, true, this.interaction, this);
        }

    }
}
