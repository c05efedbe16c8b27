package example;

import android.os.Parcel;

import app.billing.ResultForwarder;
import app.parcel.ClientIdentity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a caller does: decodes a parcel through a type's CREATOR and forwards a billing outcome. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // The sender's side: a ClientIdentity written in the SafeParcel framing.
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 10042);
        SafeParcelWriter.writeString(parcel, 3, "com.example.shop", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        ClientIdentity identity = (ClientIdentity) ClientIdentity.CREATOR.createFromParcel(parcel);
        System.out.println("parcel: uid " + identity.value1 + ", package " + identity.text3);

        // A billing result, forwarded to the caller's completer (kind 9 carries a String).
        new ResultForwarder(reply -> System.out.println("billing: " + reply), 9)
                .invoke(new results.Outcome("purchase-token-1"));
    }
}
