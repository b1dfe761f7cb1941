/*
 * Declares stepwise writing against a Cursor2: begin, indexed write calls, then an isComplete
 * check.
 */
package accessor;

import app.serialization.descriptors.Cursor2;

import app.serialization.errors.Context2;

public interface ValueStepper
{

    void begin( Cursor2 cursor );


    void write( Cursor2 cursor, int index, Context2 context, Object reuse );


    boolean isComplete( Cursor2 cursor );
}
