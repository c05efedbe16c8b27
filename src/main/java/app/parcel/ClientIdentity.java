/*
 * Holds one client identity in final fields set once by the constructor: a number, three texts, a
 * token list and another identity of the same type, so records can chain.
 */
package app.parcel;

import android.os.Parcelable;

import java.util.List;

import y2.TokenInfo;

/** A client identity built by ParcelCreator id 2; {@code nested} is the ClientIdentity of field 7. */
public final class ClientIdentity {
    /**
     * Android finds a Parcelable's creator through a static field with exactly this name, so
     * renaming it stops reading.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);

    public final int value1;
    public final String text3;
    public final String text4;
    public final String text6;
    public final List<TokenInfo> tokens;
    public final ClientIdentity nested;

    public ClientIdentity(int value1, String text3, String text4, String text6, List<TokenInfo> tokens,
            ClientIdentity nested) {
        this.value1 = value1;
        this.text3 = text3;
        this.text4 = text4;
        this.text6 = text6;
        this.tokens = tokens;
        this.nested = nested;
    }
}
