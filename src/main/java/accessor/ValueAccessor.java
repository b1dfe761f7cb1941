/*
 * Declares access to one value: a null test, a conversion to each Java primitive and to String,
 * unwrapping with a Context2, and binding to a Cursor2 that yields a ValueReader.
 */
package accessor;

import app.serialization.descriptors.Cursor2;

import app.serialization.errors.Context2;

public interface ValueAccessor
{

    ValueReader resolve( Cursor2 cursor );


    Object unwrap( Context2 context );


    ValueAccessor withContext( Cursor2 cursor );


    boolean isNull();


    boolean asBool();


    byte asByte();


    short asShort();


    char asChar();


    long asLong();


    float asFloat();


    double asDouble();


    String asString();


    int asInt();
}
