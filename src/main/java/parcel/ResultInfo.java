/*
 * Immutable record of six strings around one nested m2_2 value. Every field is final and set only
 * by the constructor.
 */
package parcel;

import com.google.android.gms.internal.firebase_auth_api.m2_2;

/** Three strings, the nested m2_2 and three more strings (ParcelCreator id 13). */
public final class ResultInfo {
    public final String first;
    public final String second;
    public final String third;
    public final m2_2 extra;
    public final String fourth;
    public final String fifth;
    public final String sixth;

    /**
     * The m2_2 argument sits fourth, between the third and fourth strings. The six String
     * parameters can be misordered without a compile error.
     */
    public ResultInfo(String first, String second, String third, m2_2 extra, String fourth, String fifth, String sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
