/*
 * Declares indexed reads from a cursor. The char, byte, boolean, short, long and float reads take
 * a Record, while the double, int and String reads take a Cursor2. readValue and readValueOrNull
 * also take a Context2 and an object to reuse, and readSubAccessor returns a nested ValueAccessor.
 */
package accessor;

import common.ByteStringFactory;

import app.serialization.descriptors.Cursor2;

import app.serialization.errors.Context2;

import records.Record;

public interface ValueReader
{

    void release( Cursor2 cursor );


    Object readValue( Cursor2 cursor, int index, Context2 context, Object reuse );


    Object readValueOrNull( Cursor2 cursor, int index, Context2 context, Object reuse );


    ByteStringFactory createSchema();


    char readChar( Record cursor, int index );


    byte readByte( Record cursor, int index );


    boolean readBoolean( Record cursor, int index );


    short readShort( Record cursor, int index );


    long readLong( Record cursor, int index );


    float readFloat( Record cursor, int index );


    double readDouble( Cursor2 cursor, int index );


    int readInt( Cursor2 cursor, int index );


    String readString( Cursor2 cursor, int index );


    ValueAccessor readSubAccessor( Record cursor, int index );


    /**
     * The count applies to the given cursor, so a single reader can report different sizes for
     * different cursors.
     */
    int size( Cursor2 cursor );
}
